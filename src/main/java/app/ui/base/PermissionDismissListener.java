/*
 * Dialog callback that, once the dialog is dismissed, has the activity request coarse and fine
 * location and sends the outcome to onGranted or onDenied through two lambda wrappers. Retry and
 * cancel do nothing.
 */
package app.ui.base;

import app.ui.callback.DialogListener;

import kotlin.Unit;

public final class PermissionDismissListener implements DialogListener {
    public final kotlin.jvm.functions.Function0<Unit> onGranted;
    public final kotlin.jvm.functions.Function0<Unit> onDenied;
    public final ViewBindingActivity<androidx.viewbinding.ViewBinding> activity;

    public PermissionDismissListener(ViewBindingActivity<androidx.viewbinding.ViewBinding> activity, kotlin.jvm.functions.Function0<Unit> onGranted, kotlin.jvm.functions.Function0<Unit> onDenied) {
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
        // Both location permissions go in one request, so one pair of outcome callbacks is passed
        // for the two.
        activity.requestPermissions(new String[]{
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"}, 
                new PermissionDismissListener$Granted(onGranted), new PermissionDismissListener$Denied(onDenied)); 
    }
}
