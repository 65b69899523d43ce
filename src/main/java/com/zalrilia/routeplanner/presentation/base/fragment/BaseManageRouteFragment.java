/*
 * Turns user actions on route stops into view-model updates, confirmation dialogs and
 * RouteDetailsActivity launches, and drives the shared floating overlay window. It is an abstract
 * fragment: subclasses supply the view model and the two route displays. onViewCreated subscribes
 * small function-reference objects to the view model's event streams, so navigation, route-type,
 * next-stop, same-coordinate, share and delay events come back into this fragment's methods. Edit
 * and delete actions store the stop in the view model's pendingStop and post a
 * routeNavigationEvent, which handleLocalNavigation then acts on. onResume registers this fragment
 * with the single window in RouteOverlayHandler.overlay, onDestroy detaches it, and the window's
 * buttons return through onNextStop, onNextStopInfo and onStopArrived.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.listeners.ActivityResultDispatcher;
import app.listeners.ActivityResultRouter;
import app.listeners.CallbackDispatcher;
import listeners.CheckInRepeatLambda;
import listeners.CheckInStopLambda;
import app.listeners.ClearStopsLambda;
import app.listeners.NoOpLambda;
import app.listeners.NoOpLambdaB;
import app.listeners.NoOpLambdaC;
import app.listeners.NoOpLambdaD;
import app.listeners.OverlayPermissionClickListener;
import app.listeners.PointCheckBoxClickListener;
import app.listeners.RefreshRouteLambda;
import app.listeners.RepeatStopLambda;
import app.listeners.ResetStopLambda;

import app.route.viewmodel.BaseManageRouteViewModel;
import app.route.viewmodel.BaseViewModel;
import app.history.LoadUserSettingRoutine;

import app.ui.callback.RoutePointListener;

import app.network.RouteOverlayHandler;
import app.common.AppUtils;
import livedata.LiveDataObservers;
import app.prefs.UserPrefs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.data.entity.presentation.route.ShareRouteData;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.viewmodel.BaseManageRouteViewModel$Companion$RouteDetailsNavigation;
import com.zalrilia.routeplanner.presentation.dialog.stop_trip_status.StopTripStatusDialogFragment;
import com.zalrilia.routeplanner.presentation.home.dialog.ManagePointBottomSheetDialog;
import com.zalrilia.routeplanner.presentation.home.dialog.SameCoordinateBottomSheetDialog;
import com.zalrilia.routeplanner.presentation.route.RouteDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import time.DurationFormatter;

import androidx.core.os.BundleKt;

import floatingwindow.FloatingWindow;
import floatingwindow.FloatingWindowListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.core.content.res.ResourcesCompat;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBinding;

/**
 * VB is the view-binding type handed to BaseFragment; implementing FloatingWindowListener lets the
 * shared overlay window call back into whichever fragment onResume last registered.
 */
public abstract class BaseManageRouteFragment<VB extends ViewBinding> extends BaseFragment<VB> implements FloatingWindowListener {

    /**
     * Must be assigned before anything reads preferences; getUserPrefs throws rather than
     * returning null.
     */
    public UserPrefs userPreference;

    /**
     * Every view-model access in this class and in its helper classes goes through this method.
     */
    public abstract BaseManageRouteViewModel getViewModel();

    /** The name the stop actions (app.listeners) read the view model by. */
    public BaseManageRouteViewModel getManageRouteViewModel() {
        return getViewModel();
    }

    public static final int ZERO_VALUE = 0;

    /**
     * Sheet last opened by showPointDetailsDialog; kept so the next call can dismiss it first and
     * only one point sheet stays open.
     */
    public ManagePointBottomSheetDialog pointDetailsDialog;
    /**
     * Same pattern for the sheet that ShowSameCoordinateRef opens.
     */
    public SameCoordinateBottomSheetDialog sameCoordinateDialog;

    public IPoint selectedPoint;

    /** The stop to navigate to once the overlay permission screen (overlayPermissionLauncher) returns. */
    public IPoint pendingPoint;

