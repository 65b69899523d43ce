package app.route;

import app.data.repository.BaseRepositoryImpl;
import app.network.api.RouteApi;
import app.data.resource.Resource;

import com.zalrilia.routeplanner.common.type.SortType;
import com.zalrilia.routeplanner.common.type.SortValue;
import com.zalrilia.routeplanner.data.entity.network.request.optimise.OfflineOptimiseRequest;
import com.zalrilia.routeplanner.data.entity.network.request.upload_routes.UploadRoutesRequest;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.data.entity.presentation.sync.SyncUi;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Repository responsible for retrieving route‑and‑address‑related data
 * from the remote API, including listing routes, fetching a specific route,
 * offline optimisation, uploading routes, syncing, and postcode searching.
 *
 * The class delegates response transformation to mapper classes.
 */
public final class RouteRepository extends BaseRepositoryImpl implements data.repository.RouteRepository {
    
    /** API service for all route and address‑related endpoints. */
    public final RouteApi routeService;
    
    /** Mapper used to convert postcode address responses to UI models. */
    public final AddressPostCodeMapper addressMapper;
    
    /** Mapper used to convert full route responses to UI models. */
    public final RouteMapper routeMapper;
    
    /** Mapper used to convert upload/sync responses to UI models. */
    public final SyncDataMapper syncMapper;
    
    /** Mapper used to convert paginated route list responses to UI models. */
    public final PaginatedRouteMapper paginatedRouteMapper;
    
    /**
     * Fetches a paginated list of routes for the currently logged‑in user.
     *
     * <p>The method applies optional search and sorting parameters. The sort value is
     * passed either as the createdAt or the updatedAt sort, depending on the provided
     * {@code sortRoutesBy}; the other one is left null.
     *
     * @param query        search string for filtering routes
     * @param sortRoutesBy determines whether sorting by createdAt or updatedAt is applied
     * @param sortValue    the sorting value
     * @param offset       pagination offset
     * @param limit        pagination page size
     *
     * @return a {@link Resource} containing a paginated list of routes
     */
    @Override
    public Object getRoutes(String query, SortType sortRoutesBy, SortValue sortValue,
                    long offset, long limit, Continuation<? super Resource<IPaginationList<IRoute>>> $completion) {
        
        // sharedPreferences is assigned after construction by ServiceFactory, so this call relies
        // on that assignment. With no stored user, userId is sent as null.
        final IUser userData = api.getUserData();
        final String userId = userData == null ? null : userData.getId();
        
        // At most one sort argument is non-null. CREATED_AT with a non-null sortValue sends
        // (value, null); UPDATED_AT sends (null, value); a null sortValue or any other sort type
        // sends (null, null).
        return executeRequest(
                routeService.getRoutes(
                        query,
                        userId,
                        offset,
                        limit,
                        (sortRoutesBy == SortType.CREATED_AT) ? (sortValue == null ? null : sortValue.getValue()) : null,
                        (sortRoutesBy == SortType.UPDATED_AT) ? (sortValue == null ? null : sortValue.getValue()) : null
                ),
                paginatedRouteMapper,
                $completion
        );
    }
    
    /**
     * Creates the repository with required network and mapper dependencies.
     *
     * @param routeService the API for route‑specific requests.
     */
    public RouteRepository(RouteApi routeService) {
        // The mappers hold no fields, so one instance of each serves every call on this
        // repository.
        this.routeService = routeService;
        this.addressMapper = new AddressPostCodeMapper();
        this.routeMapper = new RouteMapper();
        this.syncMapper = new SyncDataMapper();
        this.paginatedRouteMapper = new PaginatedRouteMapper();
    }
    
    /**
     * Retrieves synchronised routes from the backend.
     * The method converts API models to UI entities using {@link SyncDataMapper}.
     *
     * @return a {@link Resource} containing synced data.
     */
    @Override
    public Object getSyncStatus(Continuation<? super Resource<SyncUi>> $completion) {
        // The sync and upload calls both yield SyncUi, so they share syncMapper.
        return executeRequest(routeService.syncRoutesToLocal(), syncMapper, $completion);
    }
    
    /**
     * Requests offline optimisation for a route based on the provided payload.
     *
     * @param payload the request body describing the route to optimise.
     *
     * @return a {@link Resource} containing the optimised route.
     */
    @Override
    public Object optimiseOffline(OfflineOptimiseRequest payload, Continuation<? super Resource<IRoute>> $completion) {
        // Shares routeMapper with getRoute; the optimise response must be a RouteResponse for the
        // mapper's cast to succeed.
        return executeRequest(routeService.optimiseRoutesOffline(payload), routeMapper, $completion);
    }
    
    /**
     * Uploads routes to the backend.
     *
     * @param payload request body containing the routes.
     *
     * @return a {@link Resource} containing upload/sync results.
     */
    @Override
    public Object uploadRoutes(UploadRoutesRequest payload, Continuation<? super Resource<SyncUi>> $completion) {
        return executeRequest(routeService.uploadRoutes(payload), syncMapper, $completion);
    }
    
    /**
     * Performs a postcode search request.
     *
     * @param search the postcode string to search for.
     *
     * @return a {@link Resource} containing a list of matching address results
     *         transformed into {@link IAddressPostCode} UI models.
     */
    @Override
    public Object searchPostCodes(String search, Continuation<? super Resource<List<IAddressPostCode>>> $completion) {
        // The postcode response must be a PaginationListResponseModel, which addressMapper casts
        // to before reading its entities.
        return executeRequest(
                routeService.searchPostcodes(search),
                addressMapper,
                $completion
        );
    }
    
    /**
     * Fetches a single route model by its ID.
     *
     * @param routeId the ID of the route to fetch.
     *
     * @return a {@link Resource} containing the route UI model.
     */
    @Override
    public Object getRoute(String routeId, Continuation<? super Resource<IRoute>> $completion) {
        return executeRequest(routeService.getRoute(routeId), routeMapper, $completion);
    }
}
