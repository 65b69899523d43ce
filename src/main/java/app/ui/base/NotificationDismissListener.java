package app.ui.base;

import android.os.Build;

import app.ui.callback.InputDialogListenerAlias;

import ck.q_2;

/**
 * Only dismissal does anything; retry and cancel are no-ops.
 */
public final class NotificationDismissListener implements InputDialogListenerAlias {
    public final ViewBindingActivity<z4.a_2> activity;
    public final nk.a_2<q_2> onGranted;
    public final nk.a_2<q_2> onDenied;

    public NotificationDismissListener(ViewBindingActivity<z4.a_2> activity, nk.a_2<q_2> onGranted, nk.a_2<q_2> onDenied) {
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
        // Dismissal asks for the notification permission on API 33 and above. On older versions
        // the array holds an empty string instead.
        ViewBindingActivity.requestPermissions$default(activity, new String[]{
                        Build.VERSION.SDK_INT >= 33 ? "android.permission.POST_NOTIFICATIONS" : ""}, 
                new NotificationDismissListener$Granted(onGranted), new NotificationDismissListener$Denied(onDenied), null, 8, null);
    }
}
