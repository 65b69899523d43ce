/*
 * Hosts one profile sub-screen, picked from an action type passed in the launch intent, inside a
 * fragment container under a toolbar. createViewBinding inflates the layout and requires both the
 * container and the toolbar; onCreate then sets the toolbar as the action bar and adds the chosen
 * fragment to the container named by containerViewId. Window insets go to the root layout through
 * InsetsApplier. The view model is resolved lazily and handed to the base class as its screen
 * state.
 */
package com.zalrilia.routeplanner.presentation.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.base.FragmentHostActivity;

import app.binding.ToolbarFragmentBinding;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.ProfileActionType;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;
import com.zalrilia.routeplanner.presentation.profile.fragment.change_password.ChangePasswordFragment;
import com.zalrilia.routeplanner.presentation.profile.fragment.personal_data.PersonalDataFragment;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.listener.ClickListener;

import profile.ProfileViewModel;

import hashutil.StringFormatter;

import app.route.viewmodel.BaseViewModel;

import views.ViewUtils;

public final class ProfileActivity extends FragmentHostActivity {
    /**
     * Resolved from the activity's store only on first getValue, so the factory and store are in
     * place before it is built.
     */
    public final Lazy<ProfileViewModel> viewModel;

    public ProfileActivity() {
        final class ProfileViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                final ViewModelProvider.Factory factory = ProfileActivity.this.getViewModelFactory();
                final ViewModelStore viewModelStore = ProfileActivity.this.getViewModelStore();
                final String canonicalName = ProfileViewModel.class.getCanonicalName();
                // Local and anonymous classes have no canonical name, so no stable store key could
                // be built for them.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Keyed by the default prefix plus the canonical name, so repeated lookups in this
                // store return the same instance.
                return new ViewModelProvider(viewModelStore, factory).get(StringFormatter.format("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName), ProfileViewModel.class);
            }

            public ProfileViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ProfileViewModelInitializer());
    }

    @Override
    public int containerViewId() {
        // Must match the container that createViewBinding requires, because addFragment places
        // fragments into this id.
        return R.id.aProfileContainer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinding viewBinding = this.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        ToolbarFragmentBinding binding = (ToolbarFragmentBinding) viewBinding;
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 9));
        Intent intent = getIntent();
        // The action type sits inside a nested bundle under "params_key", not directly among the
        // intent extras; if either is missing it stays null.
        Object actionType = null;
        if (intent != null) {
            Bundle params = intent.getBundleExtra("params_key");
            if (params != null) {
                actionType = params.get("action_type_key");
            }
        }
        // A value of any other type under "action_type_key" makes this cast throw a
        // ClassCastException.
        final ProfileActionType type = (ProfileActionType) actionType;
        if (type == null) {
            // With no action type, no fragment is added and the container stays empty.
            return;
        }
        BaseFragment newInstance;
        switch (type) {
            case PERSONAL_DATA: {
                newInstance = new PersonalDataFragment();
                break;
            }
            case CHANGE_PASSWORD: {
                newInstance = new ChangePasswordFragment();
                break;
            }
            case RESTORE_DELETED: {
                // Restoring deleted items reuses the history routes screen, created here with a
                // null argument.
                newInstance = HistoryRoutesFragment.newInstance(null);
                break;
            }
            default:
                // Action types not listed above also leave the container empty.
                return;
        }
        addFragment(newInstance, false);
    }

    @Override
    public void applyWindowInsets() {
        ViewBinding binding = viewBinding;
        Intrinsics.checkNotNull(binding);
        // Insets are applied to the whole root, so they cover both the toolbar and the fragment
        // container.
        LinearLayoutCompat linearLayoutCompat = ((ToolbarFragmentBinding) binding).root;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "viewBinding.root");
        ViewUtils.applyInsetter(linearLayoutCompat, InsetsApplier.instance);
    }

    @Override
    public BaseViewModel getScreenState() {
        // The first call here creates the view model through the lazy initializer.
        return viewModel.getValue();
    }

    @Override
    public ViewBinding createViewBinding() {
        final View view = this.getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // The id variable follows the current lookup, so the exception names the first required
        // view that is missing.
        int id = R.id.aProfileContainer;
        final FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            id = R.id.aProfileToolbar;
            final MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new ToolbarFragmentBinding((LinearLayoutCompat) view, fragmentContainerView, toolbar);
            }
        }
        // Thrown when either the fragment container or the toolbar is absent from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
