/*
 * Runs the add-stop screen: the user searches addresses, moves results into a list of selected
 * stops and submits them, or picks a file that goes to ExtractPostCode. Submitted search text goes
 * through searchViewListener to a SearchQueryAction, which asks the view model to search when the
 * device is online. onViewCreated binds each view-model stream to a handler class in this package,
 * and those handlers redraw the search, recent and selected lists. Clicks on results and on
 * selected stops edit the view model's selectedStops and fire its events, and the back-press
 * callback asks before leaving while stops are selected.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import addstop.AddStopViewModel;
import addstop.ExtractPostCode;
import addstop.LoadRecentSearches;
import addstop.LoadTempRoute;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.listener.ClickListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.common.type.PricingPlanType;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.payment.PaymentPackageUI;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseMediaFragment;
import com.zalrilia.routeplanner.presentation.dialog.add_stop_back_alert.StopListBackPressAlert;
import com.zalrilia.routeplanner.presentation.home.fragment.map.adapter.AddressPostCodeAdapter;
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.base.ViewBindingActivity;

import app.binding.SearchResultsBinding;

import presentation.decoration.SpacingItemDecoration;

import dimens.DpConverter;

import e.c_2;

import app.support.ConfirmDialogs;

import java.io.File;
import java.util.Objects;

import app.ui.callback.ItemListener;

import app.events.SingleEventLiveData;

import app.util.text.SharedUtils;

import app.common.AppUtils;

import app.auth.newpassword.DispatchingClickListener;

import app.auth.otp.ViewClickListener;

import app.ui.adapter.RecentSearchAdapter;

import app.listeners.ActivityResultRouter;

import app.stop.list.SelectedPostCodeAdapter;

import text.EditableFactory;

import garvefen.UiState;

import app.route.viewmodel.BaseViewModel;

import views.ViewUtils;
import androidx.viewbinding.ViewBindings;

public final class AddStopFragment extends BaseMediaFragment {
    public static final AddStopFragment Companion = null;
    /**
     * Spacing in pixels, converted from dp once when the class is initialised; MEDIUM_SPACING and
     * SMALL_SPACING space the selected list, PADDING and ITEM_SPACING the search and recent lists.
     */
    public static final int SMALL_SPACING = DpConverter.dpToPx(4);
    public static final int MEDIUM_SPACING = DpConverter.dpToPx(12);
    public static final int ITEM_SPACING = DpConverter.dpToPx(10);
    public static final int PADDING = DpConverter.dpToPx(16);

    /**
     * Created on the first getViewModel call, not with the fragment; the initializer reads the
     * fragment's view-model factory and store, so that first call must come after the fragment is
     * attached.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());
    /**
     * The adapter initializers read searchResultListener and selectedStopListener only when they
     * first run, after construction, so those listener fields, declared further down, are already
     * set by then.
     */
    public final Lazy searchAdapterLazy = LazyKt.lazy(new SearchAdapterInitializer());
    public final Lazy selectedAdapterLazy = LazyKt.lazy(new SelectedAdapterInitializer());
    /**
     * Tapping a search result toggles the stop in or out of the selection, while tapping a
     * selected row only removes it.
     */
    public final ItemListener<IAddressPostCode> searchResultListener = new SearchStopListener();
    public final ItemListener<IAddressPostCode> selectedStopListener = new RemoveStopListener();
    public final Lazy recentAdapterLazy = LazyKt.lazy(new RecentAdapterInitializer());
    public final ItemListener<String> recentSearchListener = new RecentSearchListener();
    public final ActivityResultLauncher<Intent> activityResultLauncher;
    public final Delm8SearchView.OnSearchClickListener searchViewListener;


    public AddStopFragment() {
        // Registered in the constructor because the AndroidX Fragment API only accepts result
        // launchers registered before the fragment is created.
        ActivityResultLauncher<Intent> registerForActivityResult = this.registerForActivityResult(new c_2(0), new ActivityResultRouter(this, 4));
        this.activityResultLauncher = registerForActivityResult;
        // Attached to the search view in onViewCreated and also called directly by searchPostCode,
        // so typed text and extracted text take the same path.
        this.searchViewListener = new Delm8SearchView.OnSearchClickListener() {
            @Override
            public void onTextCleared() {
                // requireNonNull throws if the view binding is gone, so this callback is only
                // valid while the fragment's view exists.
                final SearchResultsBinding searchResultsBinding = (SearchResultsBinding) Objects.requireNonNull(AddStopFragment.this.viewBinding);
                final RecyclerView searchRv = searchResultsBinding.fAddStopSearchRv;
                // Old results stay hidden once the field is cleared, until the next search delivers
                // new ones.
                searchRv.setVisibility(View.GONE);
                final MaterialTextView materialTextView = searchResultsBinding.fAddStopEmptyTv;
                final RecyclerView recentRv = searchResultsBinding.fAddRecentSearchRv;
                // The empty text shows only while the recent searches are hidden
                materialTextView.setVisibility(recentRv.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSearchSubmitted(final Editable editable) {
                // The connectivity check and the search request live in SearchQueryAction, which
                // is handed, with this fragment, to ConfirmDialogs.runWhenAttached instead of
                // running here.
                ConfirmDialogs.runWhenAttached(AddStopFragment.this, new SearchQueryAction(AddStopFragment.this, editable));
            }

            // Left empty so typing alone never starts a search; only submitting does.
            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
    }


    /**
     * Every call returns the same instance; the first call builds or restores it through
     * ViewModelInitializer.
     */
    public final AddStopViewModel getViewModel() {
        return (AddStopViewModel) this.viewModel.getValue();
    }

    public final AddressPostCodeAdapter getSearchAdapter() {
        return (AddressPostCodeAdapter) this.searchAdapterLazy.getValue();
    }

    public final SelectedPostCodeAdapter getSelectedAdapter() {
        return (SelectedPostCodeAdapter) this.selectedAdapterLazy.getValue();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled from the start, so it takes back presses from the activity while this fragment
        // is at least started.
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // With at least one selected stop, leaving asks for confirmation first, and
                // BackPressAlertListener finishes the activity if the user goes on.
                if (AddStopFragment.this.getSelectedAdapter().getItemCount() > 0) {
                    final FragmentManager childFragmentManager = AddStopFragment.this.getChildFragmentManager();
                    StopListBackPressAlert.showWithListener(childFragmentManager, AddStopFragment.this.requireContext().getString(R.string.add_stop_list_save_message), new BackPressAlertListener(AddStopFragment.this));
                } else {
                    // Disabling consumes only this press: it resets the view-model state, and the
                    // next back press reaches the dispatcher's other callbacks or the activity's
                    // default handling.
                    this.setEnabled(false);
                    AddStopFragment.this.getViewModel().resetState();
                }
            }
        };
        final ComponentActivity activity = this.getActivity();
        if (activity != null) {
            final OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Passing the fragment as owner ties the callback to the fragment's lifecycle, so
                // it is removed when the fragment is destroyed; with no activity nothing is
                // registered.
                onBackPressedDispatcher.addCallback(this, callback);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final SearchResultsBinding searchResultsBinding = (SearchResultsBinding) Objects.requireNonNull(this.viewBinding);
        final MaterialToolbar toolbar = searchResultsBinding.fAddStopToolbar;
        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 18));
        searchResultsBinding.fAddStopAddBtn.setOnClickListener(new DispatchingClickListener(this, 14));
        // The selected list uses the smaller spacings, and its rows are removed through
        // selectedStopListener.
        final RecyclerView selectedRv = searchResultsBinding.fAddStopSelectedRv;
        selectedRv.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        selectedRv.addItemDecoration(new SpacingItemDecoration(AddStopFragment.MEDIUM_SPACING, AddStopFragment.SMALL_SPACING, false, 4));
        selectedRv.setAdapter(this.getSelectedAdapter());
        final RecyclerView searchRv = searchResultsBinding.fAddStopSearchRv;
        searchRv.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // The search and recent lists get the same decoration; the event handlers show them in
        // turn, and each handler leaves at most one of the two visible.
        searchRv.addItemDecoration(new SpacingItemDecoration(AddStopFragment.PADDING, AddStopFragment.ITEM_SPACING, false, 4));

        ViewUtils.applyInsets(searchRv, null, 1);
        searchRv.setAdapter(this.getSearchAdapter());
        final RecyclerView recentRv = searchResultsBinding.fAddRecentSearchRv;
        recentRv.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        recentRv.addItemDecoration(new SpacingItemDecoration(AddStopFragment.PADDING, AddStopFragment.ITEM_SPACING, false, 4));
        ViewUtils.applyInsets(recentRv, null, 1);
        recentRv.setAdapter((RecentSearchAdapter) this.recentAdapterLazy.getValue());
        // From here on, submitting text in the search view runs searchViewListener.
        searchResultsBinding.fAddStopSearchView.setOnSearchClick(this.searchViewListener);
        searchResultsBinding.fScanPostBtn.setOnClickListener(new ClickListener(this, 11));
        final AddStopViewModel viewModel = this.getViewModel();

        // Each view-model stream gets one handler: recentSearches, searchResults, firstResult,
        // tempRouteEvents, postCode and searchText are bound in turn, each through
        // SharedUtils.observeInFragment with this fragment as owner.
        final RecentEventHandler recentEventHandler = new RecentEventHandler(this);
        SharedUtils.observeInFragment(this, viewModel.recentSearches, recentEventHandler);
        final SearchEventHandler searchEventHandler = new SearchEventHandler(this);

        SharedUtils.observeInFragment(this, viewModel.searchResults, searchEventHandler);
        final StopUpdateHandler stopUpdateHandler = new StopUpdateHandler(this);


        SharedUtils.observeInFragment(this, viewModel.firstResult, stopUpdateHandler);
        final StopsAddedHandler stopsAddedHandler = new StopsAddedHandler(this);


        SharedUtils.observeInFragment(this, viewModel.tempRouteEvents, stopsAddedHandler);
        final StopAlreadyExistHandler stopAlreadyExistHandler = new StopAlreadyExistHandler(this);

        SharedUtils.observeInFragment(this, viewModel.postCode, stopAlreadyExistHandler);
        final PostCodeHandler postCodeHandler = new PostCodeHandler(this);

        SharedUtils.observeInFragment(this, viewModel.searchText, postCodeHandler);
        final AddStopViewModel tempRouteViewModel = this.getViewModel();
        // The loads start only after every observer is bound, so the handlers are in place when
        // the loads post their results.
        tempRouteViewModel.launch(new LoadTempRoute(tempRouteViewModel, null));
        final AddStopViewModel recentViewModel = this.getViewModel();
        recentViewModel.launch(new LoadRecentSearches(recentViewModel, null));
    }

    @Override
    public void handleSimpleEvent(final UiState.ShowDialog showDialog) {
        int n;
        // Only two dialog events are remapped, both to the subscription-required dialog with their
        // own message; every other event, including MaxStopAdded from SearchStopListener, goes to
        // the base fragment. Example: a user without the Pro plan who already counts 10 stops and
        // taps a result gets MaxStopsReached and sees the route-planner message.
        switch (showDialog.event) {
            case MaxStopsReached: {
                n = R.string.message_subscription_required_for_route_planner;
                break;
            }
            case MaxLocationSearchReached: {
                n = R.string.message_subscription_required_for_search;
                break;
            }
            default: {
                super.handleSimpleEvent(showDialog);
                return;
            }
        }
        showSubscriptionRequiredDialog(n, null);
    }

    @Override
    public void onFileSelected(final File file) {
        // The file goes to ExtractPostCode together with the view model, and the work runs through
        // the view model's launch.
        final AddStopViewModel viewModel = this.getViewModel();
        viewModel.launch(new ExtractPostCode(viewModel, file, null));
    }

    @Override
    public androidx.viewbinding.ViewBinding createViewBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Inflated without attaching to the parent, since the fragment attaches the returned root
        // itself; the root must be a ConstraintLayout or the cast below fails.
        final View inflate = layoutInflater.inflate(R.layout.fragment_add_stop, viewGroup, false);
        // id always names the view about to be looked up, so when a lookup returns null the
        // exception below reports that view. Example: if fAddStopEmptyTv is missing, id was set to
        // it just before, and the message ends with its resource name.
        int id = R.id.fAddRecentSearchRv;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.fAddRecentSearchRv);
        if (recyclerView != null) {
            id = R.id.fAddStopAddBtn;
            final MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.fAddStopAddBtn);
            if (materialButton != null) {
                id = R.id.fAddStopEmptyTv;
                final MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.fAddStopEmptyTv);
                if (materialTextView != null) {
                    id = R.id.fAddStopRecentlySearchedTv;
                    final MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.fAddStopRecentlySearchedTv);
                    if (materialTextView2 != null) {
                        id = R.id.fAddStopSearchRv;
                        final RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.fAddStopSearchRv);
                        if (recyclerView2 != null) {
                            id = R.id.fAddStopSearchView;
                            final Delm8SearchView delm8SearchView = (Delm8SearchView) ViewBindings.findChildViewById(inflate, R.id.fAddStopSearchView);
                            if (delm8SearchView != null) {
                                id = R.id.fAddStopSelectedRv;
                                final RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.fAddStopSelectedRv);
                                if (recyclerView3 != null) {
                                    id = R.id.fAddStopToolbar;
                                    final MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.fAddStopToolbar);
                                    if (materialToolbar != null) {
                                        id = R.id.fScanPostBtn;
                                        final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.fScanPostBtn);
                                        if (imageView != null) {
                                            return new SearchResultsBinding((ConstraintLayout) inflate, recyclerView, materialButton, materialTextView, materialTextView2, recyclerView2, delm8SearchView, recyclerView3, materialToolbar, imageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child view was not found.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void searchPostCode(final String s) {
        // Null or empty text means nothing was found, so an error text is shown and no search
        // starts.
        if (s == null || s.length() == 0) {
            final String string = this.getString(R.string.no_post_code_found);
            showErrorText(string, null);
        } else {
            final SearchResultsBinding searchResultsBinding = (SearchResultsBinding) Objects.requireNonNull(this.viewBinding);
            // The search view is filled first so the field shows the text being searched, and
            // submitting through searchViewListener applies the same connectivity check as a typed
            // query.
            searchResultsBinding.fAddStopSearchView.setText(s);
            final Editable editable = EditableFactory.toEditable(s);
            this.searchViewListener.onSearchSubmitted(editable);
        }
    }


    @Override
    public BaseViewModel getFragmentViewModel() {
        // Gives the base fragment the same view-model instance that getViewModel returns.
        return (BaseViewModel) this.getViewModel();
    }

    /**
     * Follows ViewModelProvider.get: the store key is the default prefix plus the canonical name,
     * here androidx.lifecycle.ViewModelProvider.DefaultKey:addstop.AddStopViewModel, so asking the
     * default provider on the same store for this class yields the same instance.
     */
    private final class ViewModelInitializer extends kotlin.jvm.internal.Lambda<AddStopViewModel> implements kotlin.jvm.functions.Function0<AddStopViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public AddStopViewModel invoke() {
            final AddStopFragment addStopFragment = AddStopFragment.this;
            final ViewModelProvider.Factory viewModelFactory = addStopFragment.getViewModelFactory();
            final ViewModelStore viewModelStore = addStopFragment.getViewModelStore();
            final String canonicalName = AddStopViewModel.class.getCanonicalName();
            // A local or anonymous class has no canonical name, so no key could be built for it.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            final Class<AddStopViewModel> java = AddStopViewModel.class;
            final StringBuilder sb = new StringBuilder();
            sb.append("androidx.lifecycle.ViewModelProvider.DefaultKey:");
            sb.append(canonicalName);
            final String string = sb.toString();
            ViewModel viewModel = viewModelStore.get(string);
            // An instance already stored under the key is reused, and an OnRequeryFactory is told
            // about the reuse through onRequery.
            if (java.isInstance(viewModel)) {
                if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(viewModel);
                }
            }
            else {
                // Only when the key is empty or holds another type does the factory build a new
                // instance.
                viewModel = viewModelFactory.create(AddStopViewModel.class);
                // The store clears any different ViewModel that was stored under the key once it
                // is replaced.
                viewModelStore.put(string, viewModel);
            }
            return (AddStopViewModel) viewModel;
        }
    }

    private final class SelectedAdapterInitializer extends kotlin.jvm.internal.Lambda<SelectedPostCodeAdapter> implements kotlin.jvm.functions.Function0<SelectedPostCodeAdapter> {
        SelectedAdapterInitializer() {
            super(0);
        }

        @Override
        public SelectedPostCodeAdapter invoke() {
            // Clicks on selected rows reach selectedStopListener, which removes the stop.
            return new SelectedPostCodeAdapter(null, AddStopFragment.this.selectedStopListener, 1);
        }
    }

    private final class SearchAdapterInitializer extends kotlin.jvm.internal.Lambda<AddressPostCodeAdapter> implements kotlin.jvm.functions.Function0<AddressPostCodeAdapter> {
        SearchAdapterInitializer() {
            super(0);
        }

        @Override
        public AddressPostCodeAdapter invoke() {
            // Built with the AddStop type and searchResultListener, so tapping a result toggles
            // its selection.
            return new AddressPostCodeAdapter(null, AddStopFragment.this.searchResultListener, AddressPostCodeAdapter.Type.AddStop, 1);
        }
    }

    private final class RecentAdapterInitializer extends kotlin.jvm.internal.Lambda<RecentSearchAdapter> implements kotlin.jvm.functions.Function0<RecentSearchAdapter> {
        RecentAdapterInitializer() {
            super(0);
        }

        @Override
        public RecentSearchAdapter invoke() {
            // Tapping a recent search runs it again through recentSearchListener.
            return new RecentSearchAdapter(null, AddStopFragment.this.recentSearchListener, 1);
        }
    }

    /** Removes a stop from the selected list. */
    private final class RemoveStopListener implements ItemListener<IAddressPostCode> {
        @Override
        public void onItemClick(final IAddressPostCode code) {
            final AddStopViewModel viewModel = AddStopFragment.this.getViewModel();
            viewModel.selectedStops.remove(code);
            code.setSelected(false);
            viewModel.stopUpdated.setValue(code);
        }

        /**
         * Only clicks are handled; the other item callbacks do nothing, and onSearch and
         * onQueryChanged fall back to the interface defaults.
         */
        @Override
        public void onItemSelected(final IAddressPostCode code, final int position) {
        }

        @Override
        public void onSearch(final String s) {
            ItemListener.DefaultImpls.onSearch(this, s);
        }

        @Override
        public void onQueryChanged(final String s) {
            ItemListener.DefaultImpls.onQueryChanged(this, s);
        }

        @Override
        public void onItemLongClick(final IAddressPostCode code) {
        }

        @Override
        public void onItemEdit(final IAddressPostCode code) {
        }

        @Override
        public void onItemMoved(final IAddressPostCode code, final int position) {
        }

        @Override
        public void onItemDelete(final IAddressPostCode code) {
        }

        @Override
        public void onItemInfo(final IAddressPostCode code) {
        }
    }

    /** Toggles a search result in the selected list, respecting the plan's stop limits. */
    private final class SearchStopListener implements ItemListener<IAddressPostCode> {
        @Override
        public void onItemClick(final IAddressPostCode code) {
            final AddStopViewModel viewModel = AddStopFragment.this.getViewModel();
            if (code.isSelected()) {
                viewModel.selectedStops.remove(code);
                code.setSelected(false);
                viewModel.stopUpdated.setValue(code);
            } else {
                // Example: a route with 6 stops and 3 selected gives count 9, so a user without
                // Pro may still add one; with 6 and 4 the count is 10 and MaxStopsReached is
                // raised instead.
                final int size = viewModel.currentRoute().getStops().size();
                final int count = viewModel.selectedStops.size() + size;
                final IUser user = viewModel.userRepository().getCurrentUser();
                // Stays null when there is no user or no payment package, and null counts as not
                // Pro.
                PricingPlanType type = null;
                if (user != null) {
                    final PaymentPackageUI paymentPackage = user.getPaymentPackage();
                    if (paymentPackage != null) {
                        type = paymentPackage.getType();
                    }
                }
                DialogEventType eventType;
                // For Pro users only the upper bound applies: at a count of 120 or more
                // MaxStopAdded is raised and nothing is selected.
                if (type != PricingPlanType.Pro && count >= 10) {
                    eventType = DialogEventType.MaxStopsReached;
                } else {
                    if (count < 120) {
                        SingleEventLiveData<IAddressPostCode> event;
                        // A stop already in the route is not selected; stopExists fires with it,
                        // and its flag and selectedStops stay as they were.
                        if (viewModel.currentRoute().isAlreadyAddedToRoute(code)) {
                            event = viewModel.stopExists;
                        } else {
                            // The flag is set before stopUpdated fires, so observers see the item
                            // as selected.
                            code.setSelected(true);
                            viewModel.selectedStops.add(code);
                            event = viewModel.stopUpdated;
                        }
                        event.setValue(code);
                        return;
                    }
                    eventType = DialogEventType.MaxStopAdded;
                }
                viewModel.showDialogEvent(eventType);
            }
        }

        /**
         * As in RemoveStopListener, only clicks do anything here.
         */
        @Override
        public void onItemSelected(final IAddressPostCode code, final int position) {
        }

        @Override
        public void onSearch(final String s) {
            ItemListener.DefaultImpls.onSearch(this, s);
        }

        @Override
        public void onQueryChanged(final String s) {
            ItemListener.DefaultImpls.onQueryChanged(this, s);
        }

        @Override
        public void onItemLongClick(final IAddressPostCode code) {
        }

        @Override
        public void onItemEdit(final IAddressPostCode code) {
        }

        @Override
        public void onItemMoved(final IAddressPostCode code, final int position) {
        }

        @Override
        public void onItemDelete(final IAddressPostCode code) {
        }

        @Override
        public void onItemInfo(final IAddressPostCode code) {
        }
    }

    /** Searches again for a recently searched text. */
    private final class RecentSearchListener implements ItemListener<String> {
        @Override
        public void onItemClick(final String s) {
            // Same rule as SearchQueryAction: the search runs only while a network is connected;
            // otherwise the host activity shows its connection error dialog, or nothing happens
            // when there is no host.
            final Context context = AddStopFragment.this.requireContext();
            if (AppUtils.isNetworkConnected(context)) {
                AddStopFragment.this.getViewModel().search(s);
            } else {
                final ViewBindingActivity<?> handler = AddStopFragment.this.host;
                if (handler != null) {
                    handler.showConnectionErrorDialog(null);
                }
            }
        }

        @Override
        public void onItemSelected(final String s, final int position) {
        }

        @Override
        public void onSearch(final String s) {
            ItemListener.DefaultImpls.onSearch(this, s);
        }

        @Override
        public void onQueryChanged(final String s) {
            ItemListener.DefaultImpls.onQueryChanged(this, s);
        }

        @Override
        public void onItemLongClick(final String s) {
        }

        @Override
        public void onItemEdit(final String s) {
        }

        @Override
        public void onItemMoved(final String s, final int position) {
        }

        @Override
        public void onItemDelete(final String s) {
        }

        @Override
        public void onItemInfo(final String s) {
        }
    }
}
