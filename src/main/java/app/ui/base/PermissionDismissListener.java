package app.ui.base;

import app.ui.callback.InputDialogListenerAlias;

import ck.q_2;

/**
 * Only dismissal does anything; retry and cancel are no-ops.
 */
public final class PermissionDismissListener implements InputDialogListenerAlias {
    public final nk.a_2<q_2> onGranted;
    public final nk.a_2<q_2> onDenied;
    public final ViewBindingActivity<z4.a_2> activity;

    public PermissionDismissListener(ViewBindingActivity<z4.a_2> activity, nk.a_2<q_2> onGranted, nk.a_2<q_2> onDenied) {
        this.activity = activity;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override
    public void onRetry() {}

    @Override
    public void onCancel() {}

    @Override
    public void onDismiss() {
        // Dismissing the dialog starts the location permission request. Coarse and fine location
        // are asked for together, each result going to its own callback.
        ViewBindingActivity.requestPermissions$default(activity, new String[]{
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"}, 
                new PermissionDismissListener$Granted(onGranted), new PermissionDismissListener$Denied(onDenied), null, 8, null); 
    }
}
