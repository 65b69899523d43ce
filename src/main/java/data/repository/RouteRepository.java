package data.repository;

import com.zalrilia.routeplanner.common.type.SortType;
import com.zalrilia.routeplanner.common.type.SortValue;
import com.zalrilia.routeplanner.data.entity.network.request.optimise.OfflineOptimiseRequest;
import com.zalrilia.routeplanner.data.entity.network.request.upload_routes.UploadRoutesRequest;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.data.entity.presentation.sync.SyncUi;

import gk.d_2;

import java.util.List;

import resource.Resource;

/**
 * Each call hands its result, wrapped in Resource, through the trailing continuation argument and
 * returns Object.
 */
public interface RouteRepository {
    /**
     * Results are paged: page and perPage select the slice, returned as an IPaginationList of
     * IRoute.
     */
    Object getRoutes(String search, SortType sortType, SortValue sortValue, long page, long perPage, d_2<? super Resource<IPaginationList<IRoute>>> continuation);

    Object getSyncStatus(d_2<? super Resource<SyncUi>> continuation);

    /**
     * Upload and getSyncStatus both report through SyncUi.
     */
    Object uploadRoutes(UploadRoutesRequest uploadRoutesRequest, d_2<? super Resource<SyncUi>> continuation);
    Object optimiseOffline(OfflineOptimiseRequest offlineOptimiseRequest, d_2<? super Resource<IRoute>> continuation);
    Object getRoute(String routeId, d_2<? super Resource<IRoute>> continuation);
    Object searchPostCodes(String postCode, d_2<? super Resource<List<IAddressPostCode>>> continuation);

}
