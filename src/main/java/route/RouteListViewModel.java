/*
 * Fetches a page of routes from the route repository, filtered by an optional search text and
 * sorted by the sort fields. The caller may change searchQuery, sortType and sortValue before y1
 * runs.
 */
package route;

import media2.MediaBase;

import com.zalrilia.routeplanner.common.type.SortType;
import com.zalrilia.routeplanner.common.type.SortValue;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;

import kotlin.coroutines.Continuation;

import data.repository.RouteRepository;

import app.data.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class RouteListViewModel extends MediaBase<IPaginationList<IRoute>> {
    public final RouteRepository routeRepository;
    public String searchQuery;
    public SortType sortType;
    public SortValue sortValue;

    public RouteListViewModel(final RouteRepository routeRepository) {
        super();
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        this.routeRepository = routeRepository;
        // Default sorting is by creation time, descending; searchQuery stays null until set and is
        // passed on as null.
        this.sortType = SortType.CREATED_AT;
        this.sortValue = SortValue.DESC;
    }

    @Override
    public Object y1(final Continuation<? super Resource<IPaginationList<IRoute>>> continuation) {
        // The page position comes from the inherited position field, and the count argument is
        // fixed at 20.
        return this.routeRepository.getRoutes(this.searchQuery, this.sortType, this.sortValue, this.position, 20L, continuation);
    }
}
