/*
 * A no-argument Kotlin lambda that, when invoked, opens WebActivity on the contact-us page with a
 * user token, navigating from the reset-password fragment. ResetPasswordClickListener creates it
 * and hands it to ConfirmDialogs.showConfirm, so the confirm dialog decides when it runs.
 */
package app.resetpassword;

import android.content.Context;
import android.os.Bundle;

import app.navigation.ActivityNavigator;
import app.navigation.Destination;

import kotlin.Unit;

import com.zalrilia.routeplanner.common.type.TokenType;
import com.zalrilia.routeplanner.common.type.WebViewType;
import com.zalrilia.routeplanner.presentation.auth.fragment.reset_password.ResetPasswordFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.web.WebActivity;

import kotlin.jvm.internal.Lambda;

public final class PasswordResetAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ResetPasswordFragment fragment;

    public PasswordResetAction(ResetPasswordFragment resetPasswordFragment) {
        super(0);
        this.fragment = resetPasswordFragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle = WebActivity.createArgs(WebViewType.ContactUs, TokenType.UserToken);
        BaseFragment this$0 = this.fragment;
        int i = ResetPasswordFragment.DEFAULT_ARG;
        ActivityNavigator navigationController = this$0.getNavigationController();
        // Without a navigation controller nothing opens, and the lambda still returns Unit.
        if (navigationController != null) {
            Context requireContext = this$0.requireContext();
            // requireContext throws if the fragment is not attached, so navigation only proceeds
            // while it is attached.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            navigationController.navigate(requireContext, new Destination.ActivityDestination(WebActivity.class, bundle));
        }
        return Unit.INSTANCE;
    }
}
