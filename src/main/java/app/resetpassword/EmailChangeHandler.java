/*
 * A two-argument Kotlin lambda bound to the reset-password fragment: each call fetches the
 * fragment's view model and launches a ValidatePhoneCoroutine with both Editable arguments, then
 * returns Unit as Function2 requires.
 */
package app.resetpassword;

import android.text.Editable;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.auth.fragment.reset_password.ResetPasswordFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmailChangeHandler extends Lambda implements Function2 {
    public final ResetPasswordFragment fragment;

    public EmailChangeHandler(ResetPasswordFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Editable editable = (Editable) obj;
        Editable editable2 = (Editable) obj2;
        ResetPasswordFragment this$0 = fragment;
        int i = ResetPasswordFragment.DEFAULT_ARG;
        ResetPasswordViewModel viewModel = this$0.getViewModel();
        Objects.requireNonNull(viewModel);
        // The second argument goes first to the coroutine constructor and the first argument goes
        // second; keep this order when changing the call.
        viewModel.launch(new ValidatePhoneCoroutine(editable2, editable, viewModel, null));
        return Unit.INSTANCE;
    }
}
