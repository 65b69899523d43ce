/*
 * Hosts the authentication screens: on creation it reads an optional flag from the launching
 * intent and adds either the sign-up or the sign-in fragment. The layout is a single
 * FragmentContainerView wrapped in AuthActivityBinding, and that root also receives window insets
 * through AuthActivity$InsetsApplier. The screen view model is resolved lazily from the activity's
 * ViewModelStore and factory, so it is built on first use and reused while the store keeps it.
 */
package com.zalrilia.routeplanner.presentation.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import app.injection.RoutePlannerApp;

import app.ui.base.FragmentHostActivity;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.binding.AuthActivityBinding;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import hashutil.StringFormatter;

import androidx.viewbinding.ViewBinding;

import app.route.viewmodel.BaseViewModel;

import views.ViewUtils;

public final class AuthActivity extends FragmentHostActivity {
  /**
   * Lazy holder; its initializer runs on the first getValue call, not in the constructor.
   */
  public final Lazy viewModel;

  @Override
  public void applyWindowInsets() {
    ViewBinding viewBinding = this.viewBinding;
    // Requires the binding to exist already; if it is still null this throws instead of applying
    // insets.
    Intrinsics.checkNotNull(viewBinding);
    FragmentContainerView root = ((AuthActivityBinding) viewBinding).root;
    Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
    ViewUtils.applyInsets(root, AuthActivity$InsetsApplier.instance);
  }

  @Override
  public BaseViewModel getScreenState() {
    return (RoutePlannerApp) viewModel.getValue();
  }

  @Override
  public ViewBinding createViewBinding() {
    // Inflated without a parent and not attached; the root itself is the container view, so it
    // fills both binding slots.
    View inflate = getLayoutInflater().inflate(R.layout.activity_auth, null, false);
    Objects.requireNonNull(inflate, "rootView");
    FragmentContainerView fragmentContainerView = (FragmentContainerView) inflate;
    return new AuthActivityBinding(fragmentContainerView, fragmentContainerView);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Intent intent = getIntent();
    Bundle bundleExtra;
    Object obj = null;
    // Any missing link, such as no intent or no params_key bundle, leaves obj null.
    if (!(intent == null || (bundleExtra = intent.getBundleExtra("params_key")) == null)) {
      obj = bundleExtra.get("should_show_sign_up");
    }
    // Only an exact Boolean.TRUE opens sign-up; null or false falls back to sign-in.
    addFragment(Intrinsics.areEqual((Boolean) obj, Boolean.TRUE) ? new SignUpFragment() : new SignInFragment(), false);
  }

  public AuthActivity() {
    // Looks the view model up in the store and creates it through the factory when it is missing.
    final class AuthViewModelInitializer extends Lambda implements Function0 {
      public AuthViewModelInitializer() {
        super(0);
      }

      @Override
      public Object invoke() {
        AuthActivity authActivity = AuthActivity.this;
        ViewModelProvider.Factory viewModelFactory = authActivity.getViewModelFactory();
        ViewModelStore viewModelStore = authActivity.getViewModelStore();
        // getCanonicalName is null for local and anonymous classes, which leads to the exception
        // below.
        String canonicalName = RoutePlannerApp.class.getCanonicalName();
        if (canonicalName != null) {
          // Same key format that ViewModelProvider uses by default, so an instance stored earlier
          // under that default key is found here.
          String concat = StringFormatter.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
          ViewModel viewModel = viewModelStore.get(concat);
          if (RoutePlannerApp.class.isInstance(viewModel)) {
            // A reused instance is passed back to a requerying factory before it is returned.
            if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
              ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
            }
          } else {
            viewModel = viewModelFactory.create(RoutePlannerApp.class);
            viewModelStore.put(concat, viewModel);
          }
          Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …uthViewModel::class.java)");
          return (RoutePlannerApp) viewModel;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
    }
    this.viewModel = LazyKt.lazy(new AuthViewModelInitializer());
  }

  @Override
  public int containerViewId() {
    return R.id.aAuthContainer;
  }
}
