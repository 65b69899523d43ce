package app.local.model

import com.zalrilia.routeplanner.localservices.tables.PointTable

/**
 * The route details of a route row (RouteDetails) as the Kotlin callers build them: name, user, points,
 * favourite flag, path, timestamps and the server id (kept as the sync id).
 */
fun RouteDetails(
    name: String,
    userId: String,
    pointList: List<PointTable>,
    isFavourite: Boolean,
    routePath: String,
    createdAt: String,
    updatedAt: String,
    id: String
): RouteDetails = RouteDetails(name, userId, pointList, isFavourite, routePath, createdAt, updatedAt, id, null, null, null, false, 0)
