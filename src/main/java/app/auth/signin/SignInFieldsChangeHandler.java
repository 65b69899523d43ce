/*
 * Responds to a change in two text fields by launching ValidatePhoneLambda within the view model,
 * passing along both editables and the view model itself.
 */
package app.auth.signin;

import android.text.Editable;

import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignInFieldsChangeHandler extends Lambda<Unit> implements Function2<Editable, Editable, Unit> {
    public final SignInFragment $signInFragment;

    public SignInFieldsChangeHandler(SignInFragment signInFragment) {
        super(2);
        this.$signInFragment = signInFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Editable editable, Editable editable2) {
        invoke2(editable, editable2);
        return Unit.INSTANCE;
    }

    public final void invoke2(Editable editable, Editable editable2) {
        SignInViewModel viewModel = this.$signInFragment.getViewModel();
        // The editables go in swapped order, editable2 before editable, so the receiving
        // constructor's parameter order has to stay matched to this call.
        viewModel.launch(new ValidatePhoneLambda(editable2, editable, viewModel, null));
    }
}
