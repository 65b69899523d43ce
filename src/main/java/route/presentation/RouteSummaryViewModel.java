package route.presentation;

import android.support.v4.media.e_2;

import data.repository.RouteRepository;

/**
 * Holds the route repository and adds no state beyond it.
 */
public final class RouteSummaryViewModel extends e_2 {

    public final RouteRepository routeRepository;
    /** The point being updated and its new colour, type and status, set before the update runs. */
    public String pointId;
    public com.zalrilia.routeplanner.data.entity.presentation.route.point.UpdatePointUI pointUpdate;

    public RouteSummaryViewModel(RouteRepository routeRepository) {
        super();
        this.routeRepository = routeRepository;
    }
}
