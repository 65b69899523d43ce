/*
 * Runs the sign-up screen: it inflates the layout into a binding, feeds user input into the view
 * model and reacts to three view-model streams. The view model is created lazily from the
 * fragment's own ViewModelStore and factory, and the base class receives that same instance
 * through getFragmentViewModel. Input flows from text watchers and click handlers into the view
 * model. The view model answers by toggling the sign-up button, by emitting a phone number that
 * leads to the OTP screen, or by emitting a web view type that opens the web activity. Dialog
 * events for an already-taken phone or email get their own messages, and every other event falls
 * back to the base handling.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.sign_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment;
import com.zalrilia.routeplanner.presentation.view.PhoneNumberInputView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import databinding.FragmentSignUpBinding;
import app.ui.callback.DialogListener;
import garvefen.UiState;
import app.util.text.SharedUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.auth.otp.ClickDispatcher;
import app.signup.ConfirmPrivacyAction;
import app.signup.ConfirmSignInAction;
import app.signup.ConfirmTermsAction;
import app.signup.CredentialsChangedAction;
import app.signup.EmailTextWatcher;
import app.signup.NameTextWatcher;
import app.signup.PasswordTextWatcher;
import app.signup.SignUpViewModel;
import support.SupportCachedFragmentScroll;
import app.route.viewmodel.BaseViewModel;

public final class SignUpFragment extends BaseNavigationFragment {

    public static final int SIGN_IN_SCREEN_ID = 0;
    /**
     * Resolved on the first getViewModel call and cached afterwards. That first call must come
     * once the fragment is attached, because getViewModelStore throws before attachment.
     */
    public final Lazy viewModelLazy;
    /**
     * Only onRetry acts, and it navigates to the sign-in screen; cancel and dismiss do nothing.
     */
    public final DialogListener navigationCallbacks;

    public SignUpFragment() {
        super();
        final SignUpFragment fragment = this;
        class ViewModelLambda extends Lambda implements Function0 {
            ViewModelLambda() {
                super(0);
            }

            @Override
            public Object invoke() {
                SignUpFragment veryOuter = fragment;
                ViewModelProvider.Factory viewModelFactory = veryOuter.getViewModelFactory();
                ViewModelStore viewModelStore = veryOuter.getViewModelStore();
                // ViewModelProvider returns the instance already held in the store for this class,
                // or creates one through the factory. A recreated view therefore gets back the
                // same view model while the store lives.
                return (SignUpViewModel) new ViewModelProvider(viewModelStore, viewModelFactory).get(SignUpViewModel.class);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelLambda());
        this.navigationCallbacks = new DialogListener() {
            @Override
            public void onRetry() {
                BaseNavigationFragment veryOuter = fragment;
                veryOuter.navigateTo(new SignInFragment(), false);
            }

            @Override
            public void onCancel() {}

            @Override
            public void onDismiss() {}
        };
    }

    @Override
    public BaseViewModel getFragmentViewModel() {
        return getViewModel();
    }

    public final SignUpViewModel getViewModel() {
        return (SignUpViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setWindowBackground(R.drawable.bg_onboarding);
        ViewBinding viewBinding = this.viewBinding;
        // Fails fast with an exception if the binding has not been created yet, instead of failing
        // later on a field access.
        Intrinsics.checkNotNull(viewBinding);
        FragmentSignUpBinding binding = (FragmentSignUpBinding) viewBinding;
        TextView nameInput = binding.fSignUpNameTie;
        Intrinsics.checkNotNullExpressionValue(nameInput, "fSignUpNameTie");
        // Each text field gets its own watcher bound to this fragment. The phone field is a custom
        // input view, so it uses its own change-listener API rather than addTextChangedListener.
        nameInput.addTextChangedListener(new NameTextWatcher(this));
        TextView emailInput = binding.fSignUpEmailTie;
        Intrinsics.checkNotNullExpressionValue(emailInput, "fSignUpEmailTie");
        emailInput.addTextChangedListener(new EmailTextWatcher(this));
        binding.fSignUpPhonePniv.setOnTextChangedListener(new CredentialsChangedAction(this));
        TextView passwordInput = binding.fSignUpPasswordTie;
        Intrinsics.checkNotNullExpressionValue(passwordInput, "fSignUpPasswordTie");
        passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
        binding.fSignUpBtn.setOnClickListener(new ClickDispatcher(this, 2));
        MaterialTextView loginText = binding.fSignUpLoginTv;
        Intrinsics.checkNotNullExpressionValue(loginText, "fSignUpLoginTv");
        // The login line is built from a template in which the log-in string becomes a clickable
        // span in the main_100 color that runs ConfirmSignInAction.
        int loginLinkColor = SupportCachedFragmentScroll.resolveColor(this, R.color.main_100);
        String loginTemplate = getString(R.string.go_to_login_template);
        Intrinsics.checkNotNullExpressionValue(loginTemplate, "getString(R.string.go_to_login_template)");
        String loginLink = getString(R.string.log_in);
        Intrinsics.checkNotNullExpressionValue(loginLink, "getString(R.string.log_in)");
        SharedUtils.setClickableSpans(loginText, loginLinkColor, loginTemplate, true, android.R.color.transparent, null, new Pair[]{new Pair(loginLink, new ConfirmSignInAction(this))});
        MaterialTextView privacyText = binding.fSignUpPrivacyPolicyTv;
        Intrinsics.checkNotNullExpressionValue(privacyText, "fSignUpPrivacyPolicyTv");
        int privacyLinkColor = SupportCachedFragmentScroll.resolveColor(this, R.color.main_100);
        String privacyTemplate = getString(R.string.privacy_policy_template);
        Intrinsics.checkNotNullExpressionValue(privacyTemplate, "getString(R.string.privacy_policy_template)");
        String termsLink = getString(R.string.terms_and_conditions);
        Intrinsics.checkNotNullExpressionValue(termsLink, "getString(R.string.terms_and_conditions)");
        String privacyLink = getString(R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(privacyLink, "getString(R.string.privacy_policy)");
        // One template holds two links. Each pair maps a substring of the template to the action
        // that runs when that part is tapped, so terms and privacy open separately.
        SharedUtils.setClickableSpans(privacyText, privacyLinkColor, privacyTemplate, true, android.R.color.transparent, null, new Pair[]{new Pair(termsLink, new ConfirmTermsAction(this)), new Pair(privacyLink, new ConfirmPrivacyAction(this))});
        SignUpViewModel viewModel = getViewModel();
        LiveData<Boolean> isSharingLive = viewModel.isSharingLive;
        // This reads the same binding field again, so signUpButton is the same button whose click
        // handler was set above.
        ViewBinding currentBinding = this.viewBinding;
        Intrinsics.checkNotNull(currentBinding);
        MaterialButton signUpButton = ((FragmentSignUpBinding) currentBinding).fSignUpBtn;
        Intrinsics.checkNotNullExpressionValue(signUpButton, "viewBinding.fSignUpBtn");
        // The sign-up button's enabled state follows isSharingLive, observed with this fragment as
        // owner.
        SharedUtils.observeInFragment(this, isSharingLive, (Function1) new SyncFactory(signUpButton));
        // A phone number emitted here starts the OTP verification flow.
        SharedUtils.observeInFragment(this, viewModel.messages, (Function1) new MessagesCallback(this));
        // A web view type emitted here opens the matching web page in a separate activity.
        SharedUtils.observeInFragment(this, viewModel.webViewType, (Function1) new WebTypeCallback(this));
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to the container, which only supplies layout
        // parameters. The root is cast to NestedScrollView below, so the layout's root must be
        // one.
        View root = inflater.inflate(R.layout.fragment_sign_up, container, false);
        // id always holds the view currently being looked up, so a failure reports the first view
        // that is missing. For example, if the logo is found but fSignUpBtn is absent, id is
        // fSignUpBtn when the lookup chain falls through.
        int id = R.id.fLoginDelmLogoIv;
        // The lookups are nested and run in a fixed order. The binding is built only if every
        // required view is found; otherwise control drops to the throw at the end.
        ShapeableImageView logoImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.fLoginDelmLogoIv);
        if (logoImage != null) {
            id = R.id.fSignUpBtn;
            MaterialButton signUpButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.fSignUpBtn);
            if (signUpButton != null) {
                id = R.id.fSignUpEmailTie;
                TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(root,
                        R.id.fSignUpEmailTie);
                if (emailInput != null) {
                    id = R.id.fSignUpEmailTil;
                    TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(root,
                            R.id.fSignUpEmailTil);
                    if (emailLayout != null) {
                        id = R.id.fSignUpLoginTv;
                        MaterialTextView loginText = (MaterialTextView) ViewBindings.findChildViewById(root,
                                R.id.fSignUpLoginTv);
                        if (loginText != null) {
                            id = R.id.fSignUpNameTie;
                            TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(root,
                                    R.id.fSignUpNameTie);
                            if (nameInput != null) {
                                id = R.id.fSignUpNameTil;
                                TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(root,
                                        R.id.fSignUpNameTil);
                                if (nameLayout != null) {
                                    id = R.id.fSignUpPasswordTie;
                                    TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(root,
                                            R.id.fSignUpPasswordTie);
                                    if (passwordInput != null) {
                                        id = R.id.fSignUpPasswordTil;
                                        TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(root,
                                                R.id.fSignUpPasswordTil);
                                        if (passwordLayout != null) {
                                            id = R.id.fSignUpPhonePniv;
                                            PhoneNumberInputView phoneInput = (PhoneNumberInputView) ViewBindings.findChildViewById(root,
                                                    R.id.fSignUpPhonePniv);
                                            if (phoneInput != null) {
                                                id = R.id.fSignUpPrivacyPolicyTv;
                                                MaterialTextView privacyText = (MaterialTextView) ViewBindings.findChildViewById(root,
                                                        R.id.fSignUpPrivacyPolicyTv);
                                                if (privacyText != null) {
                                                    id = R.id.llAppInfo;
                                                    LinearLayout appInfoLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                                            R.id.llAppInfo);
                                                    if (appInfoLayout != null) {
                                                        return new FragmentSignUpBinding((NestedScrollView) root, logoImage, signUpButton,
                                                                emailInput, emailLayout, loginText, nameInput, nameLayout,
                                                                passwordInput, passwordLayout, phoneInput, privacyText,
                                                                appInfoLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This resolves the failing id to its resource name so the exception message names the
        // missing view rather than a raw integer.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void handleSimpleEvent(UiState.ShowDialog event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DialogEventType type = event.event;
        int messageRes;
        switch (type) {
            case PhoneNumberAlreadyTaken:
                messageRes = R.string.message_this_phone_already_exists;
                break;
            case EmailAlreadyTaken:
                messageRes = R.string.message_this_email_already_exists;
                break;
            default:
                // Every other dialog event goes to the base handler, and the method returns so
                // that showErrorMessage is not called for it.
                super.handleSimpleEvent(event);
                return;
        }
        showErrorMessage(messageRes, null);
    }
}
