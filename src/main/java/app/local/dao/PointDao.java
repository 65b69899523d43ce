package app.local.dao;

import kotlin.Unit;

import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.localservices.tables.PointTable;

import kotlin.coroutines.Continuation;

/**
 * Data Access Object (DAO) interface for database operations
 * related to route points.
 *
 * All operations are suspending functions for coroutine support.
 */
public interface PointDao {
    
    /**
     * Retrieves multiple route points by their point IDs.
     *
     * @param pointIds The point IDs to fetch.
     *
     * @return An array of [PointTable] entities.
     */
    Object getPointsByIds(String[] pointIds, Continuation<? super PointTable[]> $completion);
    
    /**
     * Inserts an array of [PointTable] entities into the database.
     *
     * @param points Array of point entities to insert.
     *
     * @return Array of row IDs of the inserted items.
     */
    Object insertPoints(PointTable[] points, Continuation<? super Long[]> $completion);
    
    /**
     * Counts the number of pending points in a route.
     *
     * @param routeId The ID of the route.
     *
     * @return Number of pending route points.
     */
    Object countPendingPoints(String routeId, Continuation<? super Integer> $completion);
    
    /**
     * Retrieves the total number of route points for a specific route.
     *
     * @param routeId The ID of the route.
     *
     * @return Total number of points.
     */
    Object countPointsForRoute(String routeId, Continuation<? super Integer> $completion);
    
    /**
     * Updates a single [PointTable] entity in the database.
     *
     * @param route Point entity to update.
     */
    Object updatePoint(PointTable route, Continuation<? super Unit> $completion);
    
    /**
     * Updates multiple [PointTable] entities in the database.
     *
     * @param routes Array of point entities to update.
     *
     * @return Number of affected rows.
     */
    Object updatePoints(PointTable[] routes, Continuation<? super Integer> $completion);
    
    /**
     * Counts all points in a specific route that have a given status.
     *
     * @param routeId Route ID to query.
     * @param status Status to match.
     *
     * @return Count of points with the given status.
     */
    Object countByRouteAndStatus(String routeId, PointStatus status, Continuation<? super Integer> $completion);
    
    /**
     * Counts all points in a route that do NOT match a specified status.
     *
     * @param routeId Route ID to query.
     * @param status Status to exclude.
     *
     * @return Count of points not matching the provided status.
     */
    Object countByRouteAndNotStatus(String routeId, PointStatus status, Continuation<? super Integer> $completion);
    
    /**
     * Counts the number of completed points for a specific route.
     *
     * @param routeId The ID of the route.
     *
     * @return Number of completed route points.
     */
    Object countCompletedPoints(String routeId, Continuation<? super Integer> $completion);
    
    /**
     * Counts the total number of points for a route.
     *
     * @param routeId The ID of the route.
     *
     * @return Total number of points in the route.
     */
    Object countByRouteId(String routeId, Continuation<? super Integer> $completion);
}
