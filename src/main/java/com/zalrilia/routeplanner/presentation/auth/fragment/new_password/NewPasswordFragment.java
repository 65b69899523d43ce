/*
 * Screen for entering a new password in the authentication flow. Once its view exists, it passes
 * an initial Loading state to the dialog handling and registers a back handler tied to the view
 * lifecycle. It listens to text in the password field and to clicks on the submit button, and
 * keeps the button's enabled state in step with the view model's isSharingLive data. Dialog events
 * from the view model become messages here: success offers a way to the login page, failure shows
 * a default message, and anything else goes to the base class. The view model is resolved lazily
 * from the fragment's own ViewModelStore through the provided factory.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.new_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.binding.GuidelineFormBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.auth.newpassword.AuthNavigationCallback;
import app.auth.newpassword.DispatchingClickListener;
import app.auth.newpassword.NewPasswordBackCallback;
import app.auth.newpassword.NewPasswordViewModel;
import app.auth.newpassword.PasswordTextWatcher;

import hashutil.StringFormatter;

import app.util.text.SharedUtils;

import garvefen.UiState;

import androidx.viewbinding.ViewBinding;

import app.route.viewmodel.BaseViewModel;

public final class NewPasswordFragment extends BaseNavigationFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Lazy holder filled on the first getViewModel call; that call needs the fragment attached,
     * because Fragment.getViewModelStore throws otherwise.
     */
    public final Lazy viewModel;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Passes a Loading state with both flags false to the base dialog handling before any
        // views are wired.
        handleDialogEvent(new UiState.Loading(false, false, 2));
        setWindowBackground(R.color.background_100);
        ViewBinding viewBinding = this.viewBinding;
        // Throws if the binding is still null at this point.
        Intrinsics.checkNotNull(viewBinding);
        GuidelineFormBinding guidelineFormBinding = (GuidelineFormBinding) viewBinding;
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Registered against the view lifecycle owner, so the callback is removed when the view is
        // destroyed, and a recreated view adds a fresh one rather than stacking handlers.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new NewPasswordBackCallback(this));
        TextView textView = guidelineFormBinding.input;
        Intrinsics.checkNotNullExpressionValue(textView, "fNewPasswordTie");
        textView.addTextChangedListener(new PasswordTextWatcher(this));
        guidelineFormBinding.button.setOnClickListener(new DispatchingClickListener(this, 0));
        // This may be the first use of the view model on this path, so the lazy initializer can
        // run here if nothing has read it before.
        LiveData<Boolean> liveData = getViewModel().isSharingLive;
        ViewBinding viewBinding2 = this.viewBinding;
        Intrinsics.checkNotNull(viewBinding2);
        MaterialButton materialButton = ((GuidelineFormBinding) viewBinding2).button;
        Intrinsics.checkNotNullExpressionValue(materialButton, "viewBinding.fNewPasswordBtn");
        // The button's enabled flag follows isSharingLive through observeInFragment; each
        // delivered Boolean is applied with setEnabled.
        SharedUtils.observeInFragment(this, liveData, new NewPasswordFragment$EnableButtonSetter(materialButton));
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated against the parent to get layout parameters but not attached, leaving
        // attachment to the fragment machinery.
        View inflate = layoutInflater.inflate(R.layout.fragment_new_password, viewGroup, false);
        // i always holds the id of the view being checked, so the exception names the first child
        // that is absent.
        int i = R.id.fNewPasswordBtn;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.fNewPasswordBtn);
        if (materialButton != null) {
            i = R.id.fNewPasswordEndGl;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.fNewPasswordEndGl);
            if (guideline != null) {
                i = R.id.fNewPasswordStartGl;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.fNewPasswordStartGl);
                if (guideline2 != null) {
                    i = R.id.fNewPasswordSubtitleTv;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.fNewPasswordSubtitleTv);
                    if (materialTextView != null) {
                        i = R.id.fNewPasswordTie;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.fNewPasswordTie);
                        if (textInputEditText != null) {
                            i = R.id.fNewPasswordTil;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.fNewPasswordTil);
                            if (textInputLayout != null) {
                                i = R.id.fNewPasswordTitleTv;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.fNewPasswordTitleTv);
                                if (materialTextView2 != null) {
                                    // Reached only when all seven child views are found; the root
                                    // must be a ConstraintLayout or the cast fails.
                                    return new GuidelineFormBinding((ConstraintLayout) inflate, materialButton, guideline, guideline2, materialTextView, textInputEditText, textInputLayout, materialTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing child fails with its resource name, e.g.
        // "com.zalrilia.routeplanner:id/fNewPasswordTil".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public NewPasswordFragment() {
       // Looks the view model up in the store and creates it through the factory when it is missing.
       final class NewPasswordViewModelInitializer extends Lambda implements Function0 {
            public NewPasswordViewModelInitializer() {
                super(0);
            }

           @Override
            public Object invoke() {
                NewPasswordFragment newPasswordFragment = NewPasswordFragment.this;
                ViewModelProvider.Factory viewModelFactory = newPasswordFragment.getViewModelFactory();
                ViewModelStore viewModelStore = newPasswordFragment.getViewModelStore();
                // Null for local and anonymous classes, which ends in the IllegalArgumentException
                // below.
                String canonicalName = NewPasswordViewModel.class.getCanonicalName();
                if (canonicalName != null) {
                    // Uses the default-key format, so a view model stored earlier under the same
                    // class key is reused instead of being recreated.
                    String concat = StringFormatter.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                    ViewModel viewModel = viewModelStore.get(concat);
                    if (NewPasswordViewModel.class.isInstance(viewModel)) {
                        // An existing instance is handed to a requerying factory before reuse.
                        if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                            ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
                        }
                    } else {
                        // For a missing entry or one of another type, the factory builds a new
                        // instance, which then replaces the store entry.
                        viewModel = viewModelFactory.create(NewPasswordViewModel.class);
                        viewModelStore.put(concat, viewModel);
                    }
                    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …ordViewModel::class.java)");
                    return (NewPasswordViewModel) viewModel;
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }

        // Only the initializer is created here; the store lookup waits for the first getValue.
        this.viewModel = LazyKt.lazy(new NewPasswordViewModelInitializer());
    }

    public final NewPasswordViewModel getViewModel() {
        // Every call after the first returns the same cached instance.
        return (NewPasswordViewModel) this.viewModel.getValue();
    }

    @Override
    public void handleSimpleEvent(UiState.ShowDialog showDialog) {
        Intrinsics.checkNotNullParameter(showDialog, "event");
        DialogEventType dialogEventType = showDialog.event;
        // A null event type matches neither branch and goes to the base handler.
        if (dialogEventType == DialogEventType.PasswordChanged) {
            AuthNavigationCallback authNavigationCallback = new AuthNavigationCallback(this);
            // The action button leads to the login page through AuthNavigationCallback, which
            // receives this fragment.
            showMessageWithAction(R.string.message_password_successfully_changed, R.string.btn_go_to_login_page, authNavigationCallback);
        } else if (dialogEventType == DialogEventType.PasswordChangingFailed) {
            // Shows only the failure text and leaves the remaining message argument at its
            // default.
            BaseFragment.showMessageDefault$default(this, R.string.message_password_changing_failed, null, 2, null);
        } else {
            super.handleSimpleEvent(showDialog);
        }
    }

    @Override
    public BaseViewModel getFragmentViewModel() {
        // Exposes the lazily resolved view model to the base fragment, so the first access from
        // the base class triggers its creation.
        return getViewModel();
    }
}
