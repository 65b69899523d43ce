/*
 * Routes activity results, payment results and toolbar menu clicks to one stored target, with the
 * integer kind fixed at construction picking both the target's type and the action taken. Activity
 * results enter a(), which casts target and result to the types that kind expects. Menu clicks go
 * through onMenuItemClick, which serves only the history and stop-list screens. Neither field
 * changes after construction, so one instance always runs the same branch, and a kind paired with
 * a target of another type fails with a ClassCastException when the callback fires.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.data.entity.presentation.dialog.BottomDialogSettingsUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseChooseFileFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import java.io.File;

import app.binding.StopListFragmentBinding;
import app.home.map.HomeMapViewModel;
import app.home.map.LoadRouteTask;
import app.location.LocationUtils;
import app.route.viewmodel.BaseManageRouteViewModel;
import app.route.stoplist.ClearStopsAction;
import app.route.stoplist.DeleteDoneStopsAction;
import app.route.stoplist.EmptyClickAction;
import app.route.stoplist.EmptyConfirmAction;
import app.route.stoplist.EmptyDismissAction;
import app.route.stoplist.ResetStopsAction;

/**
 * Shared callback whose behaviour is selected by {@code kind}.
 */
public final class CallbackDispatcher implements androidx.activity.result.ActivityResultCallback,
        Toolbar.OnMenuItemClickListener, oc.a_2.d_2, oc.a_2.b_2 {

    /**
     * Selects the branch in both a() and onMenuItemClick; the values named there are 0, 1, 2, 4 to
     * 7 and 10, and every other value falls to each switch's default.
     */
    public final int kind;
    /**
     * Object the callback acts on; its real type depends on kind, ranging from fragments to
     * payment result callbacks, and is checked only by the cast in each branch.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards every activity result to a(), so activity results use the same switch as direct
     * calls to a().
     */
    @Override
    public void onActivityResult(Object result) {
        a(result);
    }

    /**
     * Dispatches one result by kind; file and routeOpened are read only by kinds 0 and 2, and
     * start as null and false on each call, so no state carries over between callbacks.
     */
    public void a(Object result) {
        File file = null;
        boolean routeOpened = false;
        boolean isDriving = false;
        switch (kind) {
            case 0: {
                // Kind 0 takes a Boolean result; on true it looks up the chosen image's last path
                // segment inside the cache directory's files folder and hands that File to the
                // fragment, and on false it does nothing.
                BaseChooseFileFragment fragment = (BaseChooseFileFragment) target;
                Boolean success = (Boolean) result;
                if (success) {
                    Context context = fragment.requireContext();
                    Uri uri = fragment.imagePath;
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        File filesDir = new File(context.getCacheDir(), "files");
                        // If the files folder is missing or the URI has no last segment, file
                        // stays null and onFileSelected still runs with null; for example, an
                        // imagePath ending in photo.jpg with the folder present yields
                        // cacheDir/files/photo.jpg.
                        if (!filesDir.exists()) {
                            filesDir = null;
                        }
                        if (filesDir != null) {
                            file = new File(filesDir, lastPathSegment);
                        }
                    }
                    fragment.onFileSelected(file);
                }
                return;
            }
            case 1: {
                // Kind 1 ignores the result and queries location state afresh, storing the warning
                // flag as the negation of isLocationEnabled and the enabled flag as its direct
                // value, so with location off the warning shows and enabled is false.
                BaseManageRouteFragment fragment = (BaseManageRouteFragment) target;
                BaseManageRouteViewModel viewModel = fragment.getViewModel();
                Context context = fragment.requireContext();
                viewModel.setShowLocationWarning(!LocationUtils.isLocationEnabled(context));
                Context context1 = fragment.requireContext();
                viewModel.setLocationEnabled(LocationUtils.isLocationEnabled(context1));
                // Navigation resumes only when a point was pending; with none, only the two flags
                // change.
                IPoint point = fragment.pendingPoint;
                if (point != null) {
                    fragment.startNavigation(point);
                }
                return;
            }
            case 2: {
                // Kind 2 reads an ActivityResult whose Intent may carry either a route id to load
                // or a flag asking to reset the current route.
                HomeMapFragment fragment = (HomeMapFragment) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                // Any code but RESULT_OK leaves the map untouched.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // A non-null route.key starts a LoadRouteTask for that id on the view
                        // model and sets routeOpened, which blocks the reset branch below.
                        String routeId = data.getStringExtra("route.key");
                        if (routeId != null) {
                            HomeMapViewModel viewModel = fragment.getViewModel();
                            viewModel.launch(new LoadRouteTask(viewModel, routeId, true, null));
                            routeOpened = true;
                        }
                    }
                    // The reset runs only when no route was opened and all.reset.key is true; it
                    // resets the view model's temp route and then reapplies bottom dialog settings
                    // built with two true values.
                    if (!routeOpened) {
                        Intent resetData = activityResult.getData();
                        if (resetData != null && resetData.getBooleanExtra("all.reset.key", false)) {
                            fragment.getViewModel().resetRoute(fragment.getViewModel().getTempRoute());
                            fragment.applyBottomDialogSettings(new BottomDialogSettingsUI(true, true));
                        }
                    }
                }
                return;
            }
            // Kinds 4 to 7 hand the result to payment library code, each casting target and result
            // to the types that call expects.
            case 4:
                GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback) target,
                        (GooglePayPaymentMethodLauncher.Result) result);
                return;
            case 5:
                StripeBrowserLauncherActivity.d((StripeBrowserLauncherActivity) target,
                        (androidx.activity.result.ActivityResult) result);
                return;
            case 6:
                ((PaymentLauncher.PaymentResultCallback) target).onPaymentResult((PaymentResult) result);
                return;
            case 7:
                DefaultPaymentSheetLauncher.c((PaymentSheetResultCallback) target, (PaymentSheetResult) result);
                return;
            // Kind 3, kinds above 7 and negative kinds all land here, so they need a
            // DefaultFlowController target and a Google Pay result.
            default:
                ((DefaultFlowController) target)
                        .onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) result);
                return;
        }
    }

    /**
     * Returns whether the click was consumed: kind 10 lets the history screen decide, while on the
     * stop list every listed menu id returns true and any other id returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean handled = true;
        switch (kind) {
            case 10: {
                HistoryRoutesFragment fragment = (HistoryRoutesFragment) target;
                handled = fragment.handleMenuItem(item);
                break;
            }
            default: {
                StopListFragment fragment = (StopListFragment) target;
                switch (item.getItemId()) {
                    // Each of the three bulk actions opens a confirmation dialog from string
                    // resources, pairing a shared empty action with a stop action built around
                    // this fragment.
                    case R.id.menu_clear_all:
                        fragment.showResourceDialog(R.string.clear_all, R.string.message_message_clear_all_stops,
                                R.string.btn_clear, R.string.btn_cancel, EmptyClickAction.instance,
                                new ClearStopsAction(fragment));
                        break;
                    case R.id.menu_delete_all_done:
                        fragment.showResourceDialog(R.string.title_delete_all_done_route,
                                R.string.message_delete_all_done_stop, R.string.btn_delete, R.string.btn_cancel,
                                EmptyDismissAction.instance, new DeleteDoneStopsAction(fragment));
                        break;
                    case R.id.menu_reset_all:
                        fragment.showResourceDialog(R.string.reset_all_stops, R.string.message_reset_all_stops,
                                R.string.btn_yes, R.string.btn_no, EmptyConfirmAction.instance,
                                new ResetStopsAction(fragment));
                        break;
                    case R.id.menu_search_icon: {
                        // The binding is cast from the fragment's generic viewBinding, so this
                        // branch needs the stop list's own binding type.
                        StopListFragmentBinding binding = (StopListFragmentBinding) fragment.viewBinding;
                        View fStopListSearchView = binding.fStopListSearchView;
                        // Hiding a visible search view first clears its text and ends searching.
                        if (fStopListSearchView.getVisibility() == View.VISIBLE) {
                            binding.fStopListSearchView.setText((String) null);
                            fragment.isSearching = false;
                        }
                        // Worked example: a visible view is first cleared and isSearching set
                        // false, then read as visible again and set to GONE; a hidden view simply
                        // becomes VISIBLE with its text untouched.
                        View fStopListSearchView2 = binding.fStopListSearchView;
                        View searchView = binding.fStopListSearchView;
                        // Toggle the search view visibility
                        fStopListSearchView2.setVisibility(searchView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        break;
                    }
                    case R.id.menu_share_route: {
                        // Only a saved route has an id to share; an unsaved temp route returns
                        // true, so the click counts as handled although nothing is shared.
                        String savedRouteId = fragment.getViewModel().getTempRoute().getSavedRouteId();
                        if (savedRouteId == null) {
                            return true;
                        }
                        String name = fragment.getViewModel().getTempRoute().getName();
                        fragment.getViewModel().getTempRoute();
                        // The share call takes the saved id and the route's name, both read from
                        // the same temp route.
                        fragment.getViewModel().shareRouteFile(savedRouteId, name);
                        break;
                    }
                    // Any other menu id reports the click as not handled.
                    default:
                        handled = false;
                        break;
                }
                break;
            }
        }
        return handled;
    }
}
