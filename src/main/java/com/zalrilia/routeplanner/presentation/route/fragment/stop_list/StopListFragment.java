/*
 * Shows the stops of the route being edited as a reorderable, searchable list, with optional
 * summary rows for total and return distance and time. onViewCreated wires the buttons, sets the
 * adapter, asks the view model to load route data and observes its LiveData. Each route result
 * calls showRoutePlanner, which updates visibility, rebuilds the rows with buildStopItems and
 * recreates the drag helper. Drag, swipe and click callbacks go back to the view model: a finished
 * drag saves the new point order, a click sets the next stop, and a delete stores the pending stop
 * and raises a navigation event. The isSearching flag is shared by these paths; while it is true
 * the rows are filtered by the search text and dragging is detached.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.stop_list;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.StopListFragmentBinding;
import app.listeners.CallbackDispatcher;
import app.ui.listener.ClickListener;
import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.RouteType;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;
import com.zalrilia.routeplanner.presentation.base.viewmodel.BaseManageRouteViewModel$Companion$RouteDetailsNavigation;
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import app.auth.otp.ClickDispatcher;

import floatingwindow.FloatingWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.callback.ItemListener;

import livedata.LiveDataObservers;

import app.network.RouteOverlayHandler;

import views.ReorderItemTouchCallback;

import garvefen.UiState;

import app.stop.list.StopListAdapter;
import app.stop.list.StopListItem;

import app.route.stoplist.BackPressCallback;
import app.route.stoplist.ShowRouteData;
import app.route.stoplist.StopListClickListener;
import app.route.stoplist.StopListViewModel;

import app.support.ConfirmDialogs;

import swipe.SwipeActionListener;

import time.DurationFormatter;

import utils.Extensions;
import androidx.viewbinding.ViewBindings;

import app.route.viewmodel.SaveAddressInList;

/**
 * Route-management screen for the stop list; it passes itself to its adapter as both the
 * swipe-action listener and the item listener.
 */
