/*
 * Backs the home map screen: it decides at start which route to show, holds one-shot event streams
 * for the map, and writes newly added addresses as stops into the local point and route tables.
 * Route state lives in the process-wide temp route, read through tempRoute and replaced through
 * TempRouteUISingleton or setTempRoute. restoreSavedRoute, takeDataFromExistedRoute and
 * createNewPoints change that route, and publishStops then reloads its stops from the point table
 * and emits a copy. Each stream is a SingleEventLiveData exposed under one or two read-only names,
 * so several public names share one source.
 */
package app.home.map

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.events.SingleEventLiveData
import app.geo.CoordinateUtils
import app.route.mapper.PointMapper
import app.route.viewmodel.BaseManageRouteViewModel
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.common.type.MapType
import com.zalrilia.routeplanner.common.type.NavigationType
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode
import com.zalrilia.routeplanner.data.entity.presentation.dialog.BottomDialogSettingsUI
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUISingleton
import com.zalrilia.routeplanner.localservices.tables.PointTable
import com.zalrilia.routeplanner.localservices.tables.RouteTable
import com.zalrilia.routeplanner.presentation.base.viewmodel.`BaseManageRouteViewModel$Companion$RouteDetailsNavigation` as RouteDetailsNavigation
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import route.presentation.RouteViewModel as DeletePointUseCase
import route.presentation.RouteSummaryViewModel as UpdatePointUseCase
import route.CreateRouteUseCase
import route.PostcodeAddressesViewModel as GetLocationsUseCase
import route.RouteDetailViewModel as GetRouteUseCase
import route.RouteOptimiseViewModel as OptimizeRouteUseCase
import app.route.sync.RouteSyncViewModel as SyncRoutesUseCase
import user.UserSettingsViewModel as UpdateUserSettingsUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Passes the shared use cases to the base class in the order its constructor declares.
 * getLocationsUseCase and updateUserSettingsUseCase are kept here as public properties.
 */
