/*
 * Maps a navigation request to an Android activity launch. navigate reads the destination's target
 * class and checks it for exact equality against five known screens in a fixed order. Each match
 * builds its own Intent, with its own flags and extras key, and starts it from the passed context.
 * Any other Activity subclass falls through to a generic launch from the context held since
 * construction. A class that is not an Activity starts nothing.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.auth.AuthActivity;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;
import com.zalrilia.routeplanner.presentation.onboard.OnBoardingActivity;
import com.zalrilia.routeplanner.presentation.payment.PaymentActivity;
import com.zalrilia.routeplanner.presentation.profile.ProfileActivity;
import com.zalrilia.routeplanner.presentation.web.WebActivity;

public final class ActivityNavigator {
    public final Context context;

    public ActivityNavigator(Context context) {
        this.context = context;
    }

    /**
     * Branches test exact class identity, so a subclass of a listed screen skips its branch and
     * reaches the generic Activity fallback.
     */
    public final void navigate(Context context, Destination.ActivityDestination activityDestination) {
        Bundle bundle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Class<?> cls = activityDestination.targetClass;
        if (kotlin.jvm.internal.Intrinsics.areEqual(cls, OnBoardingActivity.class)) {
            Intent intent = new Intent(context, OnBoardingActivity.class);
            // CLEAR_TASK only works together with NEW_TASK. The two flags clear the current task
            // so onboarding becomes its root and Back cannot return to earlier screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(cls, AuthActivity.class)) {
            bundle = activityDestination.extras;
            Intent intent = new Intent(context, AuthActivity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

            // The whole extras Bundle is nested under one key rather than merged, so the target
            // must unpack "params_key". The bundle may be null.
            intent.putExtra("params_key", bundle);
            context.startActivity(intent);

            return;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(cls, HomeActivity.class)) {
            // Home is built through its companion factory with the menuHome id, and the
            // destination's extras are not passed on.
            context.startActivity(HomeActivity.companion.createIntent(context, R.id.menuHome));
            return;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(cls, ProfileActivity.class)) {
            bundle = activityDestination.extras;
            Intent intent = new Intent(context, ProfileActivity.class);
            // SINGLE_TOP reuses a ProfileActivity already on top of the stack instead of stacking
            // a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("params_key", bundle);
            context.startActivity(intent);
            return;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(cls, WebActivity.class)) {
            bundle = activityDestination.extras;
            Intent intent = new Intent(context, WebActivity.class);
            // WebActivity reads its bundle under "web.bundle", not the "params_key" used by the
            // other screens.
            intent.putExtra("web.bundle", bundle);
            context.startActivity(intent);
            return;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(cls, PaymentActivity.class)) {
            bundle = activityDestination.extras;
            Intent intent = new Intent(context, PaymentActivity.class);
            intent.putExtra("params_key", bundle);
            context.startActivity(intent);
        } else if (Activity.class.isAssignableFrom(activityDestination.targetClass)) {
            Context context2 = this.context;
            Intent intent = new Intent(this.context, activityDestination.targetClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context2.startActivity(intent);
            return;
        }
    }
}
