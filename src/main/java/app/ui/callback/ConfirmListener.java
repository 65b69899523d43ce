/*
 * Adds confirm and decline choices to the retry, cancel and dismiss events.
 */
package app.ui.callback;

public interface ConfirmListener extends DialogListener {
    void onConfirm();
    void onDecline();
}
