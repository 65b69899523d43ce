package app.local.dao


import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.localservices.tables.PointTable


/**
 * Data Access Object (DAO) interface for database operations
 * related to route points.
 *
 * All operations are suspending functions for coroutine support.
 */
interface PointDao {
    
    /**
     * Retrieves the points of the given routes (matched on route_id), in position order.
     *
     * @param pointIds The route IDs whose points to fetch.
     *
     * @return An array of [PointTable] entities.
     */
    suspend fun getPointsByIds(vararg pointIds: String): Array<PointTable>
    
    /**
     * Inserts an array of [PointTable] entities into the database.
     *
     * @param points Array of point entities to insert.
     *
     * @return Array of row IDs of the inserted items.
     */
    suspend fun insertPoints(vararg points: PointTable): Array<Long>
    
    /**
     * Deletes every point of a route.
     *
     * @param routeId The ID of the route.
     *
     * @return Number of route points deleted.
     */
    suspend fun deletePointsOfRoute(routeId: String?): Int
    
    /**
     * Retrieves the highest position among the points of a specific route.
     *
     * @param routeId The ID of the route.
     *
     * @return Highest position, or null when the route has no points.
     */
    suspend fun getMaxPositionForRoute(routeId: String?): Int?
    
    /**
     * Updates a single [PointTable] entity in the database.
     *
     * @param route Point entity to update.
     */
    suspend fun updatePoint(route: PointTable)
    
    /**
     * Updates multiple [PointTable] entities in the database.
     *
     * @param routes Array of point entities to update.
     *
     * @return Number of affected rows.
     */
    suspend fun updatePoints(vararg routes: PointTable): Int
    
    /**
     * Counts all points in a specific route that have a given status.
     *
     * @param routeId Route ID to query.
     * @param status Status to match.
     *
     * @return Count of points with the given status.
     */
    suspend fun countByRouteAndStatus(routeId: String?, status: PointStatus): Int
    
    /**
     * Deletes all points in a route that have a given status.
     *
     * @param routeId Route ID to query.
     * @param status Status of the points to delete.
     *
     * @return Count of points deleted.
     */
    suspend fun deleteByRouteAndStatus(routeId: String?, status: PointStatus): Int
    
    /**
     * Deletes the point with a specific row id.
     *
     * @param id The row id of the point.
     *
     * @return Number of points deleted.
     */
    suspend fun deletePointById(id: String?): Int
    
    /**
     * Counts the total number of points for a route.
     *
     * @param routeId The ID of the route.
     *
     * @return Total number of points in the route.
     */
    suspend fun countByRouteId(routeId: String?): Int

    /** The points of the given routes (same query as getPointsByIds). */
    suspend fun getPointsByRouteIds(vararg routesIds: String): Array<PointTable>

    /** The points of one route, in position order. */
    suspend fun getPointsById(routeId: String?): Array<PointTable>

    /** The points of one route, in position order. */
    suspend fun getPoints(routeId: String?): Array<PointTable>

    /** The points of the given routes, in position order. */
    suspend fun findByIds(vararg routeIds: String): Array<PointTable>

    /** The highest position in the route, null when it has no points. */
    suspend fun getMaxPosition(routeId: String?): Int?

    /** The highest position in the route, null when it has no points. */
    suspend fun getHighestPosition(routeId: String?): Int?

    /** How many points of the route have the status. */
    suspend fun countByStatus(routeId: String?, status: PointStatus): Int

    /** Deletes the points of the route with the status and gives how many went. */
    suspend fun deletePointsWithStatus(routeId: String?, status: PointStatus): Int

    /** Deletes all points of the route and gives how many went. */
    suspend fun deleteByRouteId(routeId: String?): Int

    /** Deletes one point by id and gives how many rows went. */
    suspend fun deletePoint(id: String?): Int
}
