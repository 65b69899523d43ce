/*
 * One-argument callback for a CreateNewRouteFragment. Given a non-null ISyncRoute while the
 * fragment has an activity, it posts a SyncRouteRunnable built from the fragment and the route to
 * that activity's UI thread.
 */
package createroute;

import android.app.Activity;

import app.tasks.SyncRouteRunnable;

import com.zalrilia.routeplanner.data.entity.presentation.route.ISyncRoute;
import com.zalrilia.routeplanner.presentation.route.fragment.create.CreateNewRouteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouteSyncCallback extends Lambda implements Function1 {
    public final CreateNewRouteFragment fragment;

    public RouteSyncCallback(CreateNewRouteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        ISyncRoute syncCallback = (ISyncRoute) p1;
        Unit result = null;
        if (syncCallback != null) {
            CreateNewRouteFragment fragment = this.fragment;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                SyncRouteRunnable syncRouteRunnable = new SyncRouteRunnable(fragment, syncCallback, 13);
                activity.runOnUiThread(syncRouteRunnable);
                result = Unit.INSTANCE;
            }
        }
        // Returns Unit.INSTANCE only when the runnable was posted; a null route or a fragment
        // without an activity gives null.
        return result;
    }

}
