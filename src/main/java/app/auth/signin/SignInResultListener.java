/*
 * Responds to a fragment result by finishing sign-in with whatever credentials the view model
 * currently holds. The result key and bundle are not used. If credentials exist, it saves them,
 * clears the pending credentials and requests navigation to the home activity. If they are null,
 * nothing happens and the result is dropped.
 */
package app.auth.signin;

import android.os.Bundle;

import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;

import app.navigation.Destination;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SignInResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final SignInFragment $signInFragment;

    public SignInResultListener(SignInFragment signInFragment) {
        super(2);
        this.$signInFragment = signInFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(String str, Bundle bundle) {
        invoke2(str, bundle);
        return Unit.INSTANCE;
    }

    public final void invoke2(String str, Bundle bundle) {
        // Both arguments must be non-null even though neither is read; a null throws before any
        // state changes.
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        SignInViewModel viewModel = this.$signInFragment.getViewModel();
        IAuthCredentials credentials = viewModel.authCredentials;
        // Store the credentials obtained by the sign-in flow and open the home screen
        if (credentials != null) {
            viewModel.getAuthStorage().saveCredentials(credentials);
            // Pending credentials are cleared only after saveCredentials returns, so an exception
            // thrown while saving leaves them in place.
            viewModel.getAuthStorage().setPendingCredentials(null);
            viewModel.navigationEvent.setValue(new Destination.ActivityDestination(HomeActivity.class, null));
        }
    }
}
