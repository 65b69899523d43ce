/*
 * Sets out route data access as Kotlin suspend functions seen from Java. Each method takes a
 * trailing Continuation and returns Object, which is either the finished value or the coroutine
 * suspension marker. Results arrive wrapped in Resource. The methods cover a paged route list, a
 * single route, sync status and upload, offline optimisation and postcode search.
 */
package data.repository;

import com.zalrilia.routeplanner.common.type.SortType;
import com.zalrilia.routeplanner.common.type.SortValue;
import com.zalrilia.routeplanner.data.entity.network.request.optimise.OfflineOptimiseRequest;
import com.zalrilia.routeplanner.data.entity.network.request.upload_routes.UploadRoutesRequest;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.data.entity.presentation.sync.SyncUi;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.data.resource.Resource;

public interface RouteRepository {
    /**
     * Pages the route list by search text and sort settings, with page and perPage given as longs.
     */
    Object getRoutes(String search, SortType sortType, SortValue sortValue, long page, long perPage, Continuation<? super Resource<IPaginationList<IRoute>>> continuation);

    Object getSyncStatus(Continuation<? super Resource<SyncUi>> continuation);

    Object uploadRoutes(UploadRoutesRequest uploadRoutesRequest, Continuation<? super Resource<SyncUi>> continuation);
    Object optimiseOffline(OfflineOptimiseRequest offlineOptimiseRequest, Continuation<? super Resource<IRoute>> continuation);
    Object getRoute(String routeId, Continuation<? super Resource<IRoute>> continuation);
    Object searchPostCodes(String postCode, Continuation<? super Resource<List<IAddressPostCode>>> continuation);

}
