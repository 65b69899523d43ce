/*
 * Starts the sign-in request when the device reports a network connection, and otherwise shows a
 * connection error dialog through the hosting activity. Each call reads the context and view model
 * from the captured sign-in fragment, so it must run while that fragment is attached, because
 * requireContext throws otherwise.
 */
package app.auth.signin;

import android.content.Context;

import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import app.common.AppUtils;
import kotlin.jvm.internal.Lambda;
import app.ui.base.ViewBindingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final SignInFragment $signInFragment;

    public ConnectionCheckAction(SignInFragment signInFragment) {
        super(0);
        this.$signInFragment = signInFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        Context requireContext = this.$signInFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        if (AppUtils.isNetworkConnected(requireContext)) {
            this.$signInFragment.getViewModel().signIn("no");
        } else {
            BaseFragment fragment = this.$signInFragment;
            ViewBindingActivity hostActivity = fragment.host;
            // When host is null, no dialog appears and the call ends without any other effect.
            if (hostActivity != null) {
                hostActivity.showConnectionErrorDialog(null);
            }
        }
    }
}
