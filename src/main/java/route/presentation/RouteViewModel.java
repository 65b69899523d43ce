package route.presentation;

import android.support.v4.media.e_2;

import data.repository.RouteRepository;

/**
 * Holds the route repository and adds no state beyond it.
 */
public final class RouteViewModel extends e_2 {

    public final RouteRepository routeRepository;
    /** The point being deleted, set before the delete runs. */
    public String deletingPointId;

    public RouteViewModel(RouteRepository routeRepository) {
        super();
        this.routeRepository = routeRepository;
    }
}
