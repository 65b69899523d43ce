package app.local.dao;

import com.zalrilia.routeplanner.localservices.tables.RouteTable;

import kotlin.coroutines.Continuation;

/**
 * DAO for route rows. Every method but hasRoute takes a continuation and returns Object; hasRoute
 * returns its boolean directly.
 */
public interface RouteDao {
    
    /**
     * Inserts a new route.
     *
     * @param route The `RouteTable` object to insert.
     *
     * @return The row ID of the inserted route.
     */
    Object insertRoute(RouteTable route, Continuation<? super Long> $completion);
    
    /**
     * Checks if a route exists with the given IDs.
     *
     * @param userId The unique ID of the user.
     * @param routeId The unique ID of the route.
     *
     * @return `true` if such a route exists, `false` otherwise.
     */
    Object routeExists(String userId, String routeId, Continuation<? super Boolean> $completion);
    
    /**
     * Retrieves all routes associated with a specific user.
     *
     * @param userId The ID of the user.
     *
     * @return An array of [RouteTable] objects belonging to the given [userId].
     */
    Object getRoutesForUser(String userId, Continuation<? super RouteTable[]> $completion);
    
    /**
     * Retrieves a specific route by user and route ID.
     *
     * @param userId The ID of the user.
     * @param routeId The ID of the route.
     *
     * @return A [RouteTable] object, or `null` if no such route exists.
     */
    Object getRouteByIds(String userId, String routeId, Continuation<? super RouteTable> $completion);
    
    /**
     * Updates an existing route in the database.
     *
     * @param route The [RouteTable] object to update.
     *
     * @return The number of rows updated.
     */
    Object updateRoute(RouteTable route, Continuation<? super Integer> $completion);
    
    /**
     * Keyed by routeId alone, with no userId, unlike routeExists and getRouteByIds.
     */
    Object deleteRoute(String routeId, Continuation<? super Integer> $completion);
    
    boolean hasRoute(String userID, String routeID);
    
    /**
     * Takes only userId; which route counts as latest is not fixed by this interface.
     */
    Object getLatestRoute(String userId, Continuation<? super RouteTable> $completion);
    
    /**
     * The status is a String here, while PointDao takes a PointStatus.
     */
    Object getRoutesByStatus(String userID, String status, Continuation<? super RouteTable[]> $completion);
}
