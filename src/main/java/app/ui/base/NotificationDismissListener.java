/*
 * Dialog callback that, once the dialog is dismissed, has the activity request the notification
 * permission and sends the outcome to onGranted or onDenied through two lambda wrappers. Retry and
 * cancel do nothing.
 */
package app.ui.base;

import android.os.Build;

import app.ui.callback.DialogListener;

import kotlin.Unit;

public final class NotificationDismissListener implements DialogListener {
    public final ViewBindingActivity<androidx.viewbinding.ViewBinding> activity;
    public final kotlin.jvm.functions.Function0<Unit> onGranted;
    public final kotlin.jvm.functions.Function0<Unit> onDenied;

    public NotificationDismissListener(ViewBindingActivity<androidx.viewbinding.ViewBinding> activity, kotlin.jvm.functions.Function0<Unit> onGranted, kotlin.jvm.functions.Function0<Unit> onDenied) {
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
        // POST_NOTIFICATIONS is put in the array only when the device runs API level 33 or later.
        activity.requestPermissions(new String[]{
                        Build.VERSION.SDK_INT >= 33 ? "android.permission.POST_NOTIFICATIONS" : ""}, 
                new NotificationDismissListener$Granted(onGranted), new NotificationDismissListener$Denied(onDenied));
    }
}
