/*
 * Runs an onboarding screen made of a pager, a page indicator and next and skip controls.
 * createViewBinding inflates the layout and checks each required child, and the view model is
 * fetched lazily from the activity's view model store. The constructor builds the pager adapter
 * once with this activity. onCreate calls super and then expects the binding to exist. It
 * registers a page-change callback that receives both the binding and this activity, attaches
 * click listeners to the next and skip controls, sets the adapter and then binds the indicator to
 * the pager. createSignUpArguments supplies a bundle holding a sign-up flag.
 */
package com.zalrilia.routeplanner.presentation.onboard;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.ViewBindingActivity;

import app.binding.ActivityOnboardingBinding;

import kotlin.jvm.internal.Intrinsics;

import app.auth.otp.ClickDispatcher;
import app.auth.otp.ViewClickListener;

import com.zalrilia.routeplanner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function0;

import me.relex.circleindicator.CircleIndicator3;

import onboarding.OnBoardingPageChangeListener;
import onboarding.OnBoardingViewModel;

import onboardingpager.OnBoardingPagerAdapter;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Pair;

import androidx.core.os.BundleKt;

import androidx.viewbinding.ViewBinding;

import app.route.viewmodel.BaseViewModel;

import androidx.viewbinding.ViewBindings;

public final class OnBoardingActivity
  extends ViewBindingActivity {

    /**
     * Resolves the view model on the first getValue call and returns that cached instance
     * afterwards.
     */
    public final Lazy viewModelDelegate;
    /**
     * Built in the constructor with this activity, so it already exists when onCreate sets it on
     * the pager.
     */
    public final OnBoardingPagerAdapter pagerAdapter;
    public static final int DEFAULT_ARG = 0;

    @Override
    public ViewBinding createViewBinding() {
        // No parent is passed and nothing is attached here. The returned binding's root is used by
        // the caller.
        View view = this.getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        int id = R.id.aOnBoardingIndicator;
        CircleIndicator3 indicator = (CircleIndicator3)ViewBindings.findChildViewById(view, id);

        if (indicator != null) {
            id = R.id.aOnBoardingNext;
            MaterialButton nextButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (nextButton != null) {
                id = R.id.aOnBoardingSkip;
                MaterialTextView skipButton = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                if (skipButton != null) {
                    id = R.id.aOnBoardingViewPager;
                    ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        // The root is cast to ConstraintLayout, so the layout's root element must
                        // be of that type.
                        return new ActivityOnboardingBinding((ConstraintLayout) view, indicator, nextButton, skipButton, viewPager);
                    }
                }
            }
        }

        // Reached only after a null lookup. id still names the missing child, for example
        // R.id.aOnBoardingSkip if the skip view is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public OnBoardingActivity() {
        // Looks the view model up in the store and creates it with the factory when it is missing.
        Lazy viewModelDelegate = LazyKt.lazy(new Function0() {
            public final OnBoardingViewModel invoke() {
                OnBoardingActivity activity = OnBoardingActivity.this;
                ViewModelProvider.Factory viewModelFactory = activity.getViewModelFactory();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                String canonicalName = OnBoardingViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Uses the same default-key format as ViewModelProvider, so an existing store
                // entry for this class is found.
                String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = viewModelStore.get(key);
                // A matching entry is reused, and the factory may refresh it through onRequery. A
                // null or wrongly typed entry is replaced by a newly created model.
                if (OnBoardingViewModel.class.isInstance(viewModel)) {
                    if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
                    }
                } else {
                    viewModel = viewModelFactory.create(OnBoardingViewModel.class);
                    viewModelStore.put(key, viewModel);
                }
                return (OnBoardingViewModel) viewModel;
            }
        });
        this.viewModelDelegate = viewModelDelegate;
        this.pagerAdapter = new OnBoardingPagerAdapter(this);
    }

    /**
     * The first call runs the lambda, so the activity's view model factory and store must be ready
     * by then.
     */
    public final OnBoardingViewModel getViewModel() {
        return (OnBoardingViewModel)viewModelDelegate.getValue();
    }

    @Override
    public BaseViewModel getScreenState() {
        // Hands the base class the same cached instance that getViewModel returns.
        return getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The binding must already exist after super.onCreate. checkNotNull throws if it does not.
        ViewBinding viewBinding = this.viewBinding;
        Intrinsics.checkNotNull(viewBinding);
        ActivityOnboardingBinding activityOnboardingBinding = (ActivityOnboardingBinding)viewBinding;
        ViewPager2 pager = activityOnboardingBinding.pager;
        OnBoardingPageChangeListener pageChangeCallback = new OnBoardingPageChangeListener(activityOnboardingBinding, this);
        pager.registerOnPageChangeCallback(pageChangeCallback);
        // The integers given to the two listeners are passed through unchanged together with this
        // activity.
        activityOnboardingBinding.nextButton.setOnClickListener(new ViewClickListener(this, 14));
        activityOnboardingBinding.skipButton.setOnClickListener(new ClickDispatcher(this, 15));
        activityOnboardingBinding.pager.setAdapter(this.pagerAdapter);
        // The indicator is bound only after the adapter is set, so it attaches to a pager that
        // already has its pages.
        activityOnboardingBinding.indicator.setViewPager(activityOnboardingBinding.pager);
    }

    /**
     * Each call builds a new bundle with a single entry, should_show_sign_up set to boolean true.
     */
    public final Bundle createSignUpArguments() {
        Pair[] pairs = new Pair[]{new Pair("should_show_sign_up", true)};
        return BundleKt.bundleOf(pairs);
    }
}
