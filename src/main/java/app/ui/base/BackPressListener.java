/*
 * Adapts a dialog callback to navigation: a retry press calls the held activity's onBackPressed,
 * while cancel and dismiss do nothing.
 */
package app.ui.base;

import app.ui.callback.DialogListener;

public final class BackPressListener implements DialogListener {
    public final ViewBindingActivity<androidx.viewbinding.ViewBinding> activity;

    public BackPressListener(ViewBindingActivity<androidx.viewbinding.ViewBinding> activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.onBackPressed();
    }

    @Override
    public void onCancel() {}

    @Override
    public void onDismiss() {}
}
