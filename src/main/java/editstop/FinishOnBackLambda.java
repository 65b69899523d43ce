/*
 * Back-press callback body registered through addCallback. It sets RESULT_OK on the activity with
 * an Intent whose boolean extra "is.restore.key" is true, then finishes the activity. The caller
 * therefore receives that flag in its activity result.
 */
package editstop;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishOnBackLambda extends Lambda implements Function1 {
    public final FragmentActivity activity;

    @Override
    public Object invoke(Object obj) {
        OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
        Activity activity2 = this.activity;
        Intent intent = new Intent();
        intent.putExtra("is.restore.key", true);
        // The result must be set before finish, or it would not be delivered to the caller.
        activity2.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishOnBackLambda(FragmentActivity activity2) {
        super(1);
        this.activity = activity2;
    }
}
