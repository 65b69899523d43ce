package app.tasks;

import com.zalrilia.routeplanner.data.entity.presentation.route.ISyncRoute;
import com.zalrilia.routeplanner.presentation.route.fragment.create.CreateNewRouteFragment;

/**
 * Runs a sync result on the UI thread. Kind 13 (RouteSyncCallback): the create-route screen takes
 * the received route's name into its name field.
 */
public final class SyncRouteRunnable implements Runnable {
    public final Object target;
    public final ISyncRoute route;
    public final int kind;

    public SyncRouteRunnable(Object target, ISyncRoute route, int kind) {
        this.target = target;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((CreateNewRouteFragment) target).setRouteName(route.getName());
        }
    }
}
