package app.ui.callback;

public interface InputDialogListener {
    /**
     * Receives both entered values together in one call when the user confirms.
     */
    void onInputConfirmed(
            String pin,
            String yob);

    void onDismiss();
}
