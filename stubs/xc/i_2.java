package xc;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Play services' Task under its obfuscated name xc.i_2 (with the task's completion side, zzw):
 * o() isSuccessful, j() getException, f(..) addOnSuccessListener, d(..) addOnFailureListener, b(..) addOnCompleteListener, u(..) setResult.
 */
public class i_2<T> extends Task<T> {

    public final boolean o() {
        return isSuccessful();
    }

    public final Exception j() {
        return getException();
    }

    public final i_2<T> f(f_2 listener) {
        whenDone(() -> { if (getException() == null) listener.c(getResult()); });
        return this;
    }

    public final i_2<T> d(com.google.android.gms.tasks.OnFailureListener listener) {
        addOnFailureListener(listener);
        return this;
    }

    public final i_2<T> b(d_2 listener) {
        whenDone(() -> listener.j(this));
        return this;
    }

    public final void u(T value) {
        finish(value, null);
    }

    public final void fail(Exception e) {
        finish(null, e);
    }

    /** A task already completed with the value (Tasks.forResult). */
    public static <T> i_2<T> done(T value) {
        i_2<T> task = new i_2<>();
        task.u(value);
        return task;
    }
}
