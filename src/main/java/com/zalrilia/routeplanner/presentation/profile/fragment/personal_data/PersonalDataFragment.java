/*
 * Backs the personal-data screen. It inflates the edit form, requires all seven of its views and
 * wraps them in an EditFormBinding. onViewCreated then attaches watchers to the name and email
 * fields and a click listener to the save button. Observers fill the fields from the user LiveData
 * through UserDataReceiver and set the save button's enabled state from isSharingLive, after which
 * LoadUserContinuation is started. The view model comes lazily from the fragment's own
 * ViewModelStore and is shared with BaseFragment, which also receives every dialog event other
 * than ProfileUpdated.
 */
package com.zalrilia.routeplanner.presentation.profile.fragment.personal_data;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile.personaldata.EmailWatcher;
import app.profile.personaldata.LoadUserContinuation;
import app.profile.personaldata.NameWatcher;
import app.profile.personaldata.PersonalDataViewModel;
import app.route.viewmodel.BaseViewModel;
import app.util.text.SharedUtils;
import app.binding.EditFormBinding;
import app.ui.listener.ClickListener;

import garvefen.UiState;

import hashutil.StringFormatter;

public final class PersonalDataFragment extends BaseFragment {

  public static final int INITIAL_STATE;

  /**
   * Built in the constructor; its initializer runs on the first getViewModel call, and later calls
   * return the same instance.
   */
  public final Lazy viewModelLazy$delegate;

  static {
    INITIAL_STATE = 0;
  }

  /**
   * The fragment must be attached on the first call, since that call reaches getViewModelStore.
   */
  public final PersonalDataViewModel getViewModel() {
    return (PersonalDataViewModel) viewModelLazy$delegate.getValue();
  }

