/*
 * View model for the stop list screen, built on BaseManageRouteViewModel, which receives most of
 * the constructor arguments. It adds a route-map navigation event and a clear-all entry point. It
 * also keeps its own Application field, so getApplication returns whatever value was last stored
 * there.
 */
package app.route.stoplist;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;

import app.route.viewmodel.BaseManageRouteViewModel;

import com.zalrilia.routeplanner.presentation.base.viewmodel.BaseManageRouteViewModel$Companion$RouteDetailsNavigation;

import route.CreateRouteUseCase;
import route.RouteDetailViewModel;
import route.RouteOptimiseViewModel;
import route.RouteRepositoryViewModel;
import route.presentation.RouteSummaryViewModel;
import route.presentation.RouteViewModel;
import app.route.sync.RouteSyncViewModel;

public final class StopListViewModel extends BaseManageRouteViewModel {
    public Application application;

    public StopListViewModel(RouteViewModel routeViewModel, RouteSummaryViewModel routeSummaryViewModel, RouteDetailViewModel routeDetailViewModel, RouteOptimiseViewModel routeOptimiseViewModel, CreateRouteUseCase createRouteUseCase, RouteSyncViewModel routeSyncViewModel, RouteRepositoryViewModel routeRepositoryViewModel, Application application2) {
        // The super call takes routeSyncViewModel before createRouteUseCase, the reverse of this
        // constructor's order, so keep the two in step when editing either signature.
        super(routeViewModel, routeSummaryViewModel, routeDetailViewModel, routeOptimiseViewModel, routeSyncViewModel, createRouteUseCase, application2);
        // These null checks run after the super call, so a null argument reaches the base
        // constructor before any check here throws.
        Intrinsics.checkNotNullParameter(routeViewModel, "deletePointUseCase");
        Intrinsics.checkNotNullParameter(routeSummaryViewModel, "updatePointUseCase");
        Intrinsics.checkNotNullParameter(routeDetailViewModel, "getRouteUseCase");
        Intrinsics.checkNotNullParameter(routeOptimiseViewModel, "optimizeRouteUseCase");
        Intrinsics.checkNotNullParameter(createRouteUseCase, "createRouteUseCase");
        Intrinsics.checkNotNullParameter(routeSyncViewModel, "syncUseCase");
        Intrinsics.checkNotNullParameter(routeRepositoryViewModel, "deleteRoutePointsUseCase");
        Intrinsics.checkNotNullParameter(application2, "application");
        // StopListViewModelFactory reassigns this field after construction, so the stored value
        // can change.
        this.application = application2;
    }

    @Override
    public Application getApplication() {
        return this.application;
    }

    public final void navigateToRouteMap() {
        // Sets RouteMap on the inherited navigation event for observers to act on.
        routeNavigationEvent.setValue(BaseManageRouteViewModel$Companion$RouteDetailsNavigation.RouteMap);
    }

    /**
     * Confirm action of the clear-all dialog: deletes every stop of the saved route. The route and
     * position arguments mirror onResetAll; the saved route is always the one cleared.
     */
    public final void clearStops(IRoute route, int position) {
        deleteAllStops();
    }
}
