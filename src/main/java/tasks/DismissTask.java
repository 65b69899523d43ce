package tasks;

import androidx.fragment.app.DialogFragment;

/**
 * A posted task that closes a dialog later; kind 13 is the optimiser delay dialog, closed 15 s
 * after it shows.
 */
public final class DismissTask implements Runnable {
    public final Object target;
    public final int kind;

    public DismissTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DialogFragment) target).dismiss();
    }
}
