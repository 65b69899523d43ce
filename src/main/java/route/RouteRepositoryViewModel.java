/*
 * Holds a RouteRepository for a view model built on the raw base type. Beyond the non-null check
 * in its constructor, it adds no behaviour.
 */
package route;

import data.repository.RouteRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RouteRepositoryViewModel extends android.support.v4.media.e_2 {
    public final RouteRepository routeRepository;

    public RouteRepositoryViewModel(final RouteRepository routeRepository) {
        super();
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        this.routeRepository = routeRepository;
    }
}
