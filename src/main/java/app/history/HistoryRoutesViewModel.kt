/*
 * View model for a history screen that lists locally stored routes, filters them by search text
 * and writes routes synced from elsewhere into the local route and point tables. getAllRoutes and
 * search both read route rows, count each route's points and open stops through pointRepo, wrap
 * them as RouteUI items and pass the array to publishRoutes, which posts it to items. After each
 * publish the list type is posted as ROUTES. syncRoute is a suspend function that overwrites one
 * route's details, then deletes its stored points and reinserts them from the synced polyline, in
 * that order.
 */
package app.history

import android.text.Editable
import androidx.lifecycle.LiveData
import app.events.SingleEventLiveData
import app.local.model.PointDetails
import app.local.model.RouteDetails
import app.route.data.FavouriteRepository
import app.route.data.PointRepository
import app.route.data.RouteRepository
import app.route.sync.RouteSyncViewModel
import app.route.viewmodel.BasePageViewModel
import media2.MediaBase
import com.zalrilia.routeplanner.common.type.HistoryListType
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.SyncRouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.point.PointUI
import com.zalrilia.routeplanner.localservices.tables.PointTable
import com.zalrilia.routeplanner.localservices.tables.RouteTable
import kotlinx.coroutines.launch
import route.CreateRouteUseCase
import route.RouteListViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryRoutesViewModel(
    val getSavedRoutesUseCase: RouteListViewModel,
    val syncUseCase: RouteSyncViewModel,
    val createRouteUseCase: CreateRouteUseCase,
    override var pointRepo: PointRepository,
    override var routeRepo: RouteRepository,
    val favRepo: FavouriteRepository) :
    BasePageViewModel<IRoute>() {

    @JvmField val mutableRoutes = SingleEventLiveData<IRoute>()
    @JvmField val mutableSearchResults = SingleEventLiveData<IRoute>()
    @JvmField val routes: LiveData<IRoute> = mutableRoutes
    @JvmField val searchResults: LiveData<IRoute> = mutableSearchResults
    val loadingState: LiveData<Unit> = SingleEventLiveData<Unit>()

    private val mutableListType = SingleEventLiveData<HistoryListType>()
    @JvmField val listType: LiveData<HistoryListType> = mutableListType
    @JvmField var searchQuery: String? = null
    @JvmField var isRouteSaved = false
    @JvmField var dataRestored = false
    /**
     * These getters read the overridable properties on every access, so they follow any later
     * reassignment of routeRepo, pointRepo or favRepo.
     */
    val routeRepo5: RouteRepository get() = routeRepo
    val pointRepo4: PointRepository get() = pointRepo
    val favouriteRepo: FavouriteRepository get() = favRepo

    /**
     * Paging pulls its pages from the route list object passed to the constructor, the same object
     * whose searchQuery search sets.
     */
    override fun getPageSource(): MediaBase<IPaginationList<IRoute>> {
        return getSavedRoutesUseCase
    }

    /**
     * Runs only when the synced polyline has entries; with a null or empty polyline the local
     * route and its points are left untouched.
     */
    suspend fun syncRoute(route: SyncRouteUI, localRoute: RouteTable) {
        if (!route.polyline.isNullOrEmpty()) {
            // One timestamp is formatted here and used as both creation and update time for every
            // inserted point; Locale.ENGLISH keeps the digits and layout fixed whatever the device
            // locale.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val text: String = df.format(Date())
            // Name, favourite flag, path and remote id come from the synced route, while the local
            // createdAt and updatedAt are kept; if no user is stored, the safe call gives null and
            // toString turns it into the text "null".
            localRoute.setRouteDetails(RouteDetails(
                route.name,
                userPreference.getUser()?.id.toString(),
                arrayListOf(),
                route.isFavourite,
                route.path.orEmpty(),
                localRoute.createdAt,
                localRoute.updatedAt,
                route.id, null, null, null, false, 0
            ))
            routeRepo.routeDao.updateRoute(localRoute)

            // The route's stored points are replaced by the synced ones
            pointRepo.pointDao.deleteByRouteId(localRoute.id.toString())

            val synMapMarkers = arrayListOf<PointTable>()
            // User-location entries are dropped and distinctBy keeps the first point for each
            // address: for B at address x, C at address x and D at address y, only B and D are
            // stored.
            val mapMarkers = route.polyline.filter {
                !it.isUserLocation
            }.distinctBy { it.address }
            for (point in mapMarkers) {
                // Absent values fall back to defaults: category Delivery, repeat count 0, stop
                // start and completion times "0" and trip status None.
                val localEntity = PointTable().apply {
                    setPointDetails(PointDetails(
                        localRoute.id.toString(),
                        point.address,
                        point.postcode,
                        point.lat,
                        point.lon,
                        MarkerColors.codeOf(point.color.name),
                        point.type,
                        point.status,
                        point.isOptimized,
                        point.position,
                        text,
                        text,
                        point.note.orEmpty(),
                        point.pointCategory ?: PointCategory.Delivery,
                        point.repeatCount ?: 0,
                        point.startTime,
                        point.endTime,
                        point.stopTime,
                        point.delay,
                        point.favourite,
                        point.stopStartedAt ?: "0",
                        point.stopCompletedAt ?: "0",
                        point.stopTripStatus ?: TripStatusType.None, null, null, null
                    ))
                }

                synMapMarkers.add(localEntity)
            }
            // If every polyline entry was a user location, nothing is inserted and the route keeps
            // no points after the delete above.
            if (synMapMarkers.isNotEmpty()) {
                pointRepo.insertPoints(synMapMarkers)
            }

        }
    }

    /**
     * An empty array clears voidEvents instead of updating paging state; otherwise updateHasMore
     * receives the list and its size. The array is posted either way, so observers also get an
     * empty list, and postValue lets this run off the main thread.
     */
    fun publishRoutes(response: Array<IRoute>) {
        if (response.isEmpty()) {
            voidEvents.clearValue()
        } else {
            updateHasMore(response.toList(), response.size.toLong())
        }

        items.postValue(response.toMutableList())
    }

    /**
     * Resets the loaded count and cancels any running job before starting, so results from an
     * earlier load do not mix with this one.
     */
    fun getAllRoutes() {
        itemsLoaded = 0
        job?.cancel()
        launch {
            executePendingNoProgress {
                val localRoutes = arrayListOf<IRoute>()
                val localData = routeRepo.getRoutes()
                for (entity in localData) {
                    val routeId = entity.id.toString()
                    // Each route costs two queries, total points and open stops: a route with 5
                    // points, 2 still Open, gets stopCounts 5 and remainStop 2.
                    val points = pointRepo.pointDao.countByRouteId(routeId)
                    val openStops = pointRepo.pointDao.countByStatus(routeId, PointStatus.Open)

                    // The polyline is left empty here; only search fills in each route's points.
                    val route = RouteUI(
                        _id = routeId,
                        id = routeId,
                        name = entity.name,
                        path = entity.path,
                        isFavourite = entity.favourite,
                        null,
                        polyline = arrayListOf(),
                        stopCounts = points,
                        null,
                        remainStop = openStops
                    )

                    localRoutes.add(route)
                }

                val savedRoutes = localRoutes.toTypedArray()
                publishRoutes(savedRoutes)
                mutableListType.postValue(HistoryListType.ROUTES)
            }
        }
    }

    /**
     * Unlike getAllRoutes, this neither resets the loaded count nor cancels the current job.
     */
    fun search(text: Editable?) {
        executeOnUI {
            val localRoutes = arrayListOf<IRoute>()
            // The query is stored on the shared route list object, so later pages from
            // getPageSource see the same filter; a null Editable gives a null query.
            getSavedRoutesUseCase.searchQuery = text?.toString()
            val localUser = routeRepo.userPrefs.getUser()
            // Results are limited to the current user's id, which is null when no user is stored.
            val localData = routeRepo.routeDao.searchRoutes(getSavedRoutesUseCase.searchQuery, localUser?.id)
            for (role in localData) {
                val routeId = role.id.toString()
                val points = pointRepo.pointDao.countByRouteId(routeId)
                val points2 = arrayListOf<PointUI>()
                val openStops = pointRepo.pointDao.countByStatus(routeId, PointStatus.Open)
                // Each stored point becomes a PointUI, with a missing type read as UserLocation
                // and a missing status as Open; coordinates are carried as text.
                role.polyline?.forEach {
                    val point2 = PointUI(
                        _id = it.id.toString(),
                        _type = it.type.toString(),
                        id = it.id.toString(),
                        address = it.address.toString(),
                        postcode = it.postcode.toString(),
                        lat = it.latitude.toString(),
                        lon = it.longitude.toString(),
                        color = MarkerColors.fromCode(it.color),
                        type = it.type ?: PointType.UserLocation,
                        status = it.status ?: PointStatus.Open,
                        isOptimized = it.optimized,
                        position = it.position,
                        note = it.note,
                        category = it.category,
                        repeatCount = it.repeatCount,
                        startTime = it.startTime,
                        endTime = it.endTime,
                        stopTime = it.stopTime,
                        delay = it.delay,
                        favourite = it.favourite,
                        stopStartedAt = it.stopStartedAt,
                        stopCompletedAt = it.stopCompletedAt,
                        stopTripStatus = it.stopTripStatus,
                    )
                    points2.add(point2)
                }
                val route = RouteUI(
                    _id = routeId,
                    id = routeId,
                    name = role.name,
                    path = role.path,
                    isFavourite = role.favourite,
                    null,
                    polyline = points2,
                    stopCounts = points,
                    null,
                    remainStop = openStops,
                )

                localRoutes.add(route)
            }

            val savedRoutes = localRoutes.toTypedArray()
            publishRoutes(savedRoutes)
            mutableListType.postValue(HistoryListType.ROUTES)
        }
    }

}
