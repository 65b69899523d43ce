/*
 * Lists pricing plans in a swipe-to-refresh RecyclerView backed by a fragment-scoped
 * PricingPlansViewModel, which also serves as the paging view model for the base class. Clicks on
 * plans select them in that view model, and four LiveData streams drive the rest: a selected plan
 * opens the payment screen, the has-current-plan flag shows or hides the cancel button, payment
 * dialogs are shown, and messages open the cancel-subscription dialog. A second, activity-scoped
 * HomeViewModel is held lazily beside it. Every resume asks the view model to load, and a failed
 * cancellation raises an error dialog on the host activity.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.pricing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.ViewBindingActivity;

import binding.FragmentPricingPlansBinding;

import androidx.viewbinding.ViewBinding;

import app.ui.callback.ExtendedItemListener;
import app.ui.callback.ItemListener;
import app.ui.callback.LoadMoreScrollListener;

import app.ui.listener.ClickListener;

import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseSwipePageFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.common.AppUtils;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import presentation.decoration.SpacingItemDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import hashutil.StringFormatter;

import home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

import livedata.LiveDataObservers;

import app.pricing.PricingPlansViewModel;

import app.pricingplan.PricingPlanAdapter;

import app.tasks.SwipeRefreshAction;

import garvefen.UiState;

import androidx.viewbinding.ViewBindings;

import app.route.viewmodel.BasePageViewModel;

public final class PricingPlansFragment extends BaseSwipePageFragment implements ExtendedItemListener {
    /**
     * Declared null and never assigned in this class.
     */
    public static final PricingPlansFragment Companion = null;
    public static final int DEFAULT_INDEX;
    /**
     * Resolved lazily from the activity's ViewModelStore, so every fragment of the same activity
     * resolving it with the same key gets one shared instance.
     */
    public final Lazy planViewModel;
    /**
     * Resolved lazily from this fragment's own store, so it survives view recreation but is not
     * shared with other fragments.
     */
    public final Lazy pricingViewModel;
    /**
     * Created once in the constructor and reattached in each onViewCreated, so its items outlive a
     * destroyed and recreated view.
     */
    public BaseAdapter<IPricingPlan, ?> adapter;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onDelay(String delay) {
        Intrinsics.checkNotNullParameter(delay, "delay");
        // Delegates to the interface's default implementation.
        ItemListener.DefaultImpls.onDelay(this, delay);
    }

    @Override
    public void onItemClick(Object o) {
        IPricingPlan plan = (IPricingPlan) o;
        Intrinsics.checkNotNullParameter(plan, "item");
        getPricingViewModel().selectPlan(plan);
    }

    @Override
    public RecyclerView getRecyclerView() {
        ViewBinding binding = this.viewBinding;
        // Throws when no binding is held, so the base class may call this only while the view
        // exists.
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((FragmentPricingPlansBinding) binding).fPpRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.fPpRv");
        return recyclerView;
    }

    @Override
    public void onInfo(String info) {
        Intrinsics.checkNotNullParameter(info, "info");
        ItemListener.DefaultImpls.onInfo(this, info);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        SwipeRefreshLayout refreshLayout = ((FragmentPricingPlansBinding) binding).fPpSrl;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "viewBinding.fPpSrl");
        return refreshLayout;
    }

    @Override
    public void onActionClick(Object o) {
        IPricingPlan plan = (IPricingPlan) o;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Offline, the plan is not selected and the generic error is shown instead.
        if (AppUtils.isNetworkConnected(context)) {
            getPricingViewModel().selectPlan(plan);
        } else {
            showGenericError(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setActionBarTitle(com.zalrilia.routeplanner.R.string.toolbar_title_pricing_plans);
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        FragmentPricingPlansBinding pricingBinding = (FragmentPricingPlansBinding) binding;
        ViewBinding listBinding = this.viewBinding;
        Intrinsics.checkNotNull(listBinding);
        FragmentPricingPlansBinding pricingListBinding = (FragmentPricingPlansBinding) listBinding;
        int margin8 = getResources().getDimensionPixelSize(com.zalrilia.routeplanner.R.dimen.margin_8);
        int margin16 = getResources().getDimensionPixelSize(com.zalrilia.routeplanner.R.dimen.margin_16);
        // Each new view gets a fresh RecyclerView, so adding the decoration here does not stack it
        // on one list.
        pricingListBinding.fPpRv.addItemDecoration(new SpacingItemDecoration(margin16, margin16, margin8,
                margin8, false, 16));
        pricingListBinding.fPpRv.setAdapter(adapter);
        // Scroll events are reported to the pricing view model, which is the same object
        // getViewModel hands to the base class.
        pricingListBinding.fPpRv.addOnScrollListener(new LoadMoreScrollListener(getPricingViewModel()));
        pricingBinding.fPpCancelSubscriptionBtn.setOnClickListener(new ClickListener(this, 7));
        pricingBinding.fPpSrl.setOnRefreshListener(new SwipeRefreshAction(this, 4));
        PricingPlansViewModel viewModel = getPricingViewModel();
        // Each selected plan emitted here goes to PaymentNavigationHandler, which opens the
        // payment screen for it.
        LiveDataObservers.observeInFragment(this, viewModel.getPlanSelectionLive(), new PaymentNavigationHandler(this));
        final class CancelButtonVisibilityObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                boolean isVisible = (Boolean) o;
                BaseFragment fragment = PricingPlansFragment.this;
                int index = PricingPlansFragment.DEFAULT_INDEX;
                ViewBinding fragmentBinding = fragment.viewBinding;
                Intrinsics.checkNotNull(fragmentBinding);
                View cancelButton = ((FragmentPricingPlansBinding) fragmentBinding).fPpCancelSubscriptionBtn;
                Intrinsics.checkNotNullExpressionValue(cancelButton, "viewBinding.fPpCancelSubscriptionBtn");
                // false uses GONE, so the hidden button also gives up its layout space.
                cancelButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }

            public CancelButtonVisibilityObserver() {
                super(1);
            }
        }
        LiveDataObservers.observeInFragment(this, viewModel.getHasCurrentPlanLive(), new CancelButtonVisibilityObserver());
        LiveDataObservers.observeInFragment(this, viewModel.getPaymentDialogLive(), new PaymentDialogHandler(this));
        // Each message string is passed as the end date into CancelSubscriptionHandler's cancel
        // dialog.
        LiveDataObservers.observeInFragment(this, viewModel.getMessageLive(), new CancelSubscriptionHandler(this));
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.zalrilia.routeplanner.R.layout.fragment_pricing_plans, group, false);
        // id tracks the last view looked up, so the exception names the first missing one. If the
        // button and list are found but the subtitle is not, the message names fPpSubtitleTv.
        int id = com.zalrilia.routeplanner.R.id.fPpCancelSubscriptionBtn;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, com.zalrilia.routeplanner.R.id.fPpCancelSubscriptionBtn);
        if (button != null) {
            id = com.zalrilia.routeplanner.R.id.fPpRv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.zalrilia.routeplanner.R.id.fPpRv);
            if (recyclerView != null) {
                // The root itself is the SwipeRefreshLayout, and it is passed twice: once as the
                // binding root and once as the refresh layout.
                SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
                id = com.zalrilia.routeplanner.R.id.fPpSubtitleTv;
                MaterialTextView subtitleView = (MaterialTextView) ViewBindings.findChildViewById(view, com.zalrilia.routeplanner.R.id.fPpSubtitleTv);
                if (subtitleView != null) {
                    id = com.zalrilia.routeplanner.R.id.fPpTitleTv;
                    MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(view,
                            com.zalrilia.routeplanner.R.id.fPpTitleTv);
                    if (titleView != null) {
                        return new FragmentPricingPlansBinding(layout, button, recyclerView, layout, subtitleView, titleView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void handleSimpleEvent(UiState.ShowDialog event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DialogEventType eventType = event.eventType;
        switch (eventType) {
            case CancelSubscriptionFailed:
                {
                    ViewBindingActivity<?> host = this.host;
                    // Without a host activity the failure event is dropped and no dialog is shown.
                    if (host == null) {
                        break;
                    }
                    String string = host.getString(com.zalrilia.routeplanner.R.string.subscription_cancel_issue_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.subsc\u2026ption_cancel_issue_error)");
                    host.showErrorDialog(string, null);
                    break;
                }
            default:
                // Every other event type goes to the base fragment's handling.
                super.handleSimpleEvent(event);
                break;
        }
    }

    public PricingPlansFragment() {
        final class HomeViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the lazy value is first read.
                ViewModelStoreOwner owner = PricingPlansFragment.this.requireActivity();
                ViewModelProvider.Factory viewModelFactory = PricingPlansFragment.this.getViewModelFactory();
                ViewModelStore viewModelStore = owner.getViewModelStore();
                String canonicalName = HomeViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<HomeViewModel> modelClass = HomeViewModel.class;
                // Reuses the activity's stored view model for this key or creates and stores a new one
                String key = StringFormatter.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel model = viewModelStore.get(key);
                if (modelClass.isInstance(model)) {
                    if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(model);
                    }
                } else {
                    model = viewModelFactory.create(HomeViewModel.class);
                    viewModelStore.put(key, model);
                }
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(requir\u2026omeViewModel::class.java)");
                return (HomeViewModel) model;
            }

            public HomeViewModelInitializer() {
                super(0);
            }
        }
        planViewModel = LazyKt.lazy(new HomeViewModelInitializer());
        final class PricingViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PricingPlansFragment fragment = PricingPlansFragment.this;
                ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
                ViewModelStore viewModelStore = fragment.getViewModelStore();
                String canonicalName = PricingPlansViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<PricingPlansViewModel> modelClass = PricingPlansViewModel.class;
                // Reuses the fragment's stored view model for this key or creates and stores a new one
                String key = StringFormatter.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel model = viewModelStore.get(key);
                if (modelClass.isInstance(model)) {
                    if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                        ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(model);
                    }
                } else {
                    model = viewModelFactory.create(PricingPlansViewModel.class);
                    viewModelStore.put(key, model);
                }
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this, \u2026ansViewModel::class.java)");
                return (PricingPlansViewModel) model;
            }

            public PricingViewModelInitializer() {
                super(0);
            }
        }
        pricingViewModel = LazyKt.lazy(new PricingViewModelInitializer());
        // The adapter receives this fragment, which implements the item listener callbacks above.
        adapter = new PricingPlanAdapter(this);
    }

    @Override
    public BaseAdapter<IPricingPlan, ?> getAdapter() {
        return adapter;
    }

    @Override
    public void onItemPositionClick(Object o, int position) {
        IPricingPlan plan = (IPricingPlan) o;
    }

    @Override
    public BasePageViewModel<IPricingPlan> getViewModel() {
        // Returns the same lazily resolved instance as getPricingViewModel, so paging and plan
        // selection share one view model.
        return getPricingViewModel();
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public void onItemLongClick(Object o) {
        IPricingPlan plan = (IPricingPlan) o;
    }

    @Override
    public void onItemEditClick(Object o) {
        IPricingPlan plan = (IPricingPlan) o;
    }

    public final PricingPlansViewModel getPricingViewModel() {
        return (PricingPlansViewModel) pricingViewModel.getValue();
    }

    @Override
    public void onItemPositionLongClick(Object o, int position) {
        IPricingPlan plan = (IPricingPlan) o;
    }

    @Override
    public void onItemDeleteClick(Object o) {
        IPricingPlan plan = (IPricingPlan) o;
    }

    @Override
    public void onResume() {
        super.onResume();
        PricingPlansViewModel viewModel = getPricingViewModel();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Called on every resume, not only the first one, so whether data is fetched again is left
        // to the view model.
        viewModel.firstLoad(context);
    }

    @Override
    public void onItemInfoClick(Object o) {
        IPricingPlan plan = (IPricingPlan) o;
    }
}
