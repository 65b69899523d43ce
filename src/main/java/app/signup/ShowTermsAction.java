/*
 * A no-argument Kotlin function that emits TermsAndConditions on the view model's webViewType
 * single-event live data, so its observer receives the request once.
 */
package app.signup;

import com.zalrilia.routeplanner.common.type.WebViewType;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the view model to show the terms and conditions
 */
public final class ShowTermsAction extends Lambda implements Function0 {
    public final SignUpFragment fragment;

    public ShowTermsAction(SignUpFragment signUpFragment) {
        super(0);
        this.fragment = signUpFragment;
    }

    @Override
    public Object invoke() {
        SignUpFragment signUpFragment = this.fragment;
        // Setting webViewType through setValue requires the main thread, as LiveData enforces.
        int i = SignUpFragment.SIGN_IN_SCREEN_ID;
        signUpFragment.getViewModel().webViewType.setValue(WebViewType.TermsAndConditions);
        return Unit.INSTANCE;
    }
}
