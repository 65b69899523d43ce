package app.ui.callback;

public interface InputDialogListener {
    /**
     * Receives both entered values together in one call when the user confirms.
     */
    void onInputConfirmed(
            String pin,
            String yob);

    void onDismiss();

    /** The time picker was cancelled. */
    default void onDialogCancel() {
    }

    /** A time was picked (epoch milliseconds). */
    default void onTimeSelected(long timeInMillis) {
    }

    /** The time picker closed. */
    default void onDialogDismiss() {
    }
}
