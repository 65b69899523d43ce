package tasks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Task posted on an input field; kind selects what it does.
 */
public final class InputRunnable implements Runnable {
    public final int kind;
    public final EditText input;

    public InputRunnable(EditText input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                // After a search is submitted: the field lets go of focus and the keyboard closes.
                input.clearFocus();
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
