package app.local.dao

import com.zalrilia.routeplanner.localservices.tables.RouteTable


/**
 * DAO for route rows. Every method but isReordered and isRouteReordered takes a continuation and
 * returns Object; those two return their boolean directly.
 */
interface RouteDao {
    
    /**
     * Inserts a new route.
     *
     * @param route The `RouteTable` object to insert.
     *
     * @return The row ID of the inserted route.
     */
    suspend fun insertRoute(route: RouteTable): Long
    
    /**
     * Checks if the user already has a route with exactly this name.
     *
     * @param name The route name.
     * @param userId The unique ID of the user.
     *
     * @return `true` if such a route exists, `false` otherwise.
     */
    suspend fun routeExists(name: String?, userId: String?): Boolean
    
    /**
     * Retrieves all routes associated with a specific user.
     *
     * @param userId The ID of the user.
     *
     * @return An array of [RouteTable] objects belonging to the given [userId].
     */
    suspend fun getRoutesForUser(userId: String?): Array<RouteTable>
    
    /**
     * Retrieves the user's route with exactly this name.
     *
     * @param userId The ID of the user.
     * @param name The name of the route.
     *
     * @return A [RouteTable] object, or `null` if no such route exists.
     */
    suspend fun findRouteByName(userId: String?, name: String?): RouteTable?
    
    /**
     * Updates an existing route in the database.
     *
     * @param route The [RouteTable] object to update.
     *
     * @return The number of rows updated.
     */
    suspend fun updateRoute(route: RouteTable): Int
    
    /**
     * Keyed by routeId alone, with no userId, unlike routeExists and findRouteByName.
     */
    suspend fun deleteRoute(routeId: String?): Int
    
    /** Whether the user's route has its reordered flag set; false when there is no such route. */
    fun isReordered(routeId: String?, userId: String?): Boolean
    
    /**
     * Looks a route up by its row id alone, not filtered by user; null when no row has that id.
     */
    suspend fun getRouteById(routeId: String?): RouteTable?
    
    /**
     * The user's routes whose name contains routeName, newest updated_at first.
     */
    suspend fun searchRoutesByName(routeName: String?, userId: String?): Array<RouteTable>

    /** Inserts or replaces the route and gives its row id. */
    suspend fun insert(route: RouteTable): Long

    /** Updates the route row with the same id. */
    suspend fun update(route: RouteTable): Int

    /** The route with this row id, or null. */
    suspend fun getRoute(routeId: String?): RouteTable?

    /** The route with this row id, or null. */
    suspend fun findById(routeId: String?): RouteTable?

    /** The user's route with this name, or null. */
    suspend fun getRouteByName(userId: String?, name: String?): RouteTable?

    /** The user's routes whose name contains the query, newest first. */
    suspend fun searchRoutes(query: String?, userId: String?): Array<RouteTable>

    /** Whether the user's route was reordered by hand. */
    fun isRouteReordered(routeId: String?, userId: String?): Boolean
}
