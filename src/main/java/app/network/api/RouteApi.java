package app.network.api;

import bq.a_2;
import bq.f_2;
import bq.k_2;
import bq.s_2;
import bq.n_2;
import bq.t_2;

import com.zalrilia.routeplanner.data.entity.network.request.optimise.OfflineOptimiseRequest;
import com.zalrilia.routeplanner.data.entity.network.request.upload_routes.UploadRoutesRequest;
import com.zalrilia.routeplanner.data.entity.network.response.PaginationListResponseModel;
import com.zalrilia.routeplanner.data.entity.network.response.route.AddressPostCodeResponse;
import com.zalrilia.routeplanner.data.entity.network.response.route.RouteResponse;
import com.zalrilia.routeplanner.data.entity.network.response.sync.SyncDataResponse;

/**
 * RouteApi defines API endpoints for routes and route optimization.
 */
public interface RouteApi {

    /**
     * Optimizes a route.
     *
     * @param offlineOptimiseRequest The request containing route data
     * @return Call to RouteResponse containing the optimized route
     */
    @n_2("/api/route_optimize")
    @k_2({
        "Content-Type: application/merge-patch+json",
        "CONNECT_TIMEOUT:300000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    })
    zp.b_2<RouteResponse> optimiseRoutesOffline(@a_2 OfflineOptimiseRequest offlineOptimiseRequest);

    /**
     * Gets a single route by its ID.
     *
     * @param id The ID of the route to get
     * @return Call to RouteResponse containing the route
     */
    @f_2("/api/routes/{id}")
    zp.b_2<RouteResponse> getRoute(@s_2("id") String id);

    /**
     * Looks up locations by postcode and returns a paged result.
     */
    @f_2("/api/routes/locations")
    zp.b_2<PaginationListResponseModel<AddressPostCodeResponse>> searchPostcodes(
            @t_2("postcode") String postcode
    );

    /**
     * Pages through routes by page number and itemsPerPage, both long. The order[createdAt] and
     * order[updatedAt] strings are sent as query parameters of those exact names.
     */
    @f_2("/api/routes")
    zp.b_2<PaginationListResponseModel<RouteResponse>> getRoutes(
            @t_2("name") String name,
            @t_2("user") String user,
            @t_2("page") long page,
            @t_2("itemsPerPage") long itemsPerPage,
            @t_2("order[createdAt]") String createdAt,
            @t_2("order[updatedAt]") String updatedAt
    );

    /**
     * Sends local routes to the server with the merge-patch content type used by this interface's
     * other n_2 endpoints.
     */
    @n_2("/api/sync_route_from_local_to_cloud")
    @k_2({
            "Content-Type: application/merge-patch+json"
    })
    zp.b_2<SyncDataResponse> uploadRoutes(
            @a_2 UploadRoutesRequest uploadRoutesRequest
   );

    /**
     * Takes no parameters and returns the same response type as uploadRoutes.
     */
    @f_2("/api/sync_route_to_local")
    zp.b_2<SyncDataResponse> syncRoutesToLocal(
    );

}