  @Override
  public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    // Inflated without attaching to container; the root must be a NestedScrollView for the binding
    // below.
    View view = inflater.inflate(com.zalrilia.routeplanner.R.layout.fragment_personal_data, container, false);
    // Remembers the id being looked up so a missing view can be reported by name
    int id = com.zalrilia.routeplanner.R.id.fPdEmailTie;
    TextInputEditText fPdEmailTie = (TextInputEditText) ViewBindings.findChildViewById(view, com.zalrilia.routeplanner.R.id.fPdEmailTie);
    // Lookups run email, name and phone, then the save button. The first null stops the chain with
    // id naming that view, so a layout lacking fPdPhoneNumberTie reports that id even if the save
    // button is missing too.
    if (fPdEmailTie != null) {
      id = com.zalrilia.routeplanner.R.id.fPdEmailTil;
      TextInputLayout fPdEmailTil = (TextInputLayout) ViewBindings.findChildViewById(view, com.zalrilia.routeplanner.R.id.fPdEmailTil);
      if (fPdEmailTil != null) {
        id = com.zalrilia.routeplanner.R.id.fPdNameTie;
        TextInputEditText fPdNameTie = (TextInputEditText) ViewBindings.findChildViewById(view, com.zalrilia.routeplanner.R.id.fPdNameTie);
        if (fPdNameTie != null) {
          id = com.zalrilia.routeplanner.R.id.fPdNameTil;
          TextInputLayout fPdNameTil = (TextInputLayout) ViewBindings.findChildViewById(view,
              com.zalrilia.routeplanner.R.id.fPdNameTil);
          if (fPdNameTil != null) {
            id = com.zalrilia.routeplanner.R.id.fPdPhoneNumberTie;
            TextInputEditText fPdPhoneNumberTie = (TextInputEditText) ViewBindings.findChildViewById(view,
                com.zalrilia.routeplanner.R.id.fPdPhoneNumberTie);
            if (fPdPhoneNumberTie != null) {
              id = com.zalrilia.routeplanner.R.id.fPdPhoneNumberTil;
              TextInputLayout fPdPhoneNumberTil = (TextInputLayout) ViewBindings.findChildViewById(view,
                  com.zalrilia.routeplanner.R.id.fPdPhoneNumberTil);
              if (fPdPhoneNumberTil != null) {
                id = com.zalrilia.routeplanner.R.id.fPdSaveBtn;
                MaterialButton fPdSaveBtn = (MaterialButton) ViewBindings.findChildViewById(view,
                    com.zalrilia.routeplanner.R.id.fPdSaveBtn);
                if (fPdSaveBtn != null) {
                  // Argument order must match the EditFormBinding constructor; later code reads
                  // the fields editFormName, editFormEmail, editFormPhone and editFormButton.
                  return new EditFormBinding((NestedScrollView) view, fPdEmailTie, fPdEmailTil, fPdNameTie, fPdNameTil,
                      fPdPhoneNumberTie, fPdPhoneNumberTil, fPdSaveBtn);
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a failed lookup; the remembered id becomes its full resource name in the
    // message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public BaseViewModel getFragmentViewModel()
  {
    // Gives BaseFragment the same lazily created view model that this screen uses.
    return getViewModel();
  }

  @Override
  public void handleSimpleEvent(UiState.ShowDialog event)
  {
    Intrinsics.checkNotNullParameter(event, "event");

    // A null event type would throw on the enum switch before any branch runs.
    DialogEventType type = event.event;
    switch (type)
    {
      case ProfileUpdated:
        // No listener is passed, so dismissing this message leaves the screen open, unlike the
        // password-changed message.
        showMessageWithAction(com.zalrilia.routeplanner.R.string.message_profile_updated, null, null);
        break;
      default:
        // Every other event type is left to BaseFragment.
        super.handleSimpleEvent(event);
        break;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");

    super.onViewCreated(view, savedInstanceState);

    setActionBarTitle(com.zalrilia.routeplanner.R.string.toolbar_title_personal_data);

    // Fails fast if viewBinding is not set by now; the cast assumes createViewBinding built it.
    ViewBinding binding = this.viewBinding;
    Intrinsics.checkNotNull(binding);
    EditFormBinding viewBinding = (EditFormBinding) binding;

    TextView fPdNameTie = viewBinding.editFormName;
    Intrinsics.checkNotNullExpressionValue(fPdNameTie, "fPdNameTie");
    // Only name and email get watchers; the phone field is filled from user data but not watched.
    fPdNameTie.addTextChangedListener(new NameWatcher(this));
    TextView fPdEmailTie = viewBinding.editFormEmail;
    Intrinsics.checkNotNullExpressionValue(fPdEmailTie, "fPdEmailTie");
    fPdEmailTie.addTextChangedListener(new EmailWatcher(this));

    viewBinding.editFormButton.setOnClickListener(new ClickListener(this, 10));

    PersonalDataViewModel viewModel = getViewModel();
    // UserDataReceiver writes each emitted user into the three fields, replacing whatever was
    // typed there.
    SharedUtils.observeInFragment(this, viewModel.user, new UserDataReceiver(this));

    LiveData<Boolean> liveData = viewModel.isSharingLive;
    ViewBinding currentBinding = this.viewBinding;
    Intrinsics.checkNotNull(currentBinding);
    // Same binding object, read again from the field.
    MaterialButton button = ((EditFormBinding) currentBinding).editFormButton;

    Intrinsics.checkNotNullExpressionValue(button, "viewBinding.fPdSaveBtn");
    // EnabledSetter unboxes each value, so isSharingLive must not emit null.
    SharedUtils.observeInFragment(this, liveData, new EnabledSetter(button));

    // Runs LoadUserContinuation on the view model after the field and button observers are
    // attached.
    viewModel.executeOnUI(new LoadUserContinuation(viewModel, null));
  }

  public PersonalDataFragment()
  {
    // Looks up the view model in this fragment's store, creating it when absent
    final class ViewModelInitializer extends Lambda implements Function0
    {
      @Override
      public Object invoke()
      {
        PersonalDataFragment fragment = PersonalDataFragment.this;
        ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        // Null only for local or anonymous classes, which have no usable key and are rejected.
        String canonicalName = PersonalDataViewModel.class.getCanonicalName();
        if (canonicalName == null) {
          throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PersonalDataViewModel> viewModelClass = PersonalDataViewModel.class;
        // Builds the same default key that ViewModelProvider.get uses, for example
        // androidx.lifecycle.ViewModelProvider.DefaultKey:app.profile.personaldata.PersonalDataViewModel,
        // so an instance stored there by the standard provider is reused.
        String key = StringFormatter.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel viewModel = viewModelStore.get(key);
        // A missing entry makes isInstance false, so a fresh store goes to the factory; a found
        // instance is passed to onRequery only by an OnRequeryFactory.
        if (viewModelClass.isInstance(viewModel)) {
          if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
            ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
          }
        } else {
          viewModel = viewModelFactory.create(PersonalDataViewModel.class);
          // Stored under the key so that later lookups from this store find it.
          viewModelStore.put(key, viewModel);
        }
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, \u2026ataViewModel::class.java)");
        return (PersonalDataViewModel) viewModel;
      }

      public ViewModelInitializer()
      {
        super(0);
      }
    }
    // LazyKt.lazy is synchronized by default, so the lookup runs at most once even if getViewModel
    // is called from several threads.
    viewModelLazy$delegate = LazyKt.lazy(new ViewModelInitializer());
  }
}
