/*
 * Keeps the route being edited and driven in tempRoute. It writes stop and route changes to
 * storage through routeRepo and pointRepo, then rebuilds the shown route from the stored rows.
 * Each edit runs its storage work in an executePending block launched by executeOnUI. It then
 * reloads the route and point tables into a RouteUI, which showRoute turns into the new tempRoute
 * and can post to routeUiEvent. markStopDone must run before highlightNextStop, which reads and
 * then resets the markedStop and noOtherOpenStops state it leaves.
 */
package app.route.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.zalrilia.routeplanner.common.type.NavigationType
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.common.type.RouteType
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.presentation.optimiser_delay.DelayDetails
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.point.UpdatePointUI
import com.zalrilia.routeplanner.localservices.tables.PointTable
import com.zalrilia.routeplanner.localservices.tables.RouteTable
import com.zalrilia.routeplanner.presentation.base.viewmodel.`BaseManageRouteViewModel$Companion$RouteDetailsNavigation` as RouteDetailsNavigation

import geo.formatLatLng
import app.events.SingleEventLiveData
import app.route.mapper.PointMapper
import app.route.data.FavouriteRepository
import route.presentation.RouteSummaryViewModel
import route.presentation.RouteViewModel
import route.CreateRouteUseCase
import route.RouteDetailViewModel
import route.RouteOptimiseViewModel
import app.route.sync.RouteSyncViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * pointRepo2 receives the pending point update before every save and is also exposed as
 * duplicateInfo, while application3 backs the overridden application property.
 */
