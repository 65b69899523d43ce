package be;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's AppUpdateManager under its obfuscated name be.b_2. There is no Play Store here, so
 * the answer is always "no update available": c() getAppUpdateInfo completes with updateAvailability 1,
 * d(..) startUpdateFlowForResult starts nothing, and no install state ever reaches the registered listeners.
 */
public class b_2 {
    private static final int UPDATE_NOT_AVAILABLE = 1;

    public final Context context;
    public final List<de.b_2> listeners = new ArrayList<>();

    public b_2(Context context) {
        this.context = context;
    }

    /** registerListener */
    public void a(de.b_2 listener) {
        listeners.add(listener);
    }

    /** completeUpdate: nothing was downloaded, so there is nothing to install. */
    public xc.i_2<Void> b() {
        xc.i_2<Void> task = new xc.i_2<>();
        task.fail(new IllegalStateException("No downloaded update to install"));
        return task;
    }

    /** getAppUpdateInfo */
    public xc.i_2<a_2> c() {
        return xc.i_2.done(new a_2(UPDATE_NOT_AVAILABLE));
    }

    /** startUpdateFlowForResult: no update is ever available, so no flow starts. */
    public boolean d(a_2 info, int updateType, Activity activity, int requestCode) {
        return false;
    }
}
