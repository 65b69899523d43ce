/*
 * Retry, cancel and dismiss events extended by the confirm, map-type, route-point and travel-mode
 * listeners.
 */
package app.ui.callback;

public interface DialogListener {
    void onRetry();

    void onCancel();

    void onDismiss();
}