abstract class BaseManageRouteViewModel(
    val routeRepo2: RouteViewModel,
    val pointRepo2: RouteSummaryViewModel,
    val routeIdStore: RouteDetailViewModel,
    val preferenceStore: RouteOptimiseViewModel,
    routeSyncViewModel: RouteSyncViewModel,
    createRouteUseCase: CreateRouteUseCase,
    var application3: Application
) : BaseViewModel() {

    /**
     * Cleared each time setRouteUi applies a route UI.
     */
    @JvmField var pendingStop: IPoint? = null
    /**
     * Set by markStopDone and reset to false by highlightNextStop; true when marking left no other
     * open stop, or always when the highlight-next-stop setting is on.
     */
    @JvmField var noOtherOpenStops: Boolean = false

    /**
     * The stop last marked done; highlightNextStop reads it to find the following stop and then
     * clears it, so it must be set first.
     */
    @JvmField var markedStop: IPoint? = null
    /** Location services state, set when the location settings screen returns. */
    var showLocationWarning = false
    var locationEnabled = false
    lateinit var favouriteRepo: FavouriteRepository

    /**
     * Most of these writable single-event sources have a read-only LiveData view below for
     * observers.
     */
    @JvmField val routeNavigationEvent = SingleEventLiveData<RouteDetailsNavigation>()
    @JvmField val loadingEvent = SingleEventLiveData<Boolean>()
    @JvmField val locationMissingEvent = SingleEventLiveData<Unit>()
    @JvmField val nextStopEvent = SingleEventLiveData<IPoint>()
    @JvmField val routeUiEvent = SingleEventLiveData<TempRouteUI>()
    @JvmField val pointsEvent = SingleEventLiveData<Array<IPoint>>()
    @JvmField val delayEvent = SingleEventLiveData<DelayDetails>()
    @JvmField val stopEvent = SingleEventLiveData<IPoint>()
    @JvmField val noNextStopEvent = SingleEventLiveData<Boolean>()
    @JvmField val routeDetailsNavigationEvent = SingleEventLiveData<RouteDetailsNavigation>()

    val routeNavigationData: LiveData<RouteDetailsNavigation> = routeNavigationEvent
    val routeUiData: LiveData<TempRouteUI> = routeUiEvent
    val nextStopData: LiveData<IPoint> = nextStopEvent
    val locationMissingData: LiveData<Unit> = locationMissingEvent
    val pointsData: LiveData<Array<IPoint>> = pointsEvent
    val delayData: LiveData<DelayDetails> = delayEvent
    val stopData: LiveData<IPoint> = stopEvent
    val noNextStopData: LiveData<Boolean> = noNextStopEvent

    fun refreshRoute(routeId: String, isRecalculate: Boolean) {
        val route = tempRoute
        // Recalculation needs at least two stops, so a route with one stop is just reloaded from
        // storage even when isRecalculate is true.
        val canRecalculate = route.stops.size >= 2 && isRecalculate
        if (canRecalculate) {
            addCurrentLocationStop()
        } else {
            fetchRoute(routeId)
        }
    }

    fun setStopStatus(point: IPoint, status: PointStatus) {
        // Matches the point by its formatted coordinates and its address
        val stop = tempRoute.points.firstOrNull {
            val (pointLat, pointLon) = formatLatLng(point.lat, point.lon)
            val (stopLat, stopLon) = formatLatLng(it.lat, it.lon)
            pointLat == stopLat
                    && pointLon == stopLon
                    && it.address == point.address
        }
        // Only the first matching point changes, and no match does nothing. Done stamps the
        // completion time in whole Unix seconds, so 1700000000123 ms becomes "1700000000", while
        // any other status resets it to "0" and clears the trip status.
        stop?.let {
            it.status = status
            if (status == PointStatus.Done) {
                it.stopTripStatus = point.stopTripStatus
                it.stopCompletedAt = (System.currentTimeMillis() / 1000).toString()
            } else {
                it.stopCompletedAt = "0"
                it.stopTripStatus = TripStatusType.None
            }
            updatePoint(it)
        }
    }

    fun markStopDone(point: IPoint) {
        // With the highlight setting on, the flag is forced true; otherwise both sides of the
        // partition around point's position are empty exactly when no other open stop exists.
        noOtherOpenStops = if (userSettings?.isHighlightNextStop == true) {
            true
        } else {
            val stops = tempRoute.stops
                .filter { it.isOpen }
                .filter { it != point }

            val (beforePoint, afterPoint) = stops.partition { it.position < point.position }
            beforePoint.isEmpty() && afterPoint.isEmpty()
        }

        // Stored before the status change so highlightNextStop can later find the stop that
        // follows it.
        markedStop = point
        setStopStatus(point, PointStatus.Done)
    }

    fun highlightNextStop() {
        val point = markedStop
        val nextPoint = if (point == null) {
            null
        } else {
            // Open stops are split by position around the marked stop, with ties going after it.
            // The first later stop wins, else the first earlier one; for example, a mark at 3 with
            // open stops at 1 and 5 gives 5, and with only 1 open it gives 1.
            val openPoints = tempRoute
                    .stops
                    .filter { it.isOpen }
            val stopsBefore = ArrayList<IPoint>()
            val stopsAfter = ArrayList<IPoint>()
            openPoints.forEach { (if (it.position < point.position) stopsBefore else stopsAfter).add(it) }
            stopsAfter.firstOrNull()
                ?: stopsBefore.firstOrNull()
        }
        // The next stop is set synchronously while the no-next-stop signal is posted; both marking
        // fields are then reset so a stale mark is not reused.
        if (nextPoint != null) nextStopEvent.value = nextPoint
        if (nextPoint == null) noNextStopEvent.postValue(true)
        noOtherOpenStops = false
        markedStop = null
    }

    fun addCurrentLocationStop() {
        // Nothing is optimised without a current location or a saved route id; otherwise the
        // optimise work is launched with this view model, the route id and the location.
        val location = currentLocation
        if (location == null) {
            locationMissingEvent.clearValue()
        } else {
            val savedRouteId = tempRoute.savedRouteId?:return
            executeOnUI(OptimizeRouteCoroutine(this, savedRouteId, location))
        }
    }

    fun duplicatePoint(stop: IPoint) {
        // Without a saved route id the call does nothing.
        val savedRouteId = tempRoute.savedRouteId?:return
        executeOnUI(UpdateDuplicatePoint(this, stop, savedRouteId))
    }

    suspend fun updateRouteOptimisedDetails(route: IRoute, point: IPoint) {
        // The pending point update is written to pointRepo2 before the route lookup, so it stays
        // set even when the route is missing and the method returns early.
        pointRepo2.pointId = point.id
        pointRepo2.pointUpdate = UpdatePointUI(
            color = point.color,
            type = point.type,
            status = point.status
        )
        val routeTable = routeRepo.getRoute(route.id) ?: return
        // The route row records the optimiser result: a null path becomes an empty string, the
        // trip type falls back to OneWay when the user has no setting, and reordered is cleared.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        routeTable.updatedAt = date
        routeTable.path = route.path ?: ""
        routeTable.tripType = userPreference.currentUser?.settings?.routeType ?: RouteType.OneWay
        routeTable.totalDistance = route.optimiserDataResponse?.totalDistance
        routeTable.totalTravelTime = route.optimiserDataResponse?.travelTime
        routeTable.reordered = false
        routeRepo.routeDao.updateRoute(routeTable)
        // The point row is built from tempRoute and point, so tempRoute must already hold this
        // route.
        val entity = PointMapper.toPointTable(tempRoute, point)
        pointRepo.pointDao.updatePoint(entity)
    }

    fun fetchRoute(routeId: String) {
        executeOnUI {
            routeIdStore.routeId = routeId
            var points = arrayOf<PointTable>()
            // Points and route are read in the same pending block; points comes out through the
            // outer var because the block returns only the route table.
            val routeTable = executePending {
                points = pointRepo.pointDao.getPointsById(routeId)
                routeRepo.getRoute(routeId)
            }
            // A missing route shows nothing. Both id and _id take the table id, and showRoute's
            // default animate publishes the stops.
            if (routeTable != null) {
                val tempRouteUI = RouteUI(
                    id = routeTable.id.toString(),
                    _id = routeTable.id.toString(),
                    name = routeTable.name,
                    path = routeTable.path,
                    isFavourite = routeTable.favourite,
                    userLocation = null,
                    polyline = PointMapper.toPointUi(points.toList()),
                    totalDistance = routeTable.totalDistance,
                    totalTravelTime = routeTable.totalTravelTime,
                    tripType = routeTable.tripType
                )
                showRoute(tempRouteUI)
            }
        }
    }

    fun deleteAllStops() {
        val routeId = tempRoute.savedRouteId?: return
        executeOnUI {
            executePending {
                pointRepo.deletePointsOfRoute(routeId)
            }
            // Reloading after the delete rebuilds tempRoute from the stops that remain in storage.
            fetchRoute(routeId)
        }
    }

    fun deleteAllDoneStops() {
        val routeId = tempRoute.savedRouteId?: return
        executeOnUI {
            executePendingNoProgress {
                // When no Done stop was deleted, the route row is left untouched, but fetchRoute
                // still runs below.
                val doneStops = pointRepo.pointDao.deletePointsWithStatus(routeId, PointStatus.Done)
                if (doneStops <= 0) return@executePendingNoProgress null
                val routeTable = routeRepo.getRoute(routeId)?: return@executePendingNoProgress null
                routeTable.id.also {
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
                    routeTable.updatedAt = date
                    // Removing stops makes the stored path, distance and travel time stale, so
                    // they are cleared and tempRoute is patched to match before the reload.
                    routeTable.path = ""
                    routeTable.totalDistance = null
                    routeTable.totalTravelTime = null
                    routeRepo.routeDao.updateRoute(routeTable)

                    val pointTables = pointRepo.pointDao.getPointsById(routeId)
                    val list = PointMapper.toPointUi(pointTables.toList())
                    tempRoute.points = list
                    tempRoute.path = routeTable.path
                }
            }
            fetchRoute(routeId)
        }
    }

    
    /** Saves a stop whose repeat count the caller has just changed. */
    fun applyRepeat(point: IPoint) = updatePoint(point, false)

    /**
     * create only decides whether showRoute publishes the stops; a false value, as passed by
     * applyRepeat, updates tempRoute without notifying observers.
     */
    fun updatePoint(point: IPoint, create: Boolean = true) {
        executeOnUI {
            pointRepo2.pointId = point.id
            pointRepo2.pointUpdate = UpdatePointUI(
                color = point.color,
                type = point.type,
                status = point.status
            )
            var routeTable : RouteTable? = RouteTable()
            val pointTables = executePendingNoProgress {
                routeTable = routeRepo.getRoute(tempRoute.savedRouteId)
                routeTable?.let {
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
                    it.updatedAt = date
                    routeRepo.routeDao.updateRoute(it)
                }
                // Every point of the route is loaded so the edit can be merged and all rows
                // written back in one insertPoints call.
                val pointList = pointRepo.pointDao.getPointsById(routeTable?.id.toString())
                pointList.forEach {
                    if (point.id == it.id.toString()) {
                        // Fields are copied to the matching row only for Done or Open status; any
                        // other status leaves that row as stored.
                        when (point.status) {
                            PointStatus.Done,
                            PointStatus.Open -> {
                                it.color = point.color.colorHex
                                it.position = point.position
                                it.type = point.type
                                it.status = point.status
                                it.note = point.note
                                it.category = point.category
                                it.startTime = point.startTime
                                it.endTime = point.endTime
                                it.stopTime = point.stopTime
                                it.stopStartedAt = point.stopStartedAt
                                it.stopCompletedAt = point.stopCompletedAt
                                it.stopTripStatus = point.stopTripStatus
                                it.stopDistance = point.stopDistance
                                it.stopTravelTime = point.stopTravelTime
                                it.repeatCount = point.repeatCount
                            }
                            else -> { }
                        }
                    } else {
                        // A route keeps one Start and one End: making B the Start turns the
                        // previous Start row into Intermediate, while other types change nothing.
                        when (point.type) {
                            PointType.Start,
                            PointType.End -> {
                                if (it.type == point.type) {
                                    it.type = PointType.Intermediate
                                }
                            }
                            else -> { }
                        }
                    }
                }
                pointRepo.insertPoints(pointList.toCollection(ArrayList<PointTable>()))
                pointList
            }
            // The shown route is rebuilt from the rows just written, so the UI reflects the merged
            // state.
            routeTable?.let {
                val tempRouteUI = RouteUI(
                    id = it.id.toString(),
                    _id = it.id.toString(),
                    name = it.name,
                    path = it.path,
                    isFavourite = it.favourite,
                    userLocation = null,
                    polyline = PointMapper.toPointUi(pointTables.toList()),
                    totalDistance = it.totalDistance,
                    totalTravelTime = it.totalTravelTime,
                    tripType = it.tripType
                )
                showRoute(tempRouteUI, animate = create)
            }
        }
    }


    /**
     * withDone maps to needToZoomOut. tempRoute is always replaced, but the loading event and stop
     * publication happen only when animate is true.
     */
    open fun showRoute(route: IRoute,
                  withDone: Boolean = false,
                  animate: Boolean = true) {
        setTempRoute(
            TempRouteUI(
                savedRouteId = route.id,
                savedRouteIri = route._id,
                name = route.name,
                path = route.path,
                navigationType = NavigationType.RoutePlanner,
                points = route.polyline.toMutableList(),
                needToZoomOut = withDone,
                totalDistance = route.totalDistance,
                totalTravelTime = route.totalTravelTime,
                tripType = route.tripType
            )
        )
        if (animate) {
            loadingEvent.postValue(true)
            publishStops()
        }
    }

    open fun publishStops() {
        // Posts a copy whose points are tempRoute.stops, leaving tempRoute itself unchanged.
        val destinations = tempRoute.stops
        routeUiEvent.postValue(
            tempRoute.copy(
                points = destinations.toMutableList()
            )
        )
    }

    fun setRouteUi(ui: TempRouteUI?) {
        // A null ui keeps the current tempRoute and republishes it; pendingStop is dropped either
        // way.
        pendingStop = null
        ui?.let { setTempRoute(it) }
        publishStops()
    }

    /**
     * Backed by application3, so a value set through either name is read through both.
     */
    override var application: Application
        get() = application3
        set(value) { application3 = value }

    /** Shows the route optimise answered; a route from the server is shown with its stops. */
    fun showRouteOrDefault(route: IRoute, isNetworkSuccess: Boolean) = showRoute(route, animate = isNetworkSuccess)

    /** Shows the route after its stops were reordered; updatePoints publishes the stops. */
    fun populateViews(route: IRoute, updatePoints: Boolean) = showRoute(route, animate = updatePoints)

    /** The update use case, which records the point being duplicated. */
    val duplicateInfo: RouteSummaryViewModel
        get() = pointRepo2
}
