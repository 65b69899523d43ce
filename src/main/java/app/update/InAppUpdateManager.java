/*
 * Starts an in-app update check for an activity, driven by remote config values. The constructor
 * takes an update manager from a component shared across the process, reads the flag
 * _update_required and, when it is set, the string _update_type, which must parse as an integer.
 * It then passes an UpdateStateListener carrying that type and the flag to appUpdateManager.c().f.
 * Every path through the constructor passes this object to appUpdateManager.a exactly once.
 * a(Object) takes an InstallState and calls appUpdateManager.b() when its code is 11.
 */
package app.update;

import android.app.Activity;
import android.content.Context;

import be.d_2;
import be.o_2;

import com.google.android.play.core.install.InstallState;

import dh.c_2;

import fh.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateManager implements de.b_2 {
    public final Activity activity;
    public be.b_2 appUpdateManager;
    public final int flexibleRequestCode;
    public final int immediateRequestCode;
    public eh.a_2 remoteConfig;

    public InAppUpdateManager(Activity activity) {
        Context context = activity;
        this.activity = activity;
        o_2 updateComponent;
        // The shared update component is created once and then reused
        synchronized (d_2.class) {
            // d_2.c is null only until the first construction in the process; later instances
            // reuse the same component.
            if (d_2.c == null) {
                c_2 componentBuilder = new c_2(9, null);
                Context applicationContext;
                // The application context is used, falling back to the activity itself only when
                // getApplicationContext() returns null.
                c_2 contextModule = new c_2((applicationContext = activity.getApplicationContext()) != null ? applicationContext
                        : context, 10);
                componentBuilder.d = contextModule;
                d_2.c = new o_2(contextModule);
            }
            updateComponent = d_2.c;
        }
        be.b_2 appUpdateManager = (be.b_2) updateComponent.a.a();
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(activity)");
        this.appUpdateManager = appUpdateManager;
        // UpdateStateListener passes these to appUpdateManager.d: 500 for update type 0 and 600
        // for type 1.
        this.flexibleRequestCode = 500;
        this.immediateRequestCode = 600;
        eh.a_2 remoteConfig = eh.a_2.c();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        this.remoteConfig = remoteConfig;
        if (getRemoteConfig().b("_update_required")) {
            e_2 parameterHandler = getRemoteConfig().g;
            // The value is looked up in parameterHandler.c first, then in parameterHandler.d; if
            // neither holds it, e_2.d is called and the empty string is used, which the parse
            // below rejects.
            String updateAvailabilityStr = e_2.c(parameterHandler.c, "_update_type");
            if (updateAvailabilityStr != null) {
                parameterHandler.a("_update_type", e_2.b(parameterHandler.c));
            } else {
                updateAvailabilityStr = e_2.c(parameterHandler.d, "_update_type");
                if (updateAvailabilityStr == null) {
                    e_2.d("_update_type", "String");
                    updateAvailabilityStr = "";
                }
            }
            // The flag is read again and reaches UpdateStateListener as its immediate argument;
            // the listener starts nothing unless it is true.
            boolean updateRequired = getRemoteConfig().b("_update_required");
            // Integer.parseInt throws NumberFormatException for the empty fallback or any
            // non-numeric value; in that case no update check is started.
            int updateType;
            try {
                updateType = Integer.parseInt(updateAvailabilityStr);
            } catch (NumberFormatException e) {
                appUpdateManager.a(this);
                return;
            }
            appUpdateManager.c().f(new UpdateStateListener(this, updateType, updateRequired));
        }
        appUpdateManager.a(this);
    }

    @Override
    public void a(Object param) {
        InstallState state = (InstallState) param;
        Intrinsics.checkNotNullParameter(state, "state");
        // Only state code 11 leads to appUpdateManager.b(); every other state is ignored.
        if (state.c() == 11) {
            appUpdateManager.b();
        }
    }

    /**
     * Returns the remoteConfig field or throws UninitializedPropertyAccessException while it is
     * null; the constructor assigns it before its first use at the flag check.
     */
    public final eh.a_2 getRemoteConfig() {
        eh.a_2 remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            return remoteConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        throw null;
    }

}
