/*
 * Lets the user ask for a password-reset code by email or phone and then opens the OTP screen. The
 * radio buttons call updateVerificationMethod, which sets the view model's loginType, shows only
 * the matching input and asks the view model to recompute whether sending is allowed. Two LiveData
 * observers link the view model back to the screen: isSharingLive enables the accept button, and
 * sendCodeResultData delivers a (recipient, resend seconds, resend message key) triple that
 * navigateToOtpCode turns into OTPCodeFragment arguments. Before navigating, a result listener
 * under "reset_password" is registered so the OTP screen's answer comes back with the recipient.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.reset_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.common.type.OTPVerificationType;
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment;
import com.zalrilia.routeplanner.presentation.view.PhoneNumberInputView;

import app.auth.otp.ViewClickListener;
import app.binding.PhoneInputBinding;
import app.resetpassword.EmailChangeHandler;
import app.resetpassword.EmailTextWatcher;
import app.resetpassword.ReceivedCodeListener;
import app.resetpassword.ResetPasswordClickListener;
import app.resetpassword.ResetPasswordViewModel;
import app.resetpassword.SendCodeCoroutine;
import app.route.viewmodel.BaseViewModel;
import livedata.LiveDataObservers;
import garvefen.UiState;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for a password-reset code by email or by phone (the radio buttons pick which), then hands
 * the code the OTP screen accepts on to NewPasswordFragment.
 */
public final class ResetPasswordFragment extends BaseNavigationFragment {
    public static final int DEFAULT_ARG = 0;