    /**
     * The launchers are field initialisers because registerForActivityResult must be called before
     * the fragment is created; each hands its result to the dispatcher object built with this
     * fragment and the given number.
     */
    public final ActivityResultLauncher<Intent> overlayPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 1));

    /**
     * Launched by handleLocalNavigation for AddStops.
     */
    public final ActivityResultLauncher<Intent> addStopLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultRouter(this, 1));

    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(this, 1));

    /**
     * Launched by handleLocalNavigation for EditStop, with the pending stop in the extras.
     */
    public final ActivityResultLauncher<Intent> editStopLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(this, 2));

    /**
     * Called by RouteTypeChangedRef when the route's navigation type is SingleDestination;
     * showRoutePlanner receives the route when the type is RoutePlanner.
     */
    public abstract void showSingleDestination();

    public abstract void showRoutePlanner(TempRouteUI route);

    /**
     * Throws Kotlin's UninitializedPropertyAccessException naming userPreference while the field
     * is null, so a missing assignment fails here and not later as a NullPointerException.
     */
    public final UserPrefs getUserPrefs() {
        if (userPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreference");
            throw null;
        }
        return userPreference;
    }

    /**
     * Handed to each ManagePointBottomSheetDialog as its pointUpdateListener; its handlers either
     * update the stop directly, post a navigation event, or ask for confirmation first.
     */
    public final RoutePointListener pointListener = new RoutePointListener() {
        @Override
        public void onResetAllStops(IPoint point) {
            // Only the dialog's second action, ResetAllStopsAction, changes anything; the first is
            // the shared do-nothing action.
            showResourceDialog(
                    R.string.reset_all_stops,
                    R.string.message_reset_all_stops,
                    R.string.btn_yes,
                    R.string.btn_no,
                    NoOpUnitAction.INSTANCE,
                    new ResetAllStopsAction(BaseManageRouteFragment.this)
            );
        }

        @Override
        public void onPointSelected(IPoint point) {
            // Selecting a stop sets its status to Open through the view model.
            getViewModel().setStopStatus(point, PointStatus.Open);
        }

        @Override
        public void onRetry() {

        }

        @Override
        public void onPointUnselected(IPoint point) {
            BaseManageRouteViewModel viewModel = getViewModel();
            // Clearing pendingStop means a later EditStop or DeleteStop event finds no stop, and
            // handleLocalNavigation does nothing for it.
            viewModel.pendingStop = null;
            viewModel.updatePoint(point, false);
        }

        @Override
        public void onPointRemoved(IPoint point) {
            // An unsaved route has no saved id, so nothing is shared; otherwise the route file is
            // shared under the saved id and the route's name.
            final String routeId = getViewModel().getTempRoute().getSavedRouteId();
            if (routeId == null) return;

            String name = getViewModel().getTempRoute().getName();
            getViewModel().getTempRoute();
            getViewModel().shareRouteFile(routeId, name);
        }

        @Override
        public void onPointsCleared() {
            // Asks for confirmation before ClearStopsLambda runs; the other choice is a do-nothing
            // lambda.
            showResourceDialog(
                    R.string.title_delete_all_done_route,
                    R.string.message_delete_all_done_stop,
                    R.string.btn_delete,
                    R.string.btn_cancel,
                    NoOpLambdaB.INSTANCE,
                    new ClearStopsLambda(BaseManageRouteFragment.this)
            );
        }

        @Override
        public void onPointsClearedAll(IPoint point) {
            // Same confirmation pattern, with RefreshRouteLambda as the acting choice.
            showResourceDialog(
                    R.string.clear_all,
                    R.string.message_message_clear_all_stops,
                    R.string.btn_clear,
                    R.string.btn_cancel,
                    NoOpLambda.INSTANCE,
                    new RefreshRouteLambda(BaseManageRouteFragment.this)
            );
        }


        @Override
        public void onEditStop(IPoint point) {
            BaseManageRouteViewModel viewModel = getViewModel();
            // pendingStop must be set before the event is posted, since handleLocalNavigation
            // reads it when the event reaches the observer and ignores the event if it is null.
            viewModel.pendingStop = point;
            viewModel.routeNavigationEvent.setValue(BaseManageRouteViewModel$Companion$RouteDetailsNavigation.EditStop);
        }

        @Override
        public void onDeleteStop(IPoint point) {
            BaseManageRouteViewModel viewModel = getViewModel();
            // Same order as onEditStop: the DeleteStop branch reads pendingStop to build its
            // confirmation.
            viewModel.pendingStop = point;
            viewModel.routeNavigationEvent.setValue(BaseManageRouteViewModel$Companion$RouteDetailsNavigation.DeleteStop);
        }

        @Override
        public void onDoneStop(IPoint point) {
            // A stop with duplicates gets a choice between checking in every copy and only this
            // one, e.g. getRepeatCount() 2 puts 3 into the message; a stop without duplicates goes
            // straight to handleDoneStatus.
            boolean duplicate = point.hasDuplicates();
            if (duplicate) {
                String title = getString(R.string.check_in_stop);
                String message = String.format(getString(R.string.message_done_stop_duplicate),
                        new Object[]{point.getRepeatCount() + 1});
                String firstLabel = getString(R.string.done_all);
                String secondLabel = getString(R.string.btn_cancel);

                // Inside this branch duplicate is always true, so the third label is always
                // done_one.
                showThreeButtonDialog(
                        title,
                        message,
                        firstLabel,
                        secondLabel,
                        duplicate ? getString(R.string.done_one) : null,
                        NoOpLambdaD.INSTANCE,
                        new CheckInStopLambda(BaseManageRouteFragment.this, point),
                        new CheckInRepeatLambda(BaseManageRouteFragment.this, point)
                );
            } else {
                handleDoneStatus(point);
            }
        }

        @Override
        public void onDetailsRequested(IPoint point) {
            showTripStatusInfoDialog(point);
        }

        @Override
        public void onDelayInfo(IPoint item) {
            // getDelay() is a string parsed as a long before formatting; a null or non-numeric
            // value throws NumberFormatException.
            String message = BaseManageRouteFragment.this.getString(R.string.delay_click_msg,
                    DurationFormatter.format(Long.parseLong(item.getDelay())));
            showErrorText(message, null);
        }

        @Override
        public void onStartStop(IPoint point) {
            BaseManageRouteViewModel viewModel = getViewModel();
            // The start, intermediate and end handlers change the stop's type in place and then
            // save it with updatePoint(point, true).
            point.setType(PointType.Start);
            viewModel.updatePoint(point, true);
        }

        @Override
        public void onIntermediateStop(IPoint point) {
            BaseManageRouteViewModel viewModel = getViewModel();
            point.setType(PointType.Intermediate);
            viewModel.updatePoint(point, true);
        }

        @Override
        public void onEndStop(IPoint point) {
            BaseManageRouteViewModel viewModel = getViewModel();
            point.setType(PointType.End);
            viewModel.updatePoint(point, true);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onPointAdded(IPoint point) {
            // The prompt is shown unless navigation.prompt has been stored as false; with no
            // stored value it defaults to showing.
            if (getUserPrefs().getPreferences().getBoolean("navigation.prompt", true)) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(BaseManageRouteFragment.this.requireContext(),
                        R.style.Theme_Delm8_90PercentWidthTransparentDialog);
                View layout = BaseManageRouteFragment.this.getLayoutInflater().inflate(
                        R.layout.dialog_navigation_prompt,
                        null,
                        false
                );
                builder.setView(layout);
                builder.setBackground(ContextCompat.getDrawable(BaseManageRouteFragment.this.requireContext(),
                        R.drawable.shape_rounded_rectangle_20));

                AlertDialog dialog = builder.create();
                dialog.setCancelable(true);

                MaterialTextView textViewMessage = layout.findViewById(R.id.tvOneStopAtTime);
                MaterialTextView textViewTitle = layout.findViewById(R.id.tvNavigationToAllStop);
                MaterialCheckBox checkBox = layout.findViewById(R.id.tvDoNotAsk);
                // The two texts act as the dialog's choices; each listener receives the stop, the
                // dialog and the do-not-ask checkbox.
                textViewMessage.setOnClickListener(new PointCheckBoxClickListener(BaseManageRouteFragment.this, point, dialog, checkBox));
                textViewTitle.setOnClickListener(new OverlayPermissionClickListener(BaseManageRouteFragment.this, point, dialog, checkBox));

                dialog.show();
                // Applied after show() so the shown window takes the full display width with
                // wrapped height; a null window keeps its default size.
                int width = BaseManageRouteFragment.this.getResources().getDisplayMetrics().widthPixels;

                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

            } else {
                // With the prompt turned off, navigation to the stop starts at once.
                startNavigation(point);
            }
        }
    };

    /**
     * Runs for each routeNavigationEvent value through HandleLocalNavigationRef. Edit and delete
     * use the stop held in pendingStop and do nothing when it is null; any other value is ignored.
     */
    public void handleLocalNavigation(BaseManageRouteViewModel$Companion$RouteDetailsNavigation navigation) {
        switch (navigation) {
            case AddStops: {
                RouteDetailsType type = RouteDetailsType.AddStop;
                getViewModel().getTempRoute();
                // RouteDetailsActivity receives the mode as the enum's name string under
                // route.details.type, e.g. "AddStop".
                Bundle bundle = BundleKt.bundleOf(new Pair<>("route.details.type", type.name()));
                addStopLauncher.launch(RouteDetailsActivity.createIntent(requireContext(), bundle), null);
                break;
            }
            case EditStop: {
                IPoint point = getViewModel().pendingStop;
                if (point == null) break;
                RouteDetailsType type = RouteDetailsType.EditStop;
                // The stop itself goes into the bundle, so IPoint's runtime type must be one that
                // bundleOf accepts, or bundleOf throws IllegalArgumentException.
                Bundle bundle2 = BundleKt.bundleOf(new Pair<>("route.details.type", type.name()),
                        new Pair<>("route.details.point", point));
                editStopLauncher.launch(RouteDetailsActivity.createIntent(requireContext(), bundle2), null);
                break;
            }
            case DeleteStop: {
                IPoint point = getViewModel().pendingStop;
                if (point == null) break;
                boolean duplicate = point.hasDuplicates();
                String title = getString(R.string.title_delete_stop);

                // Worked case: getRepeatCount() 1 with duplicates shows 2 in the message, with
                // buttons delete_all, cancel and delete_one; without duplicates the plain message
                // and delete button are used and no third label is passed.
                String message = !duplicate
                        ? getString(R.string.message_delete_stop)
                        : String.format(getString(R.string.message_delete_stop_duplicate), new Object[]{point.getRepeatCount() + 1});

                String firstLabel = duplicate
                        ? getString(R.string.delete_all)
                        : getString(R.string.btn_delete);

                String secondLabel = getString(R.string.btn_cancel);

                showThreeButtonDialog(
                        title,
                        message,
                        firstLabel,
                        secondLabel,
                        duplicate ? getString(R.string.delete_one) : null,
                        NoOpLambdaC.INSTANCE,
                        new ResetStopLambda(this, point),
                        new RepeatStopLambda(this, point)
                );
                break;
            }
            default:
                break;
        }
    }

    /**
     * Either shows the trip-status dialog, whose callback records a status and then marks the stop
     * done, or marks it done at once when done.status.popup is unset or false.
     */
    public final void handleDoneStatus(IPoint point) {
        if (getUserPrefs().getPreferences().getBoolean("done.status.popup", false)) { //Check if we have to show dialog or not
            final StopTripStatusCallback callback = new StopTripStatusCallback(point, this);
            final FragmentActivity activity = host;

            // Without a host activity the popup branch does nothing, and the stop is not marked
            // done.
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                DialogFragment dialog = new StopTripStatusDialogFragment(callback);

                dialog.setStyle(2, R.style.Theme_Delm8_85PercentWidthTransparentDialog);
                dialog.setCancelable(false);
                dialog.setCancelable(true);
                dialog.show(fragmentManager, "StopTripStatusDialogFragment");
            }
        } else {
            getViewModel().markStopDone(point);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final BaseManageRouteViewModel manageRouteViewModel = getViewModel();

        // Wires the view model's streams to this fragment: navigation events to
        // handleLocalNavigation, route updates to the single-destination or planner view,
        // next-stop points to the point sheet, point arrays to the same-coordinate sheet, share
        // URIs to shareUri and delay details to the delay dialog.
        LiveDataObservers.observe(this, manageRouteViewModel.routeNavigationEvent, new HandleLocalNavigationRef(this));
        LiveDataObservers.observe(this, manageRouteViewModel.routeUiEvent, new RouteTypeChangedRef(this));
        LiveDataObservers.observe(this, manageRouteViewModel.nextStopEvent, new ShowPointDetailsRef(this));
        LiveDataObservers.observe(this, manageRouteViewModel.pointsEvent, new ShowSameCoordinateRef(this));
        LiveDataObservers.observe(this, manageRouteViewModel.getRouteToDisplayLive(), new DuplicateRouteRef(this));
        LiveDataObservers.observe(this, manageRouteViewModel.getShareFileUrisLive(), new ShareRouteFileRef(this));

        // Ignores the event's value: every location-missing event passes ManageRouteRefreshAction
        // to checkLocationSettings.
        final class MenuRefreshObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                checkLocationSettings(new ManageRouteRefreshAction(BaseManageRouteFragment.this));
                return Unit.INSTANCE;
            }

            MenuRefreshObserver() {
                super(1);
            }
        }

        LiveDataObservers.observe(this, manageRouteViewModel.locationMissingEvent, new MenuRefreshObserver());
        LiveDataObservers.observe(this, manageRouteViewModel.delayEvent, new ShowOptimiseDelayRef(this));

        final BaseViewModel viewModel = getViewModel();
        viewModel.launch(new LoadUserSettingRoutine(viewModel, null));
    }

    /** The window's drop-down: the merged dispatcher's kind 17 expands or collapses the window. */
    @Override
    public void onExpand() {
        // Each window callback reads the shared window from RouteOverlayHandler.overlay and does
        // nothing when no window exists.
        FloatingWindow window = RouteOverlayHandler.overlay;
        if (window != null) {
            new app.auth.newpassword.DispatchingClickListener(window, 17).onClick(window.expandDropDown);
        }
    }

    /** The window's next-stop button: the stop it shows is reached. */
    @Override
    public void onNextStop() {
        FloatingWindow window = RouteOverlayHandler.overlay;
        if (window != null) {
            // Takes the same path as an arrival reported with the window's current route data.
            onStopArrived(window.routeData);
        }
    }

    /** The window's home button: the merged listener's kind 16 brings the app to the front. */
    @Override
    public void onHomeClick(boolean collapse) {
        FloatingWindow window = RouteOverlayHandler.overlay;
        if (window != null) {
            new app.ui.listener.ClickListener(window.rootView, 16).onClick(window.rootView);
        }
    }

    /**
     * Finds the stop the overlay reports, picks the next open stop and toasts its postcode and
     * address, or a finished message when none is left.
     */
    @Override
    public void onNextStopInfo(ShareRouteData shareRouteData) {
        Iterator<IPoint> iterator = getViewModel().getTempRoute().getStops().iterator();
        IPoint matchedPoint;
        IPoint resultPoint;
        String content = null;

        while (true) {
            if (!iterator.hasNext()) {
                matchedPoint = null;
                break;
            }
            IPoint point = iterator.next();

            // A stop matches when its address equals the shared address ignoring case and its
            // latitude and longitude, parsed from strings, equal the shared ones exactly; null
            // shared data never matches, since its latitude is then null.
            boolean addressMatch = StringsKt.equals(
                    shareRouteData != null ? shareRouteData.getAddress() : null,
                    point.getAddress(),
                    true
            );

            if (addressMatch) {
                Double lat = shareRouteData != null ? shareRouteData.getLat() : null;
                double pointLat = Double.parseDouble(point.getLat());
                if (lat != null && lat.doubleValue() == pointLat
                        && shareRouteData.getLon() == Double.parseDouble(point.getLon())) {
                    matchedPoint = point;
                    break;
                }
            }
        }

        BaseViewModel viewModel = getViewModel();
        // With no matched stop there is no next stop, and the finished message is shown.
        if (matchedPoint == null) {
            resultPoint = null;
        } else {
            // Candidates are the open stops other than the matched one.
            ArrayList<IPoint> openStops = new ArrayList<>();
            for (IPoint stop : viewModel.getTempRoute().getStops()) {
                if (stop.isOpen() && !Intrinsics.areEqual(stop, matchedPoint)) {
                    openStops.add(stop);
                }
            }

            ArrayList<IPoint> earlierStops = new ArrayList<>();
            ArrayList<IPoint> laterStops = new ArrayList<>();
            for (IPoint stop : openStops) {
                // A stop at the same or a higher position counts as later. Example: matched at
                // position 2 with open stops at 1 and 3 gives 3; matched at 3 with only 1 open
                // wraps round to 1. The first in stop-list order is taken, not the lowest
                // position.
                if (stop.getPosition() < matchedPoint.getPosition()) {
                    earlierStops.add(stop);
                } else {
                    laterStops.add(stop);
                }
            }

            // Next open stop after the current one, wrapping around to the earlier ones
            resultPoint = (IPoint) CollectionsKt.firstOrNull(laterStops);
            if (resultPoint == null) {
                resultPoint = (IPoint) CollectionsKt.firstOrNull(earlierStops);
            }
        }

        String data = null;
        if (resultPoint != null) {
            String postcode = resultPoint.getPostcode();
            // A blank postcode counts as missing; postcode "ab1" gives "AB1, " followed by the
            // address, and no postcode gives the address alone.
            if (postcode != null && StringsKt.isBlank(postcode)) {
                postcode = null;
            }
            if (postcode != null) {
                data = postcode.toUpperCase(Locale.ROOT) + ", " + resultPoint.getAddress();
            }
        }

        if (data != null) {
            content = data;
        } else if (resultPoint != null) {
            content = resultPoint.getAddress();
        }

        FloatingWindow controller = RouteOverlayHandler.overlay;
        // The toast appears only while the overlay exists; null or empty text means the route is
        // finished.
        if (controller != null) {
            boolean finished = content == null || content.length() == 0;

            if (!finished) {
                content = Intrinsics.stringPlus("Your next stop is \n", content);
            } else {
                content = "Your route is finished";
            }
            Toast.makeText(controller.context.getApplicationContext(), content, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Marks the stop the overlay reports as done, then sends the next open stop as the single
     * destination, or moves the overlay to its finish state when none is left.
     */
    @Override
    public void onStopArrived(ShareRouteData shareRouteData) {
        Iterator<IPoint> iterator = getViewModel().getTempRoute().getStops().iterator();
        IPoint matchedPoint;
        IPoint resultPoint;

        while (true) {
            if (!iterator.hasNext()) {
                matchedPoint = null;
                break;
            }
            IPoint point = iterator.next();

            boolean addressMatch = StringsKt.equals(
                    shareRouteData != null ? shareRouteData.getAddress() : null,
                    point.getAddress(),
                    true
            );

            if (addressMatch) {
                Double lat = shareRouteData != null ? shareRouteData.getLat() : null;
                double pointLat = Double.parseDouble(point.getLat());
                if (lat != null && lat.doubleValue() == pointLat
                        && shareRouteData.getLon() == Double.parseDouble(point.getLon())) {
                    matchedPoint = point;
                    break;
                }
            }
        }

        // Without a matching stop nothing is marked done, but the next-stop search below still
        // runs.
        resultPoint = matchedPoint;

        if (resultPoint != null) {
            getViewModel().markStopDone(resultPoint);
        }

        BaseManageRouteViewModel viewModel2 = getViewModel();
        // The search starts from the view model's markedStop; when that is null there is no
        // destination.
        IPoint nextStopPoint = viewModel2.markedStop;

        IPoint destination = null;

        if (nextStopPoint != null) {
            Iterable<IPoint> stops = viewModel2.getTempRoute().getStops();
            ArrayList<IPoint> openStops = new ArrayList<>();

            for (IPoint stop : stops) {
                if (stop.isOpen())
                    openStops.add(stop);
            }

            ArrayList<IPoint> earlierStops = new ArrayList<>();
            ArrayList<IPoint> laterStops = new ArrayList<>();

            for (IPoint stop : openStops) {
                // Open stops at the same or a higher position than markedStop count, with no wrap
                // to earlier ones, so markedStop itself is chosen if it is still open; the first
                // in stop-list order wins.
                if (stop.getPosition() < nextStopPoint.getPosition()) {
                    earlierStops.add(stop);
                } else {
                    laterStops.add(stop);
                }
            }

            destination = (IPoint) CollectionsKt.firstOrNull(laterStops);
        }

        if (destination != null) {
            double destLatitudeDouble = Double.parseDouble(destination.getLat());
            double destLongitudeDouble = Double.parseDouble(destination.getLon());
            String addressStr = destination.getAddress();
            String postcodeStr = destination.getPostcode();
            boolean overlaySupported;

            // The overlay flag is true only when the navigation widget is enabled and the overlay
            // permission is granted.
            if (viewModel2.userPreferenceOf().isNavigationWidgetEnabled()) {
                Context context = requireContext();
                overlaySupported = AppUtils.hasOverlayPermission(context);
            } else {
                overlaySupported = false;
            }
            viewModel2.shareSingleDestination(destLatitudeDouble, destLongitudeDouble, addressStr, postcodeStr, destination, overlaySupported);
            return;
        }

        FloatingWindow overlayManager = RouteOverlayHandler.overlay;
        if (overlayManager == null) return;

        // With nothing left, the first call switches the next-stop text to finish_route and puts
        // the finish icon at its end; a call when the text already reads finish_route hides the
        // window and clicks its close button.
        if (Intrinsics.areEqual(overlayManager.nextStopText.getText(),
                overlayManager.context.getResources().getString(R.string.finish_route))) {
            overlayManager.setVisible(false);
            overlayManager.getCloseButton().performClick();
        } else {
            AppCompatTextView nextStopText = overlayManager.nextStopText;
            nextStopText.setText(nextStopText.getResources().getString(R.string.finish_route));
            Resources resources = nextStopText.getResources();
            nextStopText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_route_finish, null),
                    null
            );
        }
    }

    /**
     * Records the start time as whole epoch seconds in a string (1000500 ms becomes "1000"), saves
     * the stop with updatePoint(point, false), then shares it as the single destination.
     */
    public final void startNavigation(IPoint point) {
        long currentTimeSeconds = System.currentTimeMillis() / 1000;
        point.setStopStartedAt(String.valueOf(currentTimeSeconds));
        getViewModel().updatePoint(point, false);
        BaseManageRouteViewModel viewModel = getViewModel();

        // The overlay flag needs both the widget setting and overlay permission, checked against
        // the application context.
        viewModel.shareSingleDestination(
                Double.parseDouble(point.getLat()),
                Double.parseDouble(point.getLon()),
                point.getAddress(),
                point.getPostcode(),
                point,
                viewModel.userPreferenceOf().isNavigationWidgetEnabled() && AppUtils.hasOverlayPermission(viewModel.getApplication())
        );
    }

    /**
     * Runs for each nextStopEvent value through ShowPointDetailsRef. Dismisses the previous sheet,
     * then opens a new one for the stop with pointListener, the keep.notes.open setting (false
     * when unset) and the count of open stops.
     */
    public void showPointDetailsDialog(IPoint manage) {
        BottomSheetDialogFragment dialog = this.pointDetailsDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        int openStops = getViewModel().getTempRoute().getOpenStops();
        FragmentManager fragmentManager = requireFragmentManager();

        RoutePointListener listener = this.pointListener;
        boolean doNotAsk = getUserPrefs().getPreferences().getBoolean("keep.notes.open", false);

        ManagePointBottomSheetDialog sheet = new ManagePointBottomSheetDialog();
        sheet.setArguments(BundleKt.bundleOf(new Pair<>("manage.point", manage)));

        sheet.pointUpdateListener = listener;
        sheet.setNoteExpanded(doNotAsk);
        sheet.setStopsRemaining(openStops);
        sheet.show(fragmentManager, "ManagePointBottomSheetDialog");
        // Stored so the next call can dismiss this sheet.
        this.pointDetailsDialog = sheet;
    }

    /**
     * Only one overlay window exists, in RouteOverlayHandler.overlay. The first resume creates it
     * with the application context; later resumes point it at the fragment being resumed, so
     * callbacks reach the most recently resumed fragment.
     */
    @Override
    public void onResume() {
        super.onResume();

        Context context = requireContext();
        FloatingWindow manager = RouteOverlayHandler.overlay;

        if (manager == null) {
            RouteOverlayHandler.overlay = new FloatingWindow(context.getApplicationContext(), this);
        } else {
            manager.listener = this;
        }
    }

    /**
     * Detaches only while this fragment is still the listener, so a fragment resumed since keeps
     * its registration; the window itself stays in place.
     */
    @Override
    public void onDestroy() {
        FloatingWindow manager = RouteOverlayHandler.overlay;
        if (manager != null && manager.listener == this) {
            manager.listener = null;
        }
        super.onDestroy();
    }

    /**
     * Gives BaseFragment the same view model that getViewModel returns.
     */
    @Override
    public BaseViewModel getFragmentViewModel() {
        return getViewModel();
    }
}
