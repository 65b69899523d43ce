package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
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

import app.binding.SettingsFragmentBinding;
import app.binding.StopListFragmentBinding;
import app.home.map.HomeMapViewModel;
import app.home.map.LoadRouteTask;
import app.location.LocationUtils;
import app.manage.ManageRouteViewModel;
import app.route.stoplist.ClearStopsAction;
import app.route.stoplist.DeleteDoneStopsAction;
import app.route.stoplist.EmptyClickAction;
import app.route.stoplist.EmptyConfirmAction;
import app.route.stoplist.EmptyDismissAction;
import app.route.stoplist.ResetStopsAction;
import sg.q0_2;
import sg.s0_2;
import app.tasks.h1_2;
import app.flow.i0_2;

/**
 * Shared callback whose behaviour is selected by {@code kind}.
 */
public final class CallbackDispatcher implements androidx.activity.result.ActivityResultCallback<Object>, z2.b_2.c_2,
        androidx.camera.core.h_2.j_2.b_2, Toolbar.OnMenuItemClickListener, oc.a_2.d_2, oc.a_2.b_2,
        hb.n_2.b_2, qf.b_2, xg.a_2.a_3, jj.c_2, xc.f_2, xc.h_2 {

    /**
     * Each interface method reads only its own set of kind values; a kind that matches no case in
     * that method falls to its default branch, which casts target to that branch's type.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 to 7 are handled explicitly; any other kind treats target as a DefaultFlowController
     * and result as a GooglePayPaymentMethodLauncher.Result.
     */
    @Override
    public void onActivityResult(Object result) {
        a(result);
    }

    public void a(Object result) {
        File file = null;
        boolean routeOpened = false;
        boolean isDriving = false;
        switch (kind) {
            case 0: {
                BaseChooseFileFragment fragment = (BaseChooseFileFragment) target;
                Boolean success = (Boolean) result;
                // Nothing happens when success is false, so onFileChosen runs only after a
                // successful result.
                if (success) {
                    Context context = fragment.requireContext();
                    Uri uri = fragment.imagePath;
                    String lastPathSegment = uri.getLastPathSegment();
                    // file stays null if the URI has no last path segment or the "files" folder
                    // under the cache dir does not exist; onFileChosen is still called, with null.
                    if (lastPathSegment != null) {
                        File filesDir = new File(context.getCacheDir(), "files");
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
                BaseManageRouteFragment fragment = (BaseManageRouteFragment) target;
                ManageRouteViewModel viewModel = fragment.getViewModel();
                Context context = fragment.requireContext();
                // The warning flag is always the inverse of the enabled flag; both come from
                // LocationUtils.isLocationEnabled.
                viewModel.setShowLocationWarning(!LocationUtils.isLocationEnabled(context));
                Context context1 = fragment.requireContext();
                viewModel.setLocationEnabled(LocationUtils.isLocationEnabled(context1));
                IPoint point = fragment.pendingPoint;
                // A point that was waiting for this result is relaunched; with no pending point,
                // only the location flags change.
                if (point != null) {
                    fragment.pointLauncher.a(point);
                }
                return;
            }
            case 2: {
                HomeMapFragment fragment = (HomeMapFragment) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                // -1 is the value of Activity.RESULT_OK; any other code leaves the map untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String routeId = data.getStringExtra("route.key");
                        if (routeId != null) {
                            HomeMapViewModel viewModel = fragment.getViewModel();
                            viewModel.execute(new LoadRouteTask(viewModel, routeId, true, null));
                            routeOpened = true;
                        }
                    }
                    // A returned route id takes precedence: the reset flag is read only when no
                    // route was loaded.
                    if (!routeOpened) {
                        Intent resetData = activityResult.getData();
                        if (resetData != null && resetData.getBooleanExtra("all.reset.key", false)) {
                            fragment.getViewModel().resetRoute(fragment.getViewModel().getTempRoute());
                            // After a full reset the settings dialog is shown with both
                            // BottomDialogSettingsUI flags true.
                            fragment.applyBottomDialogSettings(new BottomDialogSettingsUI(true, true));
                        }
                    }
                }
                return;
            }
            case 3: {
                SettingsFragment fragment = (SettingsFragment) target;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String modeName = data.getStringExtra("navigation.type.key");
                        if (modeName != null) {
                            // valueOf throws IllegalArgumentException for a name that is not a
                            // RendaRixMode constant.
                            RendaRixMode mode = RendaRixMode.valueOf(modeName);
                            if (mode == RendaRixMode.Driving) {
                                isDriving = true;
                            }
                            androidx.viewbinding.ViewBinding binding = fragment.binding;
                            SwitchMaterial drivingSwitch = ((SettingsFragmentBinding) binding).drivingModeSwitch;
                            // Update the switch without notifying its listener
                            drivingSwitch.setOnCheckedChangeListener(null);
                            drivingSwitch.setChecked(isDriving);
                            // The listener is attached again so that later user toggles still
                            // reach drivingModeListener.
                            drivingSwitch.setOnCheckedChangeListener(fragment.drivingModeListener);
                            // Driving mode is true only for RendaRixMode.Driving; every other
                            // mode stores false.
                            fragment.getViewModel().setDrivingMode(isDriving);
                            fragment.getViewModel().setTravelMode(mode);
                        }
                    }
                }
                return;
            }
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
            default:
                ((DefaultFlowController) target)
                        .onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) result);
                return;
        }
    }

    /**
     * Kind 14 and kind 17 are explicit; every other kind uses the s0_2 branch.
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14: {
                hb.n_2 eventStore = (hb.n_2) target;
                Cursor cursor = (Cursor) value;
                // Each row supplies a count in column 0 and a log source in column 1, and each row
                // is recorded as MESSAGE_TOO_OLD; an empty cursor records nothing and null is
                // returned.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    eventStore.d(count, db.c_2.a_2.MESSAGE_TOO_OLD, logSource);
                }
                return null;
            }
            case 17: {
                hh.c_2 instance = (hh.c_2) target;
                // The value argument is ignored and target itself is returned.
                return instance;
            }
            default: {
                s0_2 source = (s0_2) target;
                q0_2 item = (q0_2) value;
                return source.a.b(item).d(new i0_2(source, item, 9));
            }
        }
    }

    /**
     * The first call swaps in DISPOSED and delivers the value. A later call finds DISPOSED and
     * delivers nothing, but observer.a() still runs every time.
     */
    @Override
    public void c(Object value) {
        qj.c_2.a_2 observer = (qj.c_2.a_2) target;
        Object current = observer.get();
        kj.b_2 disposed = kj.b_2.DISPOSED;
        if (current != disposed) {
            gj.b_2 previous = (gj.b_2) observer.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    // A null value is turned into a NullPointerException error instead of a
                    // success.
                    if (value == null) {
                        observer.c.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.c.c(value);
                    }
                } finally {
                    // The previous holder is released in finally, so it is released even if
                    // delivery throws; a null previous is skipped.
                    if (previous != null) {
                        previous.e();
                    }
                }
            }
        }
        observer.a();
    }

    /**
     * Every kind stores the completer in a field of target and returns a descriptive label. Kinds
     * without a case here, such as 2 and 4, use the f0.l_2 branch.
     */
    @Override
    public Object d(z2.b_2.a_2 completer) {
        switch (kind) {
            case 0:
                ((t.i0_2.e_2) target).a = completer;
                return "waitFor3AResult";
            case 1: {
                h1_2 session = (h1_2) target;
                synchronized (session.a) {
                    // Only one release completer may be pending: the check requires session.n to
                    // be null before it is set.
                    ad.a_2.m(session.n == null, "Release completer expected to be null");
                    session.n = completer;
                    return "Release[session=" + session + "]";
                }
            }
            case 3: {
                z.w_2 pipeline = (z.w_2) target;
                // The completer is set while holding the target's own lock object, as it also is
                // in kinds 1 and 5 and the default branch.
                synchronized (pipeline.h) {
                    pipeline.k = completer;
                    return "CaptureProcessorPipeline-close";
                }
            }
            case 5: {
                androidx.camera.core.n_2 imageReader = (androidx.camera.core.n_2) target;
                synchronized (imageReader.a) {
                    imageReader.k = completer;
                    return "ProcessingImageReader-close";
                }
            }
            case 6:
                ((a0.f_2) target).b = completer;
                return "CaptureCompleteFuture";
            case 7: {
                ne.d_2 future = (ne.d_2) target;
                e0.f_2.h(false, future, e0.f_2.a, completer, f.f_2.h());
                return "nonCancellationPropagating[" + future + "]";
            }
            default: {
                f0.l_2 processor = (f0.l_2) target;
                synchronized (processor.b) {
                    processor.i = completer;
                    return "YuvToJpegProcessor-close";
                }
            }
        }
    }

    /**
     * 3 is Log.DEBUG, so the message is written only when debug logging is enabled for that tag;
     * the component is stored regardless.
     */
    @Override
    public void e(xg.b_2 provider) {
        of.b_2 nativeComponent = (of.b_2) target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeComponent.b.set((of.a_2) provider.get());
    }

    @Override
    public xc.i_2 f(Object value) {
        switch (kind) {
            case 20: {
                eh.a_2 remoteConfig = (eh.a_2) target;
                // Both tasks are requested before they are combined, and the continuation receives
                // both of them, running on remoteConfig.b.
                xc.i_2<fh.d_2> fetchedTask = remoteConfig.c.b();
                xc.i_2<fh.d_2> activatedTask = remoteConfig.d.b();
                return xc.l_2.g(fetchedTask, activatedTask)
                        .i(remoteConfig.b, new k0.i_2(remoteConfig, fetchedTask, activatedTask, 4));
            }
            default: {
                com.google.firebase.remoteconfig.internal.a_2.a_3 response =
                        (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
                // The value argument is ignored; the resulting task is built from the held
                // response.
                return xc.l_2.e(response);
            }
        }
    }

    @Override
    public void g(qf.a_2 handler) {
        nf.a_2 proxy = (nf.a_2) target;
        // The check and the add run under the proxy's lock, so proxy.c cannot change between them.
        synchronized (proxy) {
            // The handler is also kept in proxy.d only while proxy.c is a qf.c_2; it is always
            // forwarded to proxy.c.
            if (proxy.c instanceof qf.c_2) {
                proxy.d.add(handler);
            }
            proxy.c.g(handler);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true unless the item is not recognised; kind 10 defers the result to the history
        // fragment.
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
                        StopListFragmentBinding binding = (StopListFragmentBinding) fragment.viewBinding;
                        View fStopListSearchView = binding.fStopListSearchView;
                        // 0 is View.VISIBLE and 8 is View.GONE. Hiding a visible search view first
                        // clears its text and ends searching.
                        if (fStopListSearchView.getVisibility() == 0) {
                            binding.fStopListSearchView.setText((String) null);
                            fragment.isSearching = false;
                        }
                        View fStopListSearchView2 = binding.fStopListSearchView;
                        View searchView = binding.fStopListSearchView;
                        // Toggle the search view visibility
                        fStopListSearchView2.setVisibility(searchView.getVisibility() == 0 ? 8 : 0);
                        break;
                    }
                    case R.id.menu_share_route: {
                        String savedRouteId = fragment.getViewModel().getTempRoute().getSavedRouteId();
                        // A route with no saved id cannot be shared; the click is still reported
                        // as handled.
                        if (savedRouteId == null) {
                            return true;
                        }
                        String name = fragment.getViewModel().getTempRoute().getName();
                        fragment.getViewModel().getTempRoute();
                        fragment.getViewModel().shareRouteFile(savedRouteId, name);
                        break;
                    }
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