public final class StopListFragment
        extends BaseManageRouteFragment
        implements SwipeActionListener<StopListItem>,
        ItemListener<StopListItem> {
    public static final StopListFragment Companion = null;

    /**
     * True while a submitted search filter is applied; buildStopItems then filters rows and the
     * drag helper stays detached. onSearchSubmitted sets it and onTextCleared clears it.
     */
    public boolean isSearching;
    /**
     * The drag helper currently attached to the list; showRoutePlanner replaces it on every
     * refresh after detaching the previous one.
     */
    public ItemTouchHelper touchHelper;

    /**
     * Resolved on the first getViewModel call through ViewModelInitializer, then reused for the
     * fragment's lifetime.
     */
    public final Lazy viewModel$delegate;
    /**
     * Built once on first access, with this fragment as its listener.
     */
    public final Lazy stopAdapter$delegate;

    public StopListFragment() {
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
        this.stopAdapter$delegate = LazyKt.lazy(new StopAdapterInitializer());
    }

    public final StopListAdapter getStopAdapter() {
        return (StopListAdapter) this.stopAdapter$delegate.getValue();
    }

    @Override
    public void onItemActivated(StopListItem item) {
    }

    @Override
    public void onItemClick(StopListItem item) {
        IPoint point;
        // Only point rows stand for a stop; clicks on summary rows are ignored.
        if (item instanceof StopListItem.PointItem) {
            StopListViewModel stopListViewModel = (StopListViewModel) getViewModel();
            point = ((StopListItem.PointItem) item).point;
            // Publishes the clicked point as the next stop for the view model's observers.
            stopListViewModel.nextStopEvent.setValue(point);
        }
    }

    @Override
    public void onItemHeld(StopListItem item) {
    }

    @Override
    public void handleSimpleEvent(UiState.ShowDialog uiEvent) {
        super.handleSimpleEvent(uiEvent);
    }

    @Override
    public void onItemReleased(StopListItem item) {
    }

    @Override
    public void handleLocalNavigation(BaseManageRouteViewModel$Companion$RouteDetailsNavigation event) {
        switch (event) {
            case RouteMap: {
                // Clears the temp route's zoom-out flag before returning RESULT_OK and finishing,
                // so the flag is already false when the caller gets the result.
                Activity a = requireActivity();
                ((StopListViewModel) getViewModel()).getTempRoute().setNeedToZoomOut(false);
                a.setResult(Activity.RESULT_OK);
                a.finish();
                break;
            }
            default:
                super.handleLocalNavigation(event);
                break;
        }
    }

    /**
     * The stop list only shows route-planner routes; a single-destination route has no stops to
     * list, so the screen keeps what it shows.
     */
    @Override
    public void showSingleDestination() {
    }

    @Override
    public void onItemInserted(StopListItem item, int position) {
    }

    @Override
    public void onItemChanged(StopListItem item, int position) {
    }

    @Override
    public void onItemDelete(int position) {
        // getOrNull yields null for an out-of-range position, so a stale swipe index falls through
        // and does nothing.
        StopListItem item = (StopListItem) CollectionsKt.getOrNull(getStopAdapter().items, position);
        if (item instanceof StopListItem.PointItem) {
            StopListViewModel stopListViewModel = (StopListViewModel) getViewModel();
            IPoint stop = ((StopListItem.PointItem) item).point;
            // The pending stop is stored before DeleteStop is raised, because setValue can notify
            // active observers at once and the handler needs to know which stop to remove.
            stopListViewModel.pendingStop = stop;
            stopListViewModel.routeNavigationEvent.setValue(BaseManageRouteViewModel$Companion$RouteDetailsNavigation.DeleteStop);
        }
    }

    @Override
    public void onItemOpen(StopListItem item) {
        if (item instanceof StopListItem.PointItem) {
            // Only point rows have trip status details to show.
            showTripStatusInfoDialog(((StopListItem.PointItem) item).point);
        }
    }

    @Override
    public void onDelayMessage(String delay) {
        // The delay text is shown through the same path as an error message.
        showErrorText(delay, null);
    }

    @Override
    public void onStopsEmpty() {
    }

    @Override
    public void onWarning(String message) {
        ItemListener.ItemListenerHelper.showInfo(this, message);
    }

    @Override
    public void showRoutePlanner(TempRouteUI data) {
        // Any open point details sheet is dismissed so it does not stay over the refreshed list.
        BottomSheetDialogFragment bottomSheetDialogFragment = pointDetailsDialog;
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
        }
        View view = ((StopListFragmentBinding) viewBinding).routeActions;
        view.setVisibility(View.VISIBLE);
        ((StopListFragmentBinding) viewBinding).optimizeButton.setEnabled(data.isMinForOptimize());
        View view2 = ((StopListFragmentBinding) viewBinding).stopList;
        // The list and the empty text are mutually exclusive: a route with no points shows only
        // the empty text.
        view2.setVisibility(!data.getPoints().isEmpty() ? View.VISIBLE : View.GONE);
        MaterialToolbar materialToolbar = ((StopListFragmentBinding) viewBinding).toolbar;
        // findItem returns null if the menu has no such item, hence the check; clear-all is
        // enabled only while points exist.
        MenuItem itemFindItem = materialToolbar.getMenu().findItem(R.id.menu_clear_all);
        if (itemFindItem != null) {
            itemFindItem.setEnabled(!data.getPoints().isEmpty());
        }
        View view3 = ((StopListFragmentBinding) viewBinding).emptyText;
        view3.setVisibility(data.getPoints().isEmpty() ? View.VISIBLE : View.GONE);
        // Held in a Ref so the drag callback below can replace the list; its final value is handed
        // to the adapter after the search listener is set.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = buildStopItems(data);
        // The old helper is detached first so repeated refreshes do not leave several drag
        // handlers attached to the same RecyclerView.
        ItemTouchHelper itemTouchHelper = this.touchHelper;
        if (itemTouchHelper != null) {
            if (itemTouchHelper != null) {
                itemTouchHelper.attachToRecyclerView((RecyclerView) null);
            }
        }
        ItemTouchHelper itemTouchHelper2 = this.touchHelper = new ItemTouchHelper(new ReorderItemTouchCallback(new ReorderItemTouchCallback.ReorderListener() {
            @Override
            public void onDragCleared() {
                // Runs when a drag ends: points are collected in the adapter's current order,
                // summary rows are skipped, and the order is saved in the view model's scope.
                // Example: rows [Summary, A, C, B, ReturnSummary] give [A, C, B].
                Iterable items = StopListFragment.this.getStopAdapter().items;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    StopListItem stopListItem = (StopListItem) it2.next();
                    IPoint iPoint = stopListItem instanceof StopListItem.PointItem ? ((StopListItem.PointItem) stopListItem).point : null;
                    if (iPoint != null) {
                        arrayList2.add(iPoint);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                // The points go into a new list that is handed to the save coroutine.
                CollectionsKt.toCollection(arrayList2, arrayList4);
                StopListViewModel stopListViewModel2 = (StopListViewModel) StopListFragment.this.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(stopListViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAddressInList(stopListViewModel2, arrayList4, null));
            }

            @Override
            public void onItemMoved(int fromPosition, int toPosition) {
                // Positions are adapter positions, so when a total summary row exists it sits at
                // index 0 and the first stop at index 1. Each move swaps the two rows in the
                // adapter's backing list.
                objectRef.element = buildStopItems(data);
                Collections.swap((List) objectRef.element, fromPosition, toPosition);
                Collections.swap(StopListFragment.this.getStopAdapter().items, fromPosition, toPosition);
            }
        }));
        // Dragging stays off during a search, since a filtered list's positions do not match the
        // full stop order that onDragCleared saves.
        if (!isSearching) {
            itemTouchHelper2.attachToRecyclerView(((StopListFragmentBinding) viewBinding).stopList);
        }
        ((StopListFragmentBinding) viewBinding).searchView.setOnSearchClick(new Delm8SearchView.OnSearchClickListener() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextCleared() {
                // Clearing the search re-attaches the drag helper and turns dragging back on
                // before rebuilding the full list.
                ItemTouchHelper itemTouchHelper3 = touchHelper;
                if (itemTouchHelper3 != null) {
                    itemTouchHelper3.attachToRecyclerView(((StopListFragmentBinding) viewBinding).stopList);
                }
                StopListAdapter stopListAdapter = getStopAdapter();
                stopListAdapter.dragEnabled = true;
                // isSearching must be false before buildStopItems runs, otherwise it would rebuild
                // the filtered rows again.
                isSearching = false;
                stopListAdapter.setItems(buildStopItems(data));
            }

            @Override
            public void onSearchSubmitted(Editable s) {
                // The switch to filtered mode happens inside the callback passed to
                // showConfirmDialog, not directly on submit.
                ConfirmDialogs.showConfirmDialog(StopListFragment.this, () -> {
                    // Switch to filtered mode (no dragging) once there is search text
                    if (String.valueOf(s == null ? null : StringsKt.trim(s)).length() != 0) {
                        ItemTouchHelper itemTouchHelper3 = touchHelper;
                        if (itemTouchHelper3 != null) {
                            itemTouchHelper3.attachToRecyclerView(null);
                        }
                        // Set before buildStopItems so that it reads the search text and filters.
                        isSearching = true;
                        StopListAdapter stopListAdapter = getStopAdapter();
                        stopListAdapter.dragEnabled = false;
                        stopListAdapter.setItems(buildStopItems(data));
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        // The adapter gets the list built above, or the one last rebuilt by onItemMoved.
        getStopAdapter().setItems((List) objectRef.element);
        StopListViewModel stopListViewModel = (StopListViewModel) getViewModel();
        // The next stop is highlighted only when the view model's noOtherOpenStops flag is set.
        if (stopListViewModel.noOtherOpenStops) {
            stopListViewModel.highlightNextStop();
        }
    }

    /**
     * Builds the adapter rows in one of two modes. In search mode it keeps stops whose address or
     * postcode contains the trimmed search text, ignoring case, one row per address and no
     * summaries. Otherwise it emits an optional totals row, one row per distinct point address,
     * and an optional return-leg row for round trips.
     */
    public final List<StopListItem> buildStopItems(TempRouteUI data) {
        List<StopListItem> arrayList = new ArrayList<>();
        if (this.isSearching) {
            // A null search text leaves the empty needle in place.
            Editable text = ((StopListFragmentBinding) viewBinding).searchView.getText();
            CharSequence string = "";
            if (text != null) {
                CharSequence charSequenceTrim = StringsKt.trim(text);
                if (charSequenceTrim != null) {
                    string = charSequenceTrim;
                }
            }
            ArrayList arrayList2 = new ArrayList();
            // Search filters getStops(), while the unfiltered list below is built from
            // getPoints().
            for (Object obj : data.getStops()) {
                IPoint iPoint2 = (IPoint) obj;
                if (StringsKt.contains(iPoint2.getAddress(), string, true) || StringsKt.contains(iPoint2.getPostcode(), string, true)) {
                    arrayList2.add(obj);
                }
            }
            arrayList.clear();
            HashSet hashSet = new HashSet();
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : arrayList2) {
                // HashSet.add returns false for an address already seen, so only the first stop
                // with each address is kept: addresses A, B, A give rows A, B.
                if (hashSet.add(((IPoint) obj2).getAddress())) {
                    arrayList3.add(obj2);
                }
            }
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                arrayList4.add(new StopListItem.PointItem((IPoint) it.next()));
            }
            arrayList.addAll(arrayList4);
        } else {
            CharSequence path = data.getPath();
            Pair summary = null;
            Pair returnSummary;
            // Summary rows appear only when the route has a non-empty path and reports distance
            // and time as available.
            boolean hasPath = path != null && path.length() > 0;
            if (hasPath && data.isDistanceAndTimeAvailable()) {
                Double totalDistance = data.getTotalDistance();
                double distance = 0.0;
                if (totalDistance != null) {
                    double doubleValue = totalDistance;
                    // A null or negative total distance is shown as 0.0.
                    if (!(doubleValue < 0.0)) {
                        distance = doubleValue;
                    }
                }
                String string2 = getString(R.string.total_distance_in_miles, new Object[]{Extensions.formatDoubleToString(distance)});
                Long totalTravelTime = data.getTotalTravelTime();
                CharSequence duration = DurationFormatter.formatDuration(totalTravelTime == null ? 0L : totalTravelTime.longValue());
                // An empty formatted duration is replaced by "0 min" so the label is never blank.
                String string3 = getString(R.string.total_time_in_hrs, new Object[]{duration.length() == 0 ? "0 min" : duration});
                Pair pair = new Pair(string2, string3);
                // Only round trips get a return-leg row.
                if (data.getTripType() == RouteType.RoundTrip) {
                    // Return leg: route totals minus the sum of the per-stop legs
                    Double totalDistance1 = data.getTotalDistance();
                    double returnDistance;
                    if (totalDistance1 == null) {
                        returnDistance = 0.0;
                    } else {
                        double doubleValue = totalDistance1;
                        Iterator<IPoint> iterator = data.getPoints().iterator();
                        double stopDistanceSum = 0.0;
                        while (iterator.hasNext()) {
                            Double stopDistance = iterator.next().getStopDistance();
                            stopDistanceSum += stopDistance == null ? 0.0 : stopDistance.doubleValue();
                        }
                        // The return leg is the route total minus the sum of the per-stop
                        // distances, with null stop distances counted as 0. Example: total 12.5
                        // and stops 3.0 and 4.5 give a return distance of 5.0.
                        returnDistance = doubleValue - stopDistanceSum;
                    }
                    String string4 = getString(R.string.total_return_distance_in_miles, new Object[]{Extensions.formatDoubleToString(returnDistance)});
                    Long totalTravelTime1 = data.getTotalTravelTime();
                    long returnTime;
                    if (totalTravelTime1 == null) {
                        returnTime = 0L;
                    } else {
                        long longValue = totalTravelTime1;
                        Iterator<IPoint> iterator = data.getPoints().iterator();
                        long stopTravelTimeSum = 0L;
                        while (iterator.hasNext()) {
                            Double stopTravelTime = iterator.next().getStopTravelTime();
                            // Each stop time is truncated to a long before it is added. Example:
                            // total 3600 and stops 1200.7 and 900.2 give a sum of 2100 and a
                            // return time of 1500.
                            stopTravelTimeSum += stopTravelTime == null ? 0L : (long) stopTravelTime.doubleValue();
                        }
                        returnTime = longValue - stopTravelTimeSum;
                    }
                    String string5 = getString(R.string.total_return_time_in_hrs, new Object[]{DurationFormatter.formatHours(returnTime)});
                    summary = new Pair(string4, string5);
                }
                // summary briefly held the return pair; after these two lines returnSummary holds
                // the return pair, or null, and summary holds the totals pair.
                returnSummary = summary;
                summary = pair;
            } else {
                returnSummary = null;
            }
            if (summary != null) {
                // The totals row comes first, which puts the stops one position down in the
                // adapter.
                arrayList.add(new StopListItem.TotalSummaryItem(summary));
            }
            HashSet hashSet = new HashSet();
            ArrayList arrayList5 = new ArrayList();
            // Points are de-duplicated by address the same way as in search mode, keeping the
            // first occurrence.
            for (Object obj3 : data.getPoints()) {
                if (hashSet.add(((IPoint) obj3).getAddress())) {
                    arrayList5.add(obj3);
                }
            }
            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
            Iterator it2 = arrayList5.iterator();
            while (it2.hasNext()) {
                arrayList6.add(new StopListItem.PointItem((IPoint) it2.next()));
            }
            arrayList.addAll(arrayList6);
            if (returnSummary != null) {
                // The return-leg row is appended after the last stop.
                arrayList.add(new StopListItem.EndPointSummaryItem(returnSummary));
            }
        }
        return arrayList;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; each required child is then looked up in
        // turn.
        View viewInflate = inflater.inflate(R.layout.fragment_stop_list, container, false);
        // i always holds the ID currently being looked up, so if a lookup fails the exception
        // names the first missing view.
        int i = R.id.fStopListAddStopBtn;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.fStopListAddStopBtn);
        if (materialTextView != null) {
            i = R.id.fStopListEmptyTv;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.fStopListEmptyTv);
            if (materialTextView2 != null) {
                i = R.id.fStopListMapBtn;
                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.fStopListMapBtn);
                if (materialTextView3 != null) {
                    i = R.id.fStopListOptimizeBtn;
                    MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.fStopListOptimizeBtn);
                    if (materialTextView4 != null) {
                        i = R.id.fStopListRouteActionsLlc;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.fStopListRouteActionsLlc);
                        if (linearLayoutCompat != null) {
                            i = R.id.fStopListRv;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.fStopListRv);
                            if (recyclerView != null) {
                                i = R.id.fStopListSearchView;
                                Delm8SearchView delm8SearchView = (Delm8SearchView) ViewBindings.findChildViewById(viewInflate, R.id.fStopListSearchView);
                                if (delm8SearchView != null) {
                                    i = R.id.fStopListToolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate, R.id.fStopListToolbar);
                                    if (materialToolbar != null) {
                                        return new StopListFragmentBinding((ConstraintLayout) viewInflate, materialTextView, materialTextView2, materialTextView3, materialTextView4, linearLayoutCompat, recyclerView, delm8SearchView, materialToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        // Reached only when a lookup returned null; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public StopListViewModel getViewModel() {
        return (StopListViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StopListFragmentBinding stopListFragmentBinding = (StopListFragmentBinding) viewBinding;
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Tied to the view lifecycle owner, so the back callback is removed when the view is
        // destroyed and is not added twice when the view is recreated.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressCallback(this));
        stopListFragmentBinding.toolbar.setNavigationOnClickListener(new StopListClickListener(this, 0));
        stopListFragmentBinding.toolbar.setOnMenuItemClickListener(new CallbackDispatcher(this, 13));
        stopListFragmentBinding.addStopButton.setOnClickListener(new ClickListener(this, 14));
        stopListFragmentBinding.optimizeButton.setOnClickListener(new ClickDispatcher(this, 19));
        stopListFragmentBinding.mapButton.setOnClickListener(new StopListClickListener(this, 1));
        RecyclerView recyclerView = stopListFragmentBinding.stopList;
        // The layout manager is set before the adapter so the list can lay out as soon as it gets
        // items.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        Extensions.configureRecycler(recyclerView, null, 1);
        recyclerView.setAdapter(getStopAdapter());
        StopListViewModel routeViewModel = (StopListViewModel) getViewModel();
        TempRouteUI tempRoute = ((StopListViewModel) getViewModel()).getTempRoute();
        // Loads the route data in the view model. The result comes back through the route-results
        // LiveData observed below.
        routeViewModel.launch(new ShowRouteData(routeViewModel, tempRoute, null));
        StopListViewModel stopListViewModel = (StopListViewModel) getViewModel();
        // A value from the primary-flag LiveData is passed on to the in-app review check.
        LiveDataObservers.observeInFragment(this, stopListViewModel.getPrimaryFlagLive(), value -> {
            maybeRequestInAppReview((Boolean) value);
            return Unit.INSTANCE;
        });
        // Each emitted URI is shared through shareUri.
        LiveDataObservers.observeInFragment(this, stopListViewModel.getShareFileUrisLive(), value -> {
            shareUri((Uri) value);
            return Unit.INSTANCE;
        });
        LiveDataObservers.observeInFragment(this, stopListViewModel.getRouteResultsLive(), value -> {
            // The emitted value is ignored; the redraw always reads the current temp route from
            // the view model.
            showRoutePlanner(getViewModel().getTempRoute());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDetach() {
        FloatingWindow floatingWindow;
        super.onDetach();
        // The route overlay window is held in a static field; if one is showing, it is removed
        // when the fragment detaches.
        floatingWindow = RouteOverlayHandler.overlay;
        if (floatingWindow != null) {
            floatingWindow.removeWindow(false);
        }
    }

    @Override
    public void enableMyLocation() {
        // The location service starts only when location permission is already granted; otherwise
        // the call does nothing.
        if (hasLocationPermission()) {
            startLocationService();
        }
    }

    /**
     * Lazy initializer that builds the adapter with the enclosing fragment as its listener.
     */
    final class StopAdapterInitializer extends Lambda implements Function0 {

        public StopAdapterInitializer() {
            super(0);
        }

        @Override
        public final StopListAdapter invoke() {
            return new StopListAdapter(StopListFragment.this);
        }
    }

    /**
     * Lazy initializer that resolves the view model under ViewModelProvider's default key, made
     * from the class's canonical name, in this fragment's store with the fragment's factory.
     */
    final class ViewModelInitializer extends Lambda implements Function0 {

        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public final StopListViewModel invoke() {
            StopListFragment fragment = StopListFragment.this;
            ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
            ViewModelStore viewModelStore = fragment.getViewModelStore();
            String canonicalName = StopListViewModel.class.getCanonicalName();
            // Local and anonymous classes have no canonical name, so no key can be formed for
            // them.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            return (StopListViewModel) mapping("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, viewModelStore, StopListViewModel.class, viewModelFactory);
        }

        // Returns the stored view model for the key, or creates and stores a new one
        protected final ViewModel mapping(String key, ViewModelStore store, Class cls, ViewModelProvider.Factory factory) {
            // A stored model is reused only if it is an instance of the requested class; on reuse
            // an OnRequeryFactory is notified. Otherwise the factory creates a new model, which is
            // stored under the key.
            ViewModel ui = store.get(key);
            if (cls.isInstance(ui)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(ui);
                }
                return ui;
            }
            // Lifecycle 2.11 has no KeyedFactory: every factory creates by class.
            ui = factory.create(cls);
            // A model displaced from the key is cleared so it releases its resources: the store's
            // put does that itself (ViewModel.clear, which runs onCleared).
            store.put(key, ui);
            return ui;
        }
    }
}
