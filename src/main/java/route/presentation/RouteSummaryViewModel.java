package route.presentation;

import android.support.v4.media.e_2;

import data.repository.RouteRepository;

/**
 * Holds the route repository and adds no state beyond it.
 */
public final class RouteSummaryViewModel extends e_2 {

    public final RouteRepository routeRepository;

    public RouteSummaryViewModel(RouteRepository routeRepository) {
        super();
        this.routeRepository = routeRepository;
    }
}
