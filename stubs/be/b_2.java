package be;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's AppUpdateManager under its obfuscated name be.b_2. There is no Play Store here, so
 * by default there is no update: c() getAppUpdateInfo completes with updateAvailability 1 and d(..)
 * startUpdateFlowForResult starts nothing. Only a test's own call {@link #offerUpdate} makes an update of one type
 * available; d(..) for that type then starts its flow, recorded in startedType / startedRequestCode. A started
 * flexible flow (type 0) finishes downloading at once (install state 11 to the registered listeners), after which
 * b() completeUpdate installs it (installed).
 */
public class b_2 {
    private static final int UPDATE_NOT_AVAILABLE = 1;
    private static final int UPDATE_AVAILABLE = 2;
    private static Integer offeredType;

    public final Context context;
    public final List<de.b_2> listeners = new ArrayList<>();
    public Integer startedType;
    public int startedRequestCode;
    public boolean downloaded;
    public boolean installed;

    public b_2(Context context) {
        this.context = context;
    }

    /** Test hook: the store offers an update of this type (0 flexible, 1 immediate) from now on; null = none again. */
    public static synchronized void offerUpdate(Integer updateType) {
        offeredType = updateType;
    }

    /** registerListener */
    public void a(de.b_2 listener) {
        listeners.add(listener);
    }

    /** completeUpdate: installs a downloaded update; with none downloaded there is nothing to install. */
    public xc.i_2<Void> b() {
        xc.i_2<Void> task = new xc.i_2<>();
        if (!downloaded) {
            task.fail(new IllegalStateException("No downloaded update to install"));
            return task;
        }
        installed = true;
        task.u(null);
        return task;
    }

    /** getAppUpdateInfo */
    public xc.i_2<a_2> c() {
        return xc.i_2.done(new a_2(offeredType == null ? UPDATE_NOT_AVAILABLE : UPDATE_AVAILABLE));
    }

    /** startUpdateFlowForResult: starts the flow when an update of this type is offered. */
    public boolean d(a_2 info, int updateType, Activity activity, int requestCode) {
        if (info.a != UPDATE_AVAILABLE || offeredType == null || offeredType != updateType) {
            return false;
        }
        startedType = updateType;
        startedRequestCode = requestCode;
        if (updateType == 0) {
            downloaded = true;
            for (de.b_2 listener : new ArrayList<>(listeners)) {
                listener.a(new InstallState(11));
            }
        }
        return true;
    }
}
