/*
 * Loads one route by its id from the route repository. routeId must be set before y1 runs, and y1
 * returns the repository's result as it is.
 */
package route;

import media2.MediaBase;

import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;

import kotlin.coroutines.Continuation;

import data.repository.RouteRepository;

import app.data.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailViewModel extends MediaBase<IRoute> {
    public final RouteRepository routeRepository;
    public String routeId;

    public RouteDetailViewModel(final RouteRepository routeRepository) {
        super();
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        this.routeRepository = routeRepository;
    }

    @Override
    public Object y1(final Continuation<? super Resource<IRoute>> continuation) {
        final RouteRepository routeRepository = this.routeRepository;
        final String routeId = this.routeId;
        // Without a routeId the Kotlin helper throws UninitializedPropertyAccessException naming
        // the field, so no repository call is made and the throw null after it is never reached.
        if (routeId != null) {
            return routeRepository.getRoute(routeId, continuation);
        }
        Intrinsics.throwUninitializedPropertyAccessException("routeId");
        throw null;
    }
}
