/*
 * Forwards point queries, inserts, updates and route-wide deletes to the point DAO, spreading
 * ArrayList arguments into vararg arrays. pointDao is public and is also queried directly through
 * the repository.
 */
package app.route.data

import app.local.dao.PointDao
import com.zalrilia.routeplanner.localservices.tables.PointTable

class PointRepository (
    val pointDao: PointDao
) {

    suspend fun deletePointsOfRoute(id: String): Int{
        return pointDao.deletePointsOfRoute(id)
    }

    suspend fun getPointsByIds(savedPointIds: Array<String>): Array<PointTable>{
        return pointDao.getPointsByIds(*savedPointIds)
    }

    suspend fun insertPoints(pointsToInsert: ArrayList<PointTable>): Array<Long>{
        return pointDao.insertPoints(*pointsToInsert.toTypedArray())
    }

    suspend fun savePoints(pointsToSave: ArrayList<PointTable>): Int{
        // Runs the DAO update, not an insert, exactly like updatePoints.
        return pointDao.updatePoints(*pointsToSave.toTypedArray())
    }

    suspend fun updatePoints(points: ArrayList<PointTable>): Int {
        return pointDao.updatePoints(*points.toTypedArray())
    }

    /** The points of one route. */
    suspend fun getPointsByIds(routeId: String): Array<PointTable> {
        // Passes the route id as the lone vararg argument of the same DAO query that the array
        // overload uses.
        return pointDao.getPointsByIds(routeId)
    }

    /** Stores one point (a duplicated stop) and gives its row id. */
    suspend fun insertPoint(point: PointTable): Array<Long> {
        return pointDao.insertPoints(point)
    }
}