class HomeMapViewModel(
    application: Application,
    deletePointUseCase: DeletePointUseCase,
    updatePointUseCase: UpdatePointUseCase,
    getRouteUseCase: GetRouteUseCase,
    optimizeRouteUseCase: OptimizeRouteUseCase,
    createRouteUseCase: CreateRouteUseCase,
    val getLocationsUseCase: GetLocationsUseCase,
    val updateUserSettingsUseCase: UpdateUserSettingsUseCase,
    syncUseCase: SyncRoutesUseCase,
) : BaseManageRouteViewModel(
    deletePointUseCase,
    updatePointUseCase,
    getRouteUseCase,
    optimizeRouteUseCase,
    syncUseCase,
    createRouteUseCase,
    application
) {

    /**
     * Overrides the base class property. It is lateinit and is assigned from the constructor
     * argument in the init block below, so it is set before any method of this class runs.
     */
    override lateinit var application: Application
    init { this.application = application }
    /**
     * Built from the constructor parameter rather than from the overriding property.
     */
    var geocoder: Geocoder = Geocoder(application)

    /**
     * These are the mutable event sources; the LiveData properties below expose them read-only.
     */
    val addressesData = SingleEventLiveData<List<IAddressPostCode>>()
    private val bottomDialogSettingsData = SingleEventLiveData<BottomDialogSettingsUI>()
    private val locationData = SingleEventLiveData<Location>()
    @JvmField val latLngsData = SingleEventLiveData<List<LatLng>>()
    val mapTypeData = SingleEventLiveData<MapType>()
    val selectedAddressData = SingleEventLiveData<IAddressPostCode>()
    private val tempRouteData = SingleEventLiveData<TempRouteUI>()
    val geocodedAddressData = SingleEventLiveData<Address>()

    @JvmField val addresses: LiveData<List<IAddressPostCode>> = addressesData
    /**
     * This is the base class's loadingEvent, which restoreSavedRoute sets to whether any saved
     * route exists.
     */
    val hasSavedRoutes: LiveData<Boolean> = loadingEvent
    @JvmField val bottomDialogSettings: LiveData<BottomDialogSettingsUI> = bottomDialogSettingsData
    val location: LiveData<Location> = locationData
    val latLngs: LiveData<List<LatLng>> = latLngsData
    @JvmField val mapType: LiveData<MapType> = mapTypeData
    val selectedAddress: LiveData<IAddressPostCode> = selectedAddressData
    @JvmField val stopsAdded: LiveData<TempRouteUI> = tempRouteData
    val geocodedAddress: LiveData<Address> = geocodedAddressData

    // The same events under the names HomeMapFragment observes.
    @JvmField val userLocation: LiveData<Location> = locationData
    @JvmField val zoomOutRoute: LiveData<List<LatLng>> = latLngsData
    @JvmField val savedRoutesBtnEnabled: LiveData<Boolean> = loadingEvent
    @JvmField val stopAlreadyExist: LiveData<IAddressPostCode> = selectedAddressData
    @JvmField val confirmDrop: LiveData<Address> = geocodedAddressData
    /**
     * These two pass base class streams through unchanged.
     */
    @JvmField val restoreAllRoute = routeResultsLive
    @JvmField val requestReviewPrompt = primaryFlagLive

    /** True while the camera should go to pendingStop instead of zooming out to the route. */
    @JvmField var pendingCameraMove = false

    /** The route the map shows (the process-wide temp route). */
    private val currentTempRoute: TempRouteUI
        get() = tempRoute

    /**
     * Replaces the shown route through the base class; takeDataFromExistedRoute uses it.
     */
    private fun updateTempRoute(route: TempRouteUI) = setTempRoute(route)

    /**
     * Clears the flag first. If a pending stop exists, it emits a one-point list on latLngsData,
     * so zoomOutRoute observers frame only that stop. With no pending stop, only the flag changes.
     */
    fun applyPendingCameraMove() {
        pendingCameraMove = false
        pendingStop?.let { latLngsData.value = listOf(it.latLong) }
    }

    /** A stop already in the route that the user adds again (its repeat count goes up). */
    fun selectAddress(address: IAddressPostCode) = createNewPoints(listOf(address))

    /**
     * routeRestored and routeInvalid are always opposite: with a saved id, one uses any and the
     * other none on the same test, and without an id they split on whether the name is empty.
     * Example: id A with A among the routes restores the route. Id A missing from a non-empty list
     * switches to the first saved route. With no saved routes, an empty route is used, so the
     * middle branch runs only when the list is empty.
     */
    suspend fun restoreSavedRoute(needZoom: Boolean) {
        // Only the emptiness of the list, its ids and its first entry are used below.
        val routes = executePending(block = GetSavedRoutes(this))
        loadingEvent.value = routes.isNotEmpty()
        val openedSavedRouteId = currentTempRoute.savedRouteId

        val routeRestored = (!openedSavedRouteId.isNullOrEmpty() && routes.any {
            it.id == openedSavedRouteId
        }) || (openedSavedRouteId.isNullOrEmpty() && currentTempRoute.name.isNotEmpty())

        val routeInvalid = (!openedSavedRouteId.isNullOrEmpty() && routes.none {
            it.id == openedSavedRouteId
        }) || (openedSavedRouteId.isNullOrEmpty() && currentTempRoute.name.isEmpty())

        if (routeRestored) {
            // The navigation type is taken from stored preferences each time, not from the
            // restored route.
            currentTempRoute.navigationType = appSharedPreferences.getNavigationType()
            currentTempRoute.needToZoomOut = true
            publishStops()
        } else if (!routeInvalid || routes.isEmpty()) {
            // Clearing pendingStop keeps the camera from jumping to a stop of the dropped route
            // before the empty route is placed in the singleton.
            val emptyRoute = TempRouteUI(navigationType = appSharedPreferences.getNavigationType())
            pendingStop = null
            TempRouteUISingleton.INSTANCE.mTempRoute = emptyRoute
            publishStops()
            showCurrentLocation(false)
        } else {
            // Which route this is depends on the order of the list GetSavedRoutes returns.
            val route = routes.first()
            takeDataFromExistedRoute(route)
            currentTempRoute.navigationType = appSharedPreferences.getNavigationType()
            publishStops()
        }

        // This runs after every branch with the caller's flag. publishStops is asynchronous, so
        // the stops may arrive after this call.
        updateBottomDialog(needZoom)
    }

    fun navigateToCreateRoute() {
        // The != false test treats a null user, a null package and an expired package alike, so
        // only a package known not to be expired opens route creation.
        if (userPreference.getUser()?.paymentPackage?.isExpired != false) {
            showDialog(DialogEventType.CreateRouteNotAllowed)
        } else {
            routeNavigationEvent.value = RouteDetailsNavigation.CreateRoute
        }
    }

    fun showCurrentLocation(notifyIfMissing: Boolean) {
        // This comes from the base class. When it is null, nothing is emitted on locationData.
        val location = currentLocation
        if (location == null) {
            if (notifyIfMissing) {
                locationMissingEvent.clearValue()
            }
        } else {
            locationData.value = location
        }
    }

    /**
     * Clears pendingStop, then reads the route's points inside executePendingNoProgress and
     * replaces the temp route. The new route is marked RoutePlanner; restoreSavedRoute then
     * overwrites that with the stored preference.
     */
    suspend fun takeDataFromExistedRoute(route: IRoute) {
        pendingStop = null
        executePendingNoProgress {
            val pointTables = pointRepo.pointDao.getPointsByRouteIds(routesIds = arrayOf(route.id))
            updateTempRoute(
                TempRouteUI(
                    route.id,
                    route._id,
                    route.name,
                    route.path,
                    NavigationType.RoutePlanner,
                    points = PointMapper.createPointList(pointTables.toList()),
                    totalDistance = route.totalDistance,
                    totalTravelTime = route.totalTravelTime,
                    tripType = route.tripType
                )
            )
        }

    }

    /**
     * After the base class shows the route, the bottom sheet is posted collapsed.
     */
    override fun showRoute(route: IRoute, zoomOut: Boolean, showToastMessage: Boolean) {
        super.showRoute(route, zoomOut, showToastMessage)
        updateBottomDialog(true)
    }


    /**
     * Loads the points on the IO dispatcher, sorts them by position ascending and emits on the
     * main thread a copy of the temp route carrying those points. Because a copy is emitted, the
     * singleton's own points list is left unchanged. Callers return before the emission happens.
     */
    override fun publishStops() {
        viewModelScope.launch {
            val points = withContext(Dispatchers.IO) {
                return@withContext PointMapper.createPointList(
                    pointRepo.pointDao.getPointsByRouteIds(
                        routesIds = arrayOf(currentTempRoute.savedRouteId.toString())
                    ).toList()
                ).sortedBy { it.position }
            }
            routeUiEvent.value = currentTempRoute.copy(
                points = points.toMutableList()
            )
        }
    }


    /**
     * Does nothing without a saved route id. An address matches an existing stop only when both
     * formatted coordinates and the address text are equal. A match keeps its id, position and
     * details. Otherwise, the address is appended after the highest position. Both kinds get
     * status Open and fresh timestamps. The route's updatedAt is then stamped, the points are
     * inserted, and the whole point list is reloaded to build the new temp route.
     */
    fun createNewPoints(data: List<IAddressPostCode>) {
        val routeId = currentTempRoute.savedRouteId ?: return
        executeOnUI {
            val temporaryPointList = ArrayList<PointTable>()
            // This starts non-null and is replaced by routeRepo.getRoute inside the block; the
            // check after the block sees that result.
            var route: RouteTable? = RouteTable()
            val points = executePending {
                route = routeRepo.getRoute(routeId)
                val oldPoints = pointRepo.pointDao.getPointsByRouteIds(
                    routesIds = arrayOf(routeId)
                )
                // With no stops, the maximum is null and becomes 0, so the first new stop gets
                // position 1.
                var pointPosition = pointRepo.pointDao.getMaxPosition(
                    routeId
                ) ?: 0
                for (address in data) {
                    // Coordinates are compared after CoordinateUtils.formatCoordinates on both
                    // sides, so values that format alike count as the same place.
                    val restoredPoint = oldPoints.find { point ->
                        CoordinateUtils.formatCoordinates(
                            address.lat,
                            address.lon
                        ).let { pairNew ->
                            CoordinateUtils.formatCoordinates(
                                point.latitude,
                                point.longitude
                            ).let { pairOld ->
                                pairNew.first == pairOld.first && pairNew.second == pairOld.second && point.address == address.address
                            }
                        }
                    }
                    PointTable().apply {
                        this.address = address.address
                        this.routeID = routeId
                        this.postcode = address.postcode
                        this.latitude = address.lat
                        this.longitude = address.lon
                        this.status = PointStatus.Open
                        this.createdAt = SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.ENGLISH
                        ).format(Date())
                        this.updatedAt = createdAt
                        // A matched stop keeps its id, position and saved details, so adding it
                        // again does not create a second list entry at a new position.
                        if (restoredPoint != null) {
                            this.id = restoredPoint.id
                            this.color = restoredPoint.color
                            this.type = restoredPoint.type
                            this.optimized = restoredPoint.optimized
                            this.position = restoredPoint.position
                            // Example: an Open stop with repeatCount 2 becomes 3, while a Done
                            // stop restarts at 0 and is reopened.
                            this.repeatCount = if (restoredPoint.status == PointStatus.Done) {
                                0
                            } else {
                                restoredPoint.repeatCount + 1
                            }
                            this.note = restoredPoint.note
                            this.category = restoredPoint.category
                            this.startTime = restoredPoint.startTime
                            this.endTime = restoredPoint.endTime
                            this.stopTime = restoredPoint.stopTime
                            this.delay = restoredPoint.delay
                            this.favourite = restoredPoint.favourite
                            this.stopStartedAt = restoredPoint.stopStartedAt
                            this.stopCompletedAt = restoredPoint.stopCompletedAt
                            this.stopTripStatus = restoredPoint.stopTripStatus
                        } else {
                            this.color = userSettings?.stopColor?.colorHex
                            this.type = PointType.Intermediate
                            this.optimized = false
                            // The increment comes first: with a maximum of 4, two new addresses
                            // get 5 and 6.
                            this.position = ++pointPosition
                            this.repeatCount = 0
                        }
                    }.let { pointTable -> temporaryPointList.add(pointTable) }
                }

                route?.updatedAt = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH
                ).format(Date())
                // When no route was found, the block returns null before any point is written, and
                // points stays null.
                val savedRoute = route ?: return@executePending null
                routeRepo.routeDao.update(savedRoute)
                /*Manual insert.*/

                pointRepo.insertPoints(
                    temporaryPointList
                )

                return@executePending PointMapper.createPointList(
                    pointRepo.pointDao.getPointsByRouteIds(
                        routesIds = arrayOf(routeId)
                    ).toList()
                )

            }

            // The temp route is rebuilt from the stored route and the reloaded points, so stops
            // merged above appear once.
            if (route != null) {
                val newRoute: IRoute = RouteUI(
                    route?.id.toString(),
                    route?.id.toString(),
                    route?.name!!,
                    route?.path,
                    false,
                    null,
                    points ?: ArrayList()
                )
                val newTempRoute = TempRouteUI(
                    newRoute.id,
                    newRoute._id,
                    newRoute.name,
                    newRoute.path,
                    NavigationType.RoutePlanner,
                    points = newRoute.polyline.toMutableList(),
                    needToZoomOut = false,
                    totalDistance = newRoute.optimiserDataResponse?.totalDistance,
                    totalTravelTime = newRoute.optimiserDataResponse?.travelTime,
                    tripType = newRoute.tripType
                )
                // The singleton is replaced first, so currentTempRoute reads the new route back
                // when it is emitted.
                TempRouteUISingleton.INSTANCE.mTempRoute = newTempRoute
                tempRouteData.value = currentTempRoute
            }

        }

    }

    /**
     * The type is stored both on the temp route and in preferences; restoreSavedRoute reapplies
     * the stored value later.
     */
    fun changeNavigationType(navigationType: NavigationType) {
        currentTempRoute.navigationType = navigationType
        appSharedPreferences.setNavigationType(navigationType)
        updateBottomDialog(false)
        publishStops()
    }

    fun updateBottomDialog(needToZoomOut: Boolean) {
        // postValue lets this run from any thread. Route actions show only for a named
        // RoutePlanner route; a named route under another navigation type hides them.
        bottomDialogSettingsData.postValue(
            BottomDialogSettingsUI(
                isCollapsed = needToZoomOut,
                isRouteActionsShown = currentTempRoute.navigationType == NavigationType.RoutePlanner && currentTempRoute.name.isNotEmpty(),
            )
        )
    }

    /** After the stop list reset every stop, the map reloads the route's stops from Room. */
    fun resetRoute(route: TempRouteUI) {
        // Without a saved id, nothing is loaded. Otherwise, the id is handed to LoadRouteTask to
        // reload the route's stops.
        val id = route.savedRouteId ?: return
        launch(LoadRouteTask(this, id, false))
    }

    /**
     * Static form that forwards to the instance method with the same flag, for callers that hold
     * the view model as an argument.
     */
    companion object {
        /** restoreSavedRoute as its decompiled continuation (SetupRouteModeContinuation) calls it. */
        @JvmStatic
        suspend fun restoreSavedRoute(viewModel: HomeMapViewModel, needZoom: Boolean) = viewModel.restoreSavedRoute(needZoom)
    }
}
