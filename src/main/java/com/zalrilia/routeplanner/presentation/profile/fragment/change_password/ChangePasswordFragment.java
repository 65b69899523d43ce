/*
 * Backs the change-password screen. It inflates the form, requires all seven of its views and
 * wraps them in a ScrollFormBinding. onViewCreated then attaches watchers to both password fields,
 * a click listener to the save button and two LiveData observers that enable and show or hide that
 * button. The view model is created lazily through the fragment's own ViewModelStore and shared
 * with BaseFragment through getFragmentViewModel. A PasswordChanged message ends the hosting
 * activity once it is dismissed.
 */
package com.zalrilia.routeplanner.presentation.profile.fragment.change_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.callback.DialogListener;
import app.auth.otp.ViewClickListener;
import app.route.viewmodel.BaseViewModel;
import app.util.text.SharedUtils;
import app.binding.ScrollFormBinding;

import garvefen.UiState;

import profile.password.ChangePasswordViewModel;
import profile.password.ChangePasswordContinuation;
import profile.password.ConfirmPasswordWatcher;
import profile.password.NewPasswordWatcher;

import hashutil.StringFormatter;

public final class ChangePasswordFragment extends BaseFragment {

  public static final int INITIAL_STATE;

  /**
   * Holds the lazy holder built in the constructor; getValue runs ViewModelInitializer on first
   * use and returns that same instance afterwards.
   */
  public final Lazy viewModelLazy$delegate;

  /**
   * Passed to the success message so that dismissing it finishes the activity; one instance is
   * built per fragment in the constructor.
   */
  public final DialogListener dialogListener;

  static {
    INITIAL_STATE = 0;
  }

  /**
   * The first call performs the store lookup, so the fragment must be attached;
   * Fragment.getViewModelStore throws otherwise.
   */
  public final ChangePasswordViewModel getViewModel() {
    return (ChangePasswordViewModel) viewModelLazy$delegate.getValue();
  }

