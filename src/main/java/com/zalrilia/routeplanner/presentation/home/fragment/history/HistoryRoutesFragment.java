/*
 * Screen showing saved routes and favourite addresses in two RecyclerViews of one layout, with
 * only one list visible at a time. Two view models are obtained lazily from the fragment's own
 * ViewModelStore. onViewCreated subscribes one callback object per LiveData, and those callbacks
 * change the adapters or call back into showRoutes, showFavourites and the dialog helpers here.
 * User actions such as clicks, swipes, menu items and dialog buttons go the other way: they set
 * view model LiveData values or launch view model coroutines. Methods that cast viewBinding need
 * the binding from createViewBinding to exist.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.base.ViewBindingActivity;

import app.ui.listener.ClickListener;

import app.auth.otp.ClickDispatcher;
import app.auth.otp.ViewClickListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.common.type.HistoryListType;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BasePageFragment;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import databinding.FragmentSavedRoutesBinding;

import presentation.decoration.SpacingItemDecoration;
import presentation.decoration.SwipeDrawDecoration;

import dimens.Dimens;

import app.ui.adapter.FavouriteAddressAdapter;

import app.history.ApplyRouteAction;
import app.history.BackPressHandler;
import app.history.FavouritesViewModel;
import app.history.HistoryRoutesViewModel;
import app.history.LoadUserSettingRoutine;
import app.history.NoOpAction;
import app.history.NoOpListener;
import app.history.SearchViewListener;
import app.history.ShowDuplicateRouteDialog;
import app.history.SyncRoutesContinuation;
import app.history.UploadRoutesCoroutine;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.ui.callback.DialogListener;
import app.ui.callback.ItemListener;
import app.ui.callback.LoadMoreScrollListener;

import app.listeners.CallbackDispatcher;

import app.common.AppUtils;

import livedata.LiveDataObservers;

import ui.mapadapters.MultiTypeAdapter;

import garvefen.UiState;

import swipe.SwipeListener;
import app.ui.swipe.TrashSwipeController;

import app.route.viewmodel.BasePageViewModel;
import app.route.viewmodel.BaseViewModel;

import views.ViewUtils;
import androidx.viewbinding.ViewBindings;

public final class HistoryRoutesFragment extends BasePageFragment implements ItemListener<IRoute>, SwipeListener {
    public static final HistoryRoutesFragment Companion = null;
    public static final HistoryRoutesFragment INSTANCE = null;
    /**
     * Computed once at class load by Dimens.toPx and shared by all instances. Both values go to
     * the route list's SpacingItemDecoration.
     */
    public static final int zeroSpacing = Dimens.toPx(0);
    public static final int itemSpacing = Dimens.toPx(16);
    /**
     * Resolves HistoryRoutesViewModel from this fragment's ViewModelStore on the first
     * getRouteViewModel call, so later calls return the same instance.
     */
    public final Lazy routeViewModelLazy;
    public final Lazy addressViewModelLazy;
    /**
     * Public and non-final, so the callback classes read it directly and each one guards against
     * null.
     */
    public BaseAdapter<IRoute, ?> routeAdapter;
    /**
     * The lambda reads favouriteListener only when first evaluated. The constructor assigns
     * favouriteListener after this lazy, so the adapter must not be requested during construction
     * or it would receive null.
     */
    public final Lazy favouriteAdapterLazy;
    /**
     * Swipe handler for the favourites list. It puts the swiped address into the favourites view
     * model's mutableAddress.
     */
    public final SwipeListener addressClickListener;
    public final ItemListener<IAddressPostCode> favouriteListener;

    /**
     * Static so that ListTypeRef and ListTypeChangeRef can call it with their receiver. ROUTES
     * shows the routes view and FAVOURITES the favourites view; any other value changes nothing. A
     * null listType throws NullPointerException at the switch.
     */
    public static final void onChangeListType(HistoryRoutesFragment fragment, HistoryListType listType) {
        switch (listType) {
            case ROUTES:
                fragment.showRoutes();
                break;
            case FAVOURITES:
                fragment.showFavourites();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the host activity's connection-error dialog. It returns Unit.INSTANCE when a host is
     * set and null when none is. The sync and upload dialog listeners call it when the device has
     * no network.
     */
    public static final Unit dismissSyncDialog(HistoryRoutesFragment fragment, DialogListener dialogListener) {
        ViewBindingActivity<?> host = fragment.host;
        Unit result = null;
        if (host != null) {
            host.showConnectionErrorDialog(null);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public static final HistoryRoutesFragment newInstance(String currentRouteId) {
        HistoryRoutesFragment fragment = new HistoryRoutesFragment();
        // Stores the id under "current.route.id", which onViewCreated reads back through
        // requireArguments. Creating the fragment any other way leaves it without arguments, and
        // requireArguments then throws IllegalStateException.
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("current.route.id", currentRouteId)));
        return fragment;
    }

    @Override
    public View getEmptyView() {
        // Label shown for an empty route list. The page base class can read it through this
        // override.
        return ((FragmentSavedRoutesBinding) this.viewBinding).fSavedRoutesEmptyTv;
    }

    /**
     * The result depends on the host. Inside HomeActivity, a new HomeActivity intent carries the
     * route id. Under any other activity, the id is returned as RESULT_OK and that activity
     * finishes.
     */
    @Override
    public void onItemClick(IRoute route) {
        Activity activity = requireActivity();
        if (activity instanceof HomeActivity) {
            Intent intent = new Intent(activity, HomeActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing HomeActivity in
            // the task, instead of stacking another copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("route.key", route.getId());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("route.key", route.getId());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The route RecyclerView, exposed to the page base class.
        return ((FragmentSavedRoutesBinding) this.viewBinding).fSavedRoutesSearchRv;
    }

    @Override
    public void onDuplicateClick(IRoute route) {
        // Only asks for confirmation. NoOpAction and ShowDuplicateRouteDialog, which holds this
        // fragment and the route, are the dialog's two handlers.
        showResourceDialog(R.string.duplicate_route, R.string.message_duplicate_route, R.string.btn_yes,
                R.string.btn_no, NoOpAction.INSTANCE, new ShowDuplicateRouteDialog(this, route));
    }

    @Override
    public void onDeleteClick(IRoute route) {
        // Nothing is deleted here; the route is only placed in the route view model's
        // mutableRoutes.
        getRouteViewModel().mutableRoutes.setValue(route);
    }

    @Override
    public void onResetStopsClick(IRoute route, int position) {
        // The position is passed into ApplyRouteAction together with the route, so the handler
        // knows which row was chosen.
        showResourceDialog(R.string.reset_all_stops, R.string.message_reset_all_stops, R.string.btn_yes,
                R.string.btn_no, NoOpListener.INSTANCE, new ApplyRouteAction(this, route, position));
    }

    @Override
    public void selectAt(int position) {
        // Reached with an adapter position from the route list's swipe controller.
        BaseAdapter<IRoute, ?> adapter = routeAdapter;
        if (adapter != null) {
            // getOrNull returns null for an index outside the list. For example, position 5 in a
            // 3-item list does nothing instead of throwing.
            IRoute route = CollectionsKt.getOrNull(adapter.items, position);
            if (route != null) {
                getRouteViewModel().mutableRoutes.setValue(route);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HistoryRoutesViewModel routeViewModel = getRouteViewModel();
        // The route view model's streams each feed one function-reference object bound to this
        // fragment, and that object updates the views or adapters.
        LiveDataObservers.observe(this, routeViewModel.routes, new DeleteRouteRef(this));
        LiveDataObservers.observe(this, routeViewModel.searchResults, new RouteDeletedRef(this));
        LiveDataObservers.observe(this, routeViewModel.getLoadingFlagsLive(), new RestoreDataRef(this));
        // The emitted value is ignored. Every loading-state emission starts a location-settings
        // check with a HistoryRoutesAction.
        LiveDataObservers.observe(this, routeViewModel.getLoadingState(), unit -> {
            checkLocationSettings(new HistoryRoutesAction(this));
            return Unit.INSTANCE;
        });
        LiveDataObservers.observe(this, routeViewModel.listType, new ListTypeRef(this));
        LiveDataObservers.observe(this, routeViewModel.getShareFileUrisLive(), new ShareRouteFileRef(this));
        LiveDataObservers.observe(this, routeViewModel.getRouteResultsLive(), new RestoreAllRouteRef(this));
        LiveDataObservers.observe(this, routeViewModel.getRouteToDisplayLive(), new DuplicateRouteRef(this));
        // The favourites view model's streams drive the favourites adapter, the list-type toggle
        // and the delete-favourite dialog.
        FavouritesViewModel addressViewModel = getAddressViewModel();
        LiveDataObservers.observe(this, addressViewModel.postCodes, new FavAddressesRef(this));
        LiveDataObservers.observe(this, addressViewModel.historyList, new ListTypeChangeRef(this));
        LiveDataObservers.observe(this, addressViewModel.address, new DeleteFavouriteRef(this));
        LiveDataObservers.observe(this, addressViewModel.alternateAddress, new FavouriteDeletedRef(this));
        BaseViewModel baseViewModel = getRouteViewModel();
        // Launches LoadUserSettingRoutine on the route view model; null is passed as its second
        // argument.
        baseViewModel.launch(new LoadUserSettingRoutine(baseViewModel, null));
        FragmentSavedRoutesBinding binding = (FragmentSavedRoutesBinding) this.viewBinding;
        AppCompatActivity host = this.host;
        if (host != null) {
            // Clears the action bar title. This is skipped when there is no host or the host has
            // no support action bar.
            ActionBar supportActionBar = host.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(null);
            }
        }
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // The callback is tied to the view's lifecycle, so it is removed when the view is
        // destroyed.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressHandler(this));
        // The toolbar navigation icon, the search view, both lists, the toolbar menu and both tab
        // buttons are wired in this block.
        binding.fSavedRoutesToolbar.setNavigationOnClickListener(new ViewClickListener(this, 12));
        binding.fSavedRoutesSearchView.setOnSearchClick(new SearchViewListener(this));
        RecyclerView routeList = binding.fSavedRoutesSearchRv;
        Context context = routeList.getContext();
        // This fragment is the controller's SwipeListener, the interface that declares selectAt
        // above.
        TrashSwipeController routeSwipeController = new TrashSwipeController(context, this);
        // The same controller instance is attached for touch handling here and given to the
        // SwipeDrawDecoration below.
        new ItemTouchHelper(routeSwipeController).attachToRecyclerView(routeList);
        routeList.addItemDecoration(new SpacingItemDecoration(itemSpacing, zeroSpacing, false, 4));
        routeList.addItemDecoration(new SwipeDrawDecoration(routeSwipeController));
        // The scroll listener receives the route view model, which getPageViewModel also returns.
        routeList.addOnScrollListener(new LoadMoreScrollListener(getRouteViewModel()));
        ViewUtils.setupList(routeList, null, 1);
        // The adapter was created in the constructor, so rows appear as soon as routes are
        // emitted.
        routeList.setAdapter(routeAdapter);
        RecyclerView favouriteList = binding.fFavouriteRv;
        Context favouriteContext = favouriteList.getContext();
        // The favourites list uses addressClickListener instead of this fragment, so its swipes go
        // to the anonymous selectAt that sets mutableAddress.
        TrashSwipeController favouriteSwipeController = new TrashSwipeController(favouriteContext, addressClickListener);
        new ItemTouchHelper(favouriteSwipeController).attachToRecyclerView(favouriteList);
        favouriteList.addItemDecoration(new SpacingItemDecoration(Dimens.toPx(16), false, 2));
        favouriteList.addItemDecoration(new SwipeDrawDecoration(favouriteSwipeController));
        favouriteList.addOnScrollListener(new LoadMoreScrollListener(getAddressViewModel()));
        ViewUtils.setupList(favouriteList, null, 1);
        favouriteList.setAdapter(getFavouriteAdapter());
        binding.fSavedRoutesToolbar.setOnMenuItemClickListener(new CallbackDispatcher(this, 10));
        binding.dnrRouteBtn.setOnClickListener(new ClickListener(this, 6));
        binding.dnrFavouriteBtn.setOnClickListener(new ClickDispatcher(this, 11));
        // get returns null if the key is absent, and the cast then passes null through. The value
        // is assigned before getAllRoutes is called on the next line.
        getRouteViewModel().searchQuery = (String) requireArguments().get("current.route.id");
        getRouteViewModel().getAllRoutes();
        HistoryRoutesViewModel settingsViewModel = getRouteViewModel();
        settingsViewModel.launch(new LoadUserSettingRoutine(settingsViewModel, null));
    }

    @Override
    public void onShareClick(IRoute route) {
        getRouteViewModel().shareRouteFile(route.getId(), route.getName());
    }

    /**
     * Switches to the favourites view. The routes list and its empty label are hidden, and the
     * favourites list is shown. The favourites empty label shows only when the adapter has no
     * items: 0 items shows it, 2 items hides it.
     */
    public final void showFavourites() {
        FragmentSavedRoutesBinding binding = (FragmentSavedRoutesBinding) this.viewBinding;
        View routeList = binding.fSavedRoutesSearchRv;
        routeList.setVisibility(View.GONE);
        View favouriteList = binding.fFavouriteRv;
        favouriteList.setVisibility(View.VISIBLE);
        View favouriteEmpty = binding.fFavouriteEmptyTv;
        favouriteEmpty.setVisibility(getFavouriteAdapter().items.isEmpty() ? View.VISIBLE : View.GONE);
        View routesEmpty = binding.fSavedRoutesEmptyTv;
        routesEmpty.setVisibility(View.GONE);
        binding.dnrRouteBtn.setSelected(false);
        binding.dnrRouteBtn.setEnabled(true);
        // The current tab is selected and disabled, so tapping it again does nothing; the other
        // tab stays enabled.
        binding.dnrFavouriteBtn.setSelected(true);
        binding.dnrFavouriteBtn.setEnabled(false);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated tree is returned unattached.
        View view = inflater.inflate(R.layout.fragment_saved_routes, container, false);
        // missingId always holds the id of the lookup in progress. If a lookup fails, the
        // exception below names the first view that was not found.
        int missingId = R.id.dnrButtonGroupLlc;
        LinearLayoutCompat buttonGroup = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                R.id.dnrButtonGroupLlc);
        if (buttonGroup != null) {
            // Each nested check advances missingId before its lookup. For example, a layout
            // without dnrRouteBtn fails with missingId set to R.id.dnrRouteBtn.
            missingId = R.id.dnrFavouriteBtn;
            MaterialTextView favouriteButton = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dnrFavouriteBtn);
            if (favouriteButton != null) {
                missingId = R.id.dnrRouteBtn;
                MaterialTextView routeButton = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dnrRouteBtn);
                if (routeButton != null) {
                    missingId = R.id.fFavouriteEmptyTv;
                    MaterialTextView favouriteEmpty = (MaterialTextView) ViewBindings.findChildViewById(view,
                            R.id.fFavouriteEmptyTv);
                    if (favouriteEmpty != null) {
                        missingId = R.id.fFavouriteRv;
                        RecyclerView favouriteList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.fFavouriteRv);
                        if (favouriteList != null) {
                            missingId = R.id.fMpRestoreRoutesLlc;
                            LinearLayoutCompat restoreRoutes = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                    R.id.fMpRestoreRoutesLlc);
                            if (restoreRoutes != null) {
                                missingId = R.id.fMpSyncRouteHistory;
                                MaterialTextView syncRouteHistory = (MaterialTextView) ViewBindings.findChildViewById(view,
                                        R.id.fMpSyncRouteHistory);
                                if (syncRouteHistory != null) {
                                    missingId = R.id.fSavedRoutesEmptyTv;
                                    MaterialTextView routesEmpty = (MaterialTextView) ViewBindings.findChildViewById(view,
                                            R.id.fSavedRoutesEmptyTv);
                                    if (routesEmpty != null) {
                                        missingId = R.id.fSavedRoutesSearchRv;
                                        RecyclerView routeList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                R.id.fSavedRoutesSearchRv);
                                        if (routeList != null) {
                                            missingId = R.id.fSavedRoutesSearchView;
                                            Delm8SearchView searchView = (Delm8SearchView) ViewBindings.findChildViewById(view,
                                                    R.id.fSavedRoutesSearchView);
                                            if (searchView != null) {
                                                missingId = R.id.fSavedRoutesToolbar;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                        R.id.fSavedRoutesToolbar);
                                                if (toolbar != null) {
                                                    missingId = R.id.llSync;
                                                    LinearLayoutCompat syncLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                            R.id.llSync);
                                                    if (syncLayout != null) {
                                                        missingId = R.id.nsvRouteList;
                                                        NestedScrollView routeScroll = (NestedScrollView) ViewBindings.findChildViewById(view,
                                                                R.id.nsvRouteList);
                                                        if (routeScroll != null) {
                                                            missingId = R.id.tvSyncDivider;
                                                            MaterialTextView syncDivider = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tvSyncDivider);
                                                            if (syncDivider != null) {
                                                                // The root view is cast to ConstraintLayout; a
                                                                // layout with another root type throws
                                                                // ClassCastException here.
                                                                return new FragmentSavedRoutesBinding((ConstraintLayout) view, buttonGroup,
                                                                        favouriteButton, routeButton, favouriteEmpty, favouriteList,
                                                                        restoreRoutes, syncRouteHistory, routesEmpty, routeList,
                                                                        searchView, toolbar, syncLayout, routeScroll, syncDivider);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, so the message names the
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Switches to the routes view, with the routes tab selected and disabled and the favourites
     * tab enabled.
     */
    public final void showRoutes() {
        FragmentSavedRoutesBinding binding = (FragmentSavedRoutesBinding) this.viewBinding;
        View routeList = binding.fSavedRoutesSearchRv;
        BaseAdapter<IRoute, ?> adapter = routeAdapter;
        List<IRoute> routes;
        // hasRoutes is true only for an adapter with a non-empty list. With 3 routes, the list
        // becomes VISIBLE.
        boolean hasRoutes = adapter != null && (routes = adapter.items) != null && !routes.isEmpty();
        routeList.setVisibility(hasRoutes ? View.VISIBLE : View.GONE);
        View routesEmpty = binding.fSavedRoutesEmptyTv;
        BaseAdapter<IRoute, ?> currentAdapter = routeAdapter;
        List<IRoute> currentRoutes;
        // noRoutes is true only for an adapter whose list exists and is empty. With 0 routes, the
        // empty label shows and the list is hidden. With a null adapter, both flags are false, so
        // the list and the label are both hidden.
        boolean noRoutes = currentAdapter != null && (currentRoutes = currentAdapter.items) != null
                && currentRoutes.isEmpty();
        routesEmpty.setVisibility(noRoutes ? View.VISIBLE : View.GONE);
        View favouriteList = binding.fFavouriteRv;
        favouriteList.setVisibility(View.GONE);
        View favouriteEmpty = binding.fFavouriteEmptyTv;
        favouriteEmpty.setVisibility(View.GONE);
        binding.dnrRouteBtn.setSelected(true);
        binding.dnrRouteBtn.setEnabled(false);
        binding.dnrFavouriteBtn.setSelected(false);
        binding.dnrFavouriteBtn.setEnabled(true);
    }

    @Override
    public void handleSimpleEvent(UiState.ShowDialog event) {
        DialogEventType type = event.event;
        // Only two dialog event types are handled here; every other type goes to the base class. A
        // null type throws NullPointerException at the switch.
        switch (type) {
            case UploadNotAllowedSubscribe:
                showSubscriptionRequiredDialog(R.string.message_subscription_required_upload_route,
                        R.string.upload_route);
                break;
            case RouteNotFound:
                showMessageWithAction(R.string.create_route_to_upload, null, null);
                break;
            default:
                super.handleSimpleEvent(event);
                break;
        }
    }

    public HistoryRoutesFragment() {
        // Uses the factory from getViewModelFactory with this fragment's own store, so the view
        // model is scoped to this fragment.
        routeViewModelLazy = LazyKt.lazy(() -> {
            HistoryRoutesFragment fragment = HistoryRoutesFragment.this;
            ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
            ViewModelStore viewModelStore = fragment.getViewModelStore();
            return (HistoryRoutesViewModel) new ViewModelProvider(viewModelStore, viewModelFactory).get(HistoryRoutesViewModel.class);
        });
        addressViewModelLazy = LazyKt.lazy(() -> {
            HistoryRoutesFragment fragment = HistoryRoutesFragment.this;
            ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
            ViewModelStore viewModelStore = fragment.getViewModelStore();
            return (FavouritesViewModel) new ViewModelProvider(viewModelStore, viewModelFactory).get(FavouritesViewModel.class);
        });
        // The adapter is built with this fragment as its listener, so row actions reach
        // onItemClick, onShareClick and the other ItemListener methods here.
        routeAdapter = new MultiTypeAdapter(this);
        favouriteAdapterLazy = LazyKt.lazy(() -> new FavouriteAddressAdapter(null, HistoryRoutesFragment.this.favouriteListener, 1));
        addressClickListener = new SwipeListener() {
            @Override
            public void selectAt(int position) {
                HistoryRoutesFragment fragment = HistoryRoutesFragment.this;
                // getOrNull makes a swipe position outside the favourites list a no-op.
                IAddressPostCode code = (IAddressPostCode) CollectionsKt.getOrNull(fragment.getFavouriteAdapter().items, position);
                if (code != null) {
                    FavouritesViewModel viewModel = HistoryRoutesFragment.this.getAddressViewModel();
                    viewModel.mutableAddress.setValue(code);
                }
            }
        };
        favouriteListener = new ItemListener<IAddressPostCode>() {
            @Override
            public void onItemClick(IAddressPostCode code) {
                // A tapped favourite is shared through the route view model's shareAddress, not
                // the favourites view model.
                HistoryRoutesFragment.this.getRouteViewModel().shareAddress(code);
            }

            @Override
            public void onItemSwiped(IAddressPostCode code, int position) {
            }

            @Override
            public void onInfo(String message) {
                // Forwards to the ItemListener interface's default behaviour.
                ItemListener.DefaultImpls.onInfo(this, message);
            }

            @Override
            public void onWarning(String message) {
                ItemListener.DefaultImpls.onWarning(this, message);
            }

            @Override
            public void onDuplicateClick(IAddressPostCode code) {
            }

            @Override
            public void onDeleteClick(IAddressPostCode code) {
            }

            @Override
            public void onResetStopsClick(IAddressPostCode code, int position) {
            }

            @Override
            public void onItemRemoved(IAddressPostCode code) {
            }

            @Override
            public void onShareClick(IAddressPostCode code) {
            }
        };
    }

    @Override
    public BaseAdapter<IRoute, ?> getAdapter() {
        // The route adapter, read by the page base class.
        return routeAdapter;
    }

    @Override
    public void onItemSwiped(IRoute route, int position) {
    }

    public BasePageViewModel<IRoute> getPageViewModel() {
        // Paging for this page uses the route view model, the same instance given to the route
        // list's LoadMoreScrollListener.
        return getRouteViewModel();
    }

    @Override
    public void onInfo(String message) {
        ItemListener.DefaultImpls.onInfo(this, message);
    }

    @Override
    public void onWarning(String message) {
        ItemListener.DefaultImpls.onWarning(this, message);
    }

    public final FavouriteAddressAdapter getFavouriteAdapter() {
        // The first call creates the favourites adapter, so the constructor must have assigned
        // favouriteListener before then.
        return (FavouriteAddressAdapter) favouriteAdapterLazy.getValue();
    }

    public final FavouritesViewModel getAddressViewModel() {
        return (FavouritesViewModel) addressViewModelLazy.getValue();
    }

    public final HistoryRoutesViewModel getRouteViewModel() {
        return (HistoryRoutesViewModel) routeViewModelLazy.getValue();
    }

    @Override
    public void onItemRemoved(IRoute route) {
    }

    /**
     * Both menu items switch to the routes view before the dialog opens, and they differ only in
     * texts and in the coroutine started on confirm. Any other id returns false, so the item is
     * reported as not handled.
     */
    public final boolean handleMenuItem(MenuItem item) {
        int title;
        int message;
        int positiveText;
        DialogListener listener;
        switch (item.getItemId()) {
            case R.id.btn_download_route:
                showRoutes();
                title = R.string.sync_alert_title;
                message = R.string.message_sync_required;
                positiveText = R.string.download;
                listener = new DialogListener() {
                    @Override
                    public void onRetry() {
                        // The network check runs when the dialog button is pressed, not when the
                        // dialog is built. Online starts SyncRoutesContinuation; offline shows the
                        // connection-error dialog.
                        Context context = HistoryRoutesFragment.this.requireContext();
                        if (AppUtils.isNetworkConnected(context)) {
                            HistoryRoutesViewModel viewModel = HistoryRoutesFragment.this.getRouteViewModel();
                            viewModel.launch(new SyncRoutesContinuation(viewModel, null));
                        } else {
                            HistoryRoutesFragment.dismissSyncDialog(HistoryRoutesFragment.this, null);
                        }
                    }

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onDismiss() {}
                };
                break;
            case R.id.btn_upload_route:
                showRoutes();
                title = R.string.upload_route;
                message = R.string.message_upload_route;
                positiveText = R.string.upload;
                listener = new DialogListener() {
                    @Override
                    public void onRetry() {
                        // The same check as the download branch, except that online starts
                        // UploadRoutesCoroutine.
                        Context context = HistoryRoutesFragment.this.requireContext();
                        if (AppUtils.isNetworkConnected(context)) {
                            HistoryRoutesViewModel viewModel = HistoryRoutesFragment.this.getRouteViewModel();
                            viewModel.launch(new UploadRoutesCoroutine(viewModel, null));
                        } else {
                            HistoryRoutesFragment.dismissSyncDialog(HistoryRoutesFragment.this, null);
                        }
                    }

                    @Override
                    public void onCancel() {}

                    @Override
                    public void onDismiss() {}
                };
                break;
            default:
                return false;
        }
        // Only the two known ids reach this call, because the default case has already returned
        // false.
        showSyncRouteDataDialog(title, message, positiveText, listener);
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu items are inflated before the base class adds its own.
        inflater.inflate(R.menu.sync_download_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the view is returned so that onCreateOptionsMenu and
        // onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result of handleMenuItem is returned directly, without calling super, so unknown ids
        // report false.
        return handleMenuItem(item);
    }

    @Override
    public HistoryRoutesViewModel getViewModel() {
        // The base fragment's view model is the route view model, the same instance returned by
        // getPageViewModel.
        return getRouteViewModel();
    }
}
