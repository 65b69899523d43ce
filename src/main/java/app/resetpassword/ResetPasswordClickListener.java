/*
 * One click listener class serves two controls of the reset-password fragment, chosen by kind.
 * Kind 0 acts as back, and any other value shows a confirm dialog that carries a
 * PasswordResetAction for opening the contact page.
 */
package app.resetpassword;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.support.ConfirmDialogs;

import com.zalrilia.routeplanner.presentation.auth.fragment.reset_password.ResetPasswordFragment;

public final class ResetPasswordClickListener implements View.OnClickListener {

    public final int kind;
    public final ResetPasswordFragment fragment;

    public ResetPasswordClickListener(ResetPasswordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 forwards the click to the activity's back handling; every other kind, such as 1,
        // takes the default branch.
        switch (kind) {
            case 0: {
                Fragment this$0 = fragment;
                int i = ResetPasswordFragment.DEFAULT_ARG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().onBackPressed();
            }
            break;
            default: {
                ResetPasswordFragment this$02 = fragment;
                int i2 = ResetPasswordFragment.DEFAULT_ARG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                ConfirmDialogs.showConfirm(this$02, new PasswordResetAction(this$02));
            }
            break;
        }
    }
}
