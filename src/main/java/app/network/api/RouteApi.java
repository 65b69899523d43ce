package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.PATCH;
import retrofit2.http.Query;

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
    @PATCH("/api/route_optimize")
    @Headers({
        "Content-Type: application/merge-patch+json",
        "CONNECT_TIMEOUT:300000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    })
    retrofit2.Call<RouteResponse> optimiseRoutesOffline(@Body OfflineOptimiseRequest offlineOptimiseRequest);

    /**
     * Gets a single route by its ID.
     *
     * @param id The ID of the route to get
     * @return Call to RouteResponse containing the route
     */
    @GET("/api/routes/{id}")
    retrofit2.Call<RouteResponse> getRoute(@Path("id") String id);

    /**
     * Looks up locations by postcode and returns a paged result.
     */
    @GET("/api/routes/locations")
    retrofit2.Call<PaginationListResponseModel<AddressPostCodeResponse>> searchPostcodes(
            @Query("postcode") String postcode
    );

    /**
     * Pages through routes by page number and itemsPerPage, both long. The order[createdAt] and
     * order[updatedAt] strings are sent as query parameters of those exact names.
     */
    @GET("/api/routes")
    retrofit2.Call<PaginationListResponseModel<RouteResponse>> getRoutes(
            @Query("name") String name,
            @Query("user") String user,
            @Query("page") long page,
            @Query("itemsPerPage") long itemsPerPage,
            @Query("order[createdAt]") String createdAt,
            @Query("order[updatedAt]") String updatedAt
    );

    /**
     * Sends local routes to the server with the merge-patch content type used by this interface's
     * other n_2 endpoints.
     */
    @PATCH("/api/sync_route_from_local_to_cloud")
    @Headers({
            "Content-Type: application/merge-patch+json"
    })
    retrofit2.Call<SyncDataResponse> uploadRoutes(
            @Body UploadRoutesRequest uploadRoutesRequest
   );

    /**
     * Takes no parameters and returns the same response type as uploadRoutes.
     */
    @GET("/api/sync_route_to_local")
    retrofit2.Call<SyncDataResponse> syncRoutesToLocal(
    );

}