    /**
     * The view model is built on first access only. It is scoped to this fragment's
     * ViewModelStore, so later calls and a recreated view get the same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(getViewModelStore(), getViewModelFactory()).get(ResetPasswordViewModel.class));

    @Override
    public BaseViewModel getFragmentViewModel() {
        // The base class reaches the same lazily created instance through this override.
        return getViewModel();
    }

    public final ResetPasswordViewModel getViewModel() {
        return (ResetPasswordViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setWindowBackground(R.color.background_100);
        // The binding comes from createViewBinding; checkNotNull throws a NullPointerException at
        // once if there is no binding yet.
        PhoneInputBinding binding = (PhoneInputBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        binding.psPhoneInputToolbar.setNavigationOnClickListener(new ResetPasswordClickListener(this, 0));
        binding.contactUsText.setOnClickListener(new ResetPasswordClickListener(this, 1));
        binding.emailInput.addTextChangedListener(new EmailTextWatcher(this));
        binding.psPhoneInputTextInput.setOnTextChangedListener(new EmailChangeHandler(this));
        // The first radio button means email and the second means phone, matching the true and
        // false arguments of updateVerificationMethod.
        binding.psPhoneInputRadio1.setOnClickListener(v -> updateVerificationMethod(true));
        binding.psPhoneInputRadio2.setOnClickListener(v -> updateVerificationMethod(false));
        binding.acceptButton.setOnClickListener(new ViewClickListener(this, 1));
        // Brings the radios and inputs in line with the view model's current choice, so a
        // recreated view shows the method that was picked before.
        updateVerificationMethod(getViewModel().isEmailAuth());
        LiveDataObservers.observeInFragment(this, getViewModel().isSharingLive, enabled -> {
            // Boolean.TRUE.equals treats a null value as false, so the button stays disabled until
            // the view model posts true.
            binding.acceptButton.setEnabled(Boolean.TRUE.equals(enabled));
            return Unit.INSTANCE;
        });
        // Every emission navigates, so each sent code opens one OTP screen.
        LiveDataObservers.observeInFragment(this, getViewModel().sendCodeResultData, sent -> {
            navigateToOtpCode(sent);
            return Unit.INSTANCE;
        });
    }

    /** Shows the email field or the phone field; the view model sends the code to the one shown. */
    public final void updateVerificationMethod(boolean email) {
        PhoneInputBinding binding = (PhoneInputBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        ResetPasswordViewModel viewModel = getViewModel();
        // This string later goes to the OTP screen as "otp_type", so it has to be exactly "email"
        // or "phone".
        viewModel.loginType = email ? "email" : "phone";
        binding.psPhoneInputRadio1.setChecked(email);
        binding.psPhoneInputRadio2.setChecked(!email);
        // GONE rather than INVISIBLE, so the hidden input takes no space, and only one of the two
        // layouts is visible at a time.
        binding.emailInputLayout.setVisibility(email ? View.VISIBLE : View.GONE);
        binding.psPhoneInputLayout.setVisibility(email ? View.GONE : View.VISIBLE);
        // Runs last, because the field that counts for enabling the button has just changed; the
        // outcome reaches the button through isSharingLive.
        viewModel.updateSubmitEnabled();
    }

    /** Sends the reset code to the chosen email or phone. */
    public final void resetPassword(boolean showProgress) {
        ResetPasswordViewModel viewModel = getViewModel();
        if (showProgress) {
            // The view model is passed to its own showProgressBar; with showProgress false the
            // request starts without it.
            viewModel.showProgressBar(viewModel);
        }
        // The request runs inside the view model; this method returns before it finishes and gets
        // no result back.
        viewModel.launchRequest(new SendCodeCoroutine(viewModel));
    }

    /** The code was sent to the recipient: the OTP screen checks it, then NewPasswordFragment sets the password. */
    public final void navigateToOtpCode(Triple<String, Long, String> sent) {
        String recipient = sent.getFirst();
        // Registered before navigating so the OTP screen's result is not lost; a second call
        // replaces the earlier listener for the same key, and the new one holds the newest
        // recipient.
        FragmentKt.setFragmentResultListener(this, "reset_password", new ReceivedCodeListener(this, recipient));
        OTPCodeFragment otpFragment = new OTPCodeFragment();
        // The recipient goes under "phone_number" whether it is an email or a phone. For example,
        // a triple (recipient, 60L, key) gives resend_seconds 60 and resend_message_key key.
        otpFragment.setArguments(BundleKt.bundleOf(new Pair<>("verification_type", OTPVerificationType.RESET_PASSWORD), new Pair<>("otp_type", getViewModel().loginType),
                new Pair<>("phone_number", recipient), new Pair<>("resend_seconds", sent.getSecond()), new Pair<>("resend_message_key", sent.getThird())));
        navigateTo(otpFragment, true);
    }

    @Override
    public void handleSimpleEvent(UiState.ShowDialog event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int messageRes;
        // Only these two dialog events get their own message here; every other event falls through
        // to the base handling.
        if (event.event == DialogEventType.PhoneNumberNotFound) {
            messageRes = R.string.message_phone_not_found;
        } else if (event.event == DialogEventType.EmailNotFound) {
            messageRes = R.string.message_email_not_found;
        } else {
            super.handleSimpleEvent(event);
            return;
        }
        showErrorMessage(messageRes, null);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so container only supplies layout parameters and the fragment
        // machinery adds the root itself.
        View root = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // id always holds the last id that was looked up, so the exception at the end names the
        // first required view that was not found.
        int id = R.id.fRpEmailTie;
        TextInputEditText email = ViewBindings.findChildViewById(root, id);
        if (email != null) {
            id = R.id.fRpEmailTil;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(root, id);
            if (emailLayout != null) {
                id = R.id.fRpSendBtn;
                MaterialButton send = ViewBindings.findChildViewById(root, id);
                if (send != null) {
                    id = R.id.fRpPhonePniv;
                    PhoneNumberInputView phone = ViewBindings.findChildViewById(root, id);
                    if (phone != null) {
                        id = R.id.fRpToolbar;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
                        if (toolbar != null) {
                            id = R.id.fRpPhoneLl;
                            LinearLayout phoneLayout = ViewBindings.findChildViewById(root, id);
                            if (phoneLayout != null) {
                                id = R.id.fRpEmailRb;
                                MaterialRadioButton byEmail = ViewBindings.findChildViewById(root, id);
                                if (byEmail != null) {
                                    id = R.id.fRpPhoneRb;
                                    MaterialRadioButton byPhone = ViewBindings.findChildViewById(root, id);
                                    if (byPhone != null) {
                                        id = R.id.fRpMethodRg;
                                        RadioGroup radios = ViewBindings.findChildViewById(root, id);
                                        if (radios != null) {
                                            id = R.id.fRpContactUsTv;
                                            MaterialTextView contactUs = ViewBindings.findChildViewById(root, id);
                                            id = R.id.fRpStartGl;
                                            Guideline start = ViewBindings.findChildViewById(root, id);
                                            id = R.id.fRpEndGl;
                                            Guideline end = ViewBindings.findChildViewById(root, id);
                                            // These three lookups are made one after another and
                                            // checked together, unlike the nested checks above.
                                            if (contactUs != null && start != null && end != null) {
                                                // The layout has no labels or radio row of its own: those
                                                // unstored slots take the views that stand there.
                                                return new PhoneInputBinding((ConstraintLayout) root, email, emailLayout, send,
                                                        start, phone, end, contactUs, contactUs, toolbar, phoneLayout, phoneLayout,
                                                        byEmail, byPhone, radios, contactUs);
                                            }
                                            // Picks the first of the three that is null, in lookup
                                            // order. For example, with contactUs found and start
                                            // null, the message names fRpStartGl.
                                            id = contactUs == null ? R.id.fRpContactUsTv : start == null ? R.id.fRpStartGl : R.id.fRpEndGl;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the id in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