  @Override
  public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    // attachToRoot is false, so the view comes back unattached; the root must be a
    // NestedScrollView for the cast when the binding is built.
    View view = inflater.inflate(com.zalrilia.routeplanner.R.layout.fragment_change_password, container, false);
    // Remembers the id being looked up so a missing view can be reported by name
    int id = com.zalrilia.routeplanner.R.id.fCpNewPasswordTie;
    TextInputEditText fCpNewPasswordTie = (TextInputEditText) ViewBindings.findChildViewById(view, com.zalrilia.routeplanner.R.id.fCpNewPasswordTie);
    // The nested checks stop at the first missing view and leave its id in id; for example, if
    // only fCpOldPasswordTil is absent, the three earlier lookups pass, id becomes
    // fCpOldPasswordTil, and that name ends up in the exception.
    if (fCpNewPasswordTie != null) {
      id = com.zalrilia.routeplanner.R.id.fCpNewPasswordTil;
      TextInputLayout fCpNewPasswordTil = (TextInputLayout) ViewBindings.findChildViewById(view, com.zalrilia.routeplanner.R.id.fCpNewPasswordTil);
      if (fCpNewPasswordTil != null) {
        id = com.zalrilia.routeplanner.R.id.fCpNewPasswordTitleTv;
        MaterialTextView fCpNewPasswordTitleTv = (MaterialTextView) ViewBindings.findChildViewById(view,
            com.zalrilia.routeplanner.R.id.fCpNewPasswordTitleTv);
        if (fCpNewPasswordTitleTv != null) {
          id = com.zalrilia.routeplanner.R.id.fCpOldPasswordTie;
          TextInputEditText fCpOldPasswordTie = (TextInputEditText) ViewBindings.findChildViewById(view,
              com.zalrilia.routeplanner.R.id.fCpOldPasswordTie);
          if (fCpOldPasswordTie != null) {
            id = com.zalrilia.routeplanner.R.id.fCpOldPasswordTil;
            TextInputLayout fCpOldPasswordTil = (TextInputLayout) ViewBindings.findChildViewById(view,
                com.zalrilia.routeplanner.R.id.fCpOldPasswordTil);
            if (fCpOldPasswordTil != null) {
              id = com.zalrilia.routeplanner.R.id.fCpOldPasswordTitleTv;
              MaterialTextView fCpOldPasswordTitleTv = (MaterialTextView) ViewBindings.findChildViewById(view,
                  com.zalrilia.routeplanner.R.id.fCpOldPasswordTitleTv);
              if (fCpOldPasswordTitleTv != null) {
                id = com.zalrilia.routeplanner.R.id.fCpSaveBtn;
                MaterialButton fCpSaveBtn = (MaterialButton) ViewBindings.findChildViewById(view,
                    com.zalrilia.routeplanner.R.id.fCpSaveBtn);
                if (fCpSaveBtn != null) {
                  // Argument order must match the ScrollFormBinding constructor; later code reads
                  // these views as oldPasswordInput, newPasswordInput and saveButton.
                  return new ScrollFormBinding((NestedScrollView) view, fCpNewPasswordTie, fCpNewPasswordTil,
                      fCpNewPasswordTitleTv, fCpOldPasswordTie, fCpOldPasswordTil, fCpOldPasswordTitleTv, fCpSaveBtn);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the remembered id into
    // its full resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public BaseViewModel getFragmentViewModel()
  {
    // Hands BaseFragment the same lazily created instance, so the base class and this screen share
    // one view model.
    return getViewModel();
  }

  @Override
  public void handleSimpleEvent(UiState.ShowDialog event)
  {
    Intrinsics.checkNotNullParameter(event, "event");

    // Switching on an enum needs a non-null value, so an event with a null type throws here rather
    // than reaching the default branch.
    DialogEventType type = event.event;
    switch (type)
    {
      case PasswordChanged:
        // Uses dialogListener so that closing this message finishes the activity.
        showMessageWithAction(com.zalrilia.routeplanner.R.string.message_password_successfully_changed, null,
            dialogListener);
        break;
      case PasswordChangingFailed:
        // Failure only shows a message with no listener, so the screen stays open.
        BaseFragment.showMessageDefault$default(this, com.zalrilia.routeplanner.R.string.message_password_changing_failed, null, 2,
            null);
        break;
      default:
        // Event types not handled here are left to BaseFragment.
        super.handleSimpleEvent(event);
        break;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");

    super.onViewCreated(view, savedInstanceState);

    setActionBarTitle(com.zalrilia.routeplanner.R.string.toolbar_title_change_password);

    // viewBinding must already be set when this runs; checkNotNull fails fast otherwise, and the
    // cast assumes createViewBinding produced it.
    ViewBinding binding = this.viewBinding;
    Intrinsics.checkNotNull(binding);
    ScrollFormBinding viewBinding = (ScrollFormBinding) binding;

    TextView fCpOldPasswordTie = viewBinding.oldPasswordInput;
    Intrinsics.checkNotNullExpressionValue(fCpOldPasswordTie, "fCpOldPasswordTie");
    // ConfirmPasswordWatcher goes on the old-password field and NewPasswordWatcher on the new one;
    // both receive this fragment.
    fCpOldPasswordTie.addTextChangedListener(new ConfirmPasswordWatcher(this));
    TextView fCpNewPasswordTie = viewBinding.newPasswordInput;
    Intrinsics.checkNotNullExpressionValue(fCpNewPasswordTie, "fCpNewPasswordTie");
    fCpNewPasswordTie.addTextChangedListener(new NewPasswordWatcher(this));

    viewBinding.saveButton.setOnClickListener(new ViewClickListener(this, 17));

    ChangePasswordViewModel viewModel = getViewModel();

    // isSharingLive drives the save button's enabled state, while isLoadingRouteLive below drives
    // its visibility, so the button can be visible yet disabled.
    LiveData<Boolean> isSharingLive = viewModel.isSharingLive;
    // Reads the field again; it is the same binding checked above.
    ViewBinding currentBinding = this.viewBinding;
    Intrinsics.checkNotNull(currentBinding);
    MaterialButton fCpSaveBtn = ((ScrollFormBinding) currentBinding).saveButton;

    Intrinsics.checkNotNullExpressionValue(fCpSaveBtn, "viewBinding.fCpSaveBtn");
    // EnabledSetter unboxes each value, so this LiveData must not emit null.
    SharedUtils.observeInFragment(this, isSharingLive, new EnabledSetter(fCpSaveBtn));

    // Shows the save button only while the flag is true
    final class SaveButtonVisibility extends Lambda implements Function1
    {
      @Override
      public Object invoke(Object o)
      {
        boolean booleanValue = (Boolean) o;
        BaseFragment fragment = ChangePasswordFragment.this;
        int i = ChangePasswordFragment.INITIAL_STATE;
        ViewBinding fragmentBinding = fragment.viewBinding;
        Intrinsics.checkNotNull(fragmentBinding);
        View saveBtn = ((ScrollFormBinding) fragmentBinding).saveButton;
        Intrinsics.checkNotNullExpressionValue(saveBtn, "viewBinding.fCpSaveBtn");
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        saveBtn.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
      }

      public SaveButtonVisibility()
      {
        super(1);
      }
    }

    SharedUtils.observeInFragment(this, viewModel.isLoadingRouteLive, new SaveButtonVisibility());

    // Starts ChangePasswordContinuation only after every listener and observer above is in place.
    viewModel.executeOnUI(new ChangePasswordContinuation(viewModel, null));
  }

  public ChangePasswordFragment()
  {
    // Looks up the view model in this fragment's store, creating it when absent
    final class ViewModelInitializer extends Lambda implements Function0
    {
      @Override
      public Object invoke()
      {
        ChangePasswordFragment fragment = ChangePasswordFragment.this;
        ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        // getCanonicalName is null only for local or anonymous classes, which is why that case is
        // rejected before a key is built.
        String canonicalName = ChangePasswordViewModel.class.getCanonicalName();
        if (canonicalName == null) {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<ChangePasswordViewModel> viewModelClass = ChangePasswordViewModel.class;
        // Builds the same default key that ViewModelProvider.get uses, for example
        // androidx.lifecycle.ViewModelProvider.DefaultKey:profile.password.ChangePasswordViewModel,
        // so an instance stored under it by the standard provider is reused.
        String key = StringFormatter.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.get(key);
        // isInstance is false for a null lookup as well, so an empty store falls through to
        // creation.
        if (viewModelClass.isInstance(viewModel)) {
          // A reused instance goes to onRequery only when the factory implements OnRequeryFactory.
          if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
            ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
          }
        } else {
          // Stored under the same key so that later lookups from this store return it.
          viewModel = viewModelFactory.create(ChangePasswordViewModel.class);
          viewModelStore.put(key, viewModel);
        }
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ordViewModel::class.java)");
        return (ChangePasswordViewModel) viewModel;
      }

      public ViewModelInitializer()
      {
        super(0);
      }
    }
    // LazyKt.lazy is synchronized by default, so the lookup runs at most once.
    viewModelLazy$delegate = LazyKt.lazy(new ViewModelInitializer());
    // Only onDismiss acts; cancel and retry do nothing.
    dialogListener = new DialogListener()
    {
      @Override
      public void onCancel()
      {
      }

      @Override
      public void onDismiss()
      {
        // requireActivity throws if the fragment is no longer attached when the dialog is
        // dismissed.
        ChangePasswordFragment.this.requireActivity().finish();
      }

      @Override
      public void onRetry()
      {
      }
    };
  }
}
