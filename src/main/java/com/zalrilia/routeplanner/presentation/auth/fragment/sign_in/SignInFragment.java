/*
 * Signs the user in with phone and password through a lazily created SignInViewModel.
 * onViewCreated wires the inputs and links to listener objects, then observes two view-model
 * streams: isSharingLive enables the sign-in button, and getTimer() delivers a (phone, resend
 * seconds, resend message key) triple that opens the OTP screen for phone verification. A
 * "phone_verified" result listener is registered before that screen opens. handleSimpleEvent
 * answers the MultiLogin event with a confirmation dialog and shows its own message for invalid
 * credentials.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.sign_in;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.common.type.OTPVerificationType;
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment;
import com.zalrilia.routeplanner.presentation.dialog.multi_login.MultiLoginDialogFragment;

import app.auth.newpassword.DispatchingClickListener;
import app.auth.otp.ViewClickListener;
import app.auth.signin.OpenSignUpAction;
import app.auth.signin.OpenWebUrlClickListener;
import app.auth.signin.PasswordTextWatcher;
import app.auth.signin.SignInFieldsChangeHandler;
import app.auth.signin.SignInResultListener;
import app.auth.signin.SignInViewModel;
import app.binding.FragmentSignInBinding;
import app.route.viewmodel.BaseViewModel;
import app.ui.callback.DialogListener;
import livedata.LiveDataObservers;
import garvefen.UiState;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sign-in with phone and password. The listeners in app.auth.signin do the work: the phone and
 * password feed the view model's fields, the button signs in when online, and the links open
 * sign-up, password reset and the web page. A phone the server still has to verify comes back on
 * the timer and opens the OTP screen, whose phone_verified result signs the user in.
 */
public final class SignInFragment extends BaseNavigationFragment {

    /**
     * Created on first access and scoped to this fragment's ViewModelStore, so every getViewModel
     * call returns the same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(getViewModelStore(), getViewModelFactory()).get(SignInViewModel.class));

    @Override
    public BaseViewModel getFragmentViewModel() {
        return getViewModel();
    }

    public final SignInViewModel getViewModel() {
        return (SignInViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A drawable, not a color as on the reset screen, becomes the window background.
        setWindowBackground(R.drawable.bg_onboarding);
        FragmentSignInBinding binding = (FragmentSignInBinding) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        binding.fSignInPhonePniv.setOnTextChangedListener(new SignInFieldsChangeHandler(this));
        binding.fSignInPasswordTie.addTextChangedListener(new PasswordTextWatcher(this));
        binding.fSignInBtn.setOnClickListener(new ViewClickListener(this, 2));
        binding.fSignInForgotPasswordTv.setOnClickListener(new DispatchingClickListener(this, 2));
        OpenWebUrlClickListener openWebUrl = new OpenWebUrlClickListener(this);
        // The method reference adapts the listener's invoke to View.OnClickListener, so the
        // clicked view is passed through.
        binding.fSignInWebTv.setOnClickListener(openWebUrl::invoke);
        OpenSignUpAction openSignUp = new OpenSignUpAction(this);
        binding.fSignInSignUpTv.setOnClickListener(v -> openSignUp.invoke());
        SignInViewModel viewModel = getViewModel();
        LiveDataObservers.observeInFragment(this, viewModel.isSharingLive, enabled -> {
            // A null or false value keeps the sign-in button disabled.
            binding.fSignInBtn.setEnabled(Boolean.TRUE.equals(enabled));
            return Unit.INSTANCE;
        });
        // Every timer emission opens a new OTP screen.
        LiveDataObservers.observeInFragment(this, viewModel.getTimer(), timer -> {
            navigateToOtpCode(timer);
            return Unit.INSTANCE;
        });
    }

    /** The server sent a code to the phone it has to verify: the OTP screen takes it, then sign-in goes home. */
    public final void navigateToOtpCode(Triple<String, Long, String> timer) {
        // Registered before navigating so the result is not missed; registering again replaces any
        // earlier listener for "phone_verified".
        FragmentKt.setFragmentResultListener(this, "phone_verified", new SignInResultListener(this));
        OTPCodeFragment otpFragment = new OTPCodeFragment();
        // otp_type is always "phone" here, and the phone number, resend seconds and message key
        // come from the triple's first, second and third values.
        otpFragment.setArguments(BundleKt.bundleOf(new Pair<>("verification_type", OTPVerificationType.VERIFY_PHONE), new Pair<>("otp_type", "phone"),
                new Pair<>("phone_number", timer.getFirst()), new Pair<>("resend_seconds", timer.getSecond()), new Pair<>("resend_message_key", timer.getThird())));
        navigateTo(otpFragment, true);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return FragmentSignInBinding.inflate(inflater, container);
    }

    @Override
    public void handleSimpleEvent(UiState.ShowDialog event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only the retry path acts: onCancel and onDismiss are empty, so closing the dialog leaves
        // the user on this screen without signing in.
        if (event.event == DialogEventType.MultiLogin) {
            // Signing in again with "yes" ends the sessions on the other devices.
            new MultiLoginDialogFragment(new DialogListener() {
                @Override
                public void onRetry() {
                    getViewModel().signIn("yes");
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onDismiss() {
                }
            }).show(getChildFragmentManager(), "MultiLoginDialogFragment");
            return;
        }
        // Invalid credentials get their own message; every other event goes to the base class.
        if (event.event == DialogEventType.InvalidCredentials) {
            showErrorMessage(R.string.message_invalid_credentials, null);
            return;
        }
        super.handleSimpleEvent(event);
    }
}
