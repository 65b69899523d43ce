/*
 * A shared base for screen view models that runs coroutines on the main thread under one job and
 * error handler, and hands results to screens through one-shot LiveData events. Progress is
 * counted with a list of tags: showProgressBar and hideProgressBar add and remove tags and post
 * Loading(true) or Loading(false), and executePending wraps an IO block between the two. Sharing a
 * destination goes through loadUserSettings, then encodeAddress to build a map link, and then
 * either posts the link to the screen or launches the chosen navigation app through a
 * PendingIntent, falling back to onAppNotFound. Route reset and route-file export read and write
 * through routeRepo and pointRepo and through the process-wide TempRouteUISingleton. The lateinit
 * repositories, preferences and use cases must be assigned before any of these methods run.
 */
package app.route.viewmodel

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.common.type.NavigationMap
import com.zalrilia.routeplanner.common.type.NavigationType
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.presentation.PaginationListUI
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.PricingPlanUI
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.ShareRouteData
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUISingleton
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.File
import java.io.FileWriter
import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import app.auth.usecase.GetCredentialsUseCase
import app.events.SingleEventLiveData
import app.location.LocationSink
import app.route.mapper.PointMapper
import app.navigation.Destination
import app.network.RouteOverlayHandler
import app.prefs.RouteModePrefs
import app.prefs.UserPrefs
import user.GetUserViewModel
import app.route.data.PointRepository
import app.route.data.RouteRepository
import app.data.resource.Resource
import garvefen.UiState
import app.common.AppUtils

/**
 * The view model is itself a CoroutineScope, so launch and executeOnUI use coroutineContext, while
 * onAppNotFound and shareSingleDestination use viewModelScope instead.
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {
    @JvmField var isFirstLoad = false
    /**
     * Set to true by onResetAll when the reset route is the saved route; nothing here sets it back
     * to false.
     */
    var isSavedRouteReset = false
    /**
     * Supplies the device location read by currentLocation; while it is null, no location is
     * available.
     */
    @JvmField var paymentRepo: LocationSink? = null
    /**
     * Reading any lateinit property here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var application: Application
    open lateinit var routeRepo: RouteRepository
    open lateinit var pointRepo: PointRepository
    /**
     * Read fresh on each access; it is null when paymentRepo is unset or has not observed a
     * location yet.
     */
    val currentLocation: Location? get() = paymentRepo?.observeLocation()?.value
    @JvmField var userSettings: IUserSettings? = null
    lateinit var userPreference: UserPrefs

    /** The user's preferences, as the payment and profile models call for them. */
    @JvmName("userPreferenceOf")
    fun getUserPreference() = userPreference
    lateinit var appSharedPreferences: RouteModePrefs
    lateinit var anonymousTokenUseCase: GetCredentialsUseCase
    lateinit var getUserProfileUseCase: GetUserViewModel
    /**
     * Screen destinations; resetState posts Dismiss here.
     */
    @JvmField val stateLiveData = SingleEventLiveData<Destination>()
    /**
     * Carries loading, dialog and failure states, including those from exceptionHandler,
     * loadUserSettings and withAnonymousToken.
     */
    @JvmField val dialogEvents = SingleEventLiveData<UiState>()
    val dialogEventsLive: LiveData<UiState> = dialogEvents
    @JvmField val voidEvents = SingleEventLiveData<Void>()
    /** A screen form's submit state (its save or submit button), set by the screen's checks. */
    @JvmField val isSharing = MutableLiveData<Boolean>()
    @JvmField val isSharingLive: LiveData<Boolean> = isSharing

    open fun updateValidity() = Unit
    /**
     * This is a list, not a set, so a tag added twice needs two removals. It is only changed
     * inside executeOnUI blocks, which run on the main dispatcher.
     */
    val pendingProgressTags = mutableListOf<Any?>()
    /**
     * The job in coroutineContext; as a SupervisorJob, one failed child does not cancel its
     * siblings. Assigning a new job changes the context of later launches only.
     */
    var ioJob: Job = SupervisorJob()
    /**
     * Not part of coroutineContext; onCleared is the only place here that cancels it.
     */
    var scopeJob: Job = Job()
    /**
     * A route paired with its list position, posted by onResetAll so the screen can update that
     * one item.
     */
    private val _routeResultsLive = SingleEventLiveData<Pair<IRoute, Int>>()
    val routeResultsLive: LiveData<Pair<IRoute, Int>> = _routeResultsLive

    /**
     * Turns an uncaught exception into a failure event. An HttpException keeps its HTTP code and
     * message (a 404 gives Failure(404, message)), and any other exception gives code -1 with its
     * message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        val failure = (exception as? HttpException)?.let { httpException ->
            val subtype = httpException.response()?.errorBody()?.contentType()?.subtype
            takeIf { subtype == "json" }?.let {
                try {
                    Resource.Failure<Any>(httpException.code(), httpException.message())
                } catch (ex: JsonSyntaxException) {
                    timber.log.Timber.e(ex)
                    Resource.Failure<Any>(httpException.code(), httpException.message())
                }
            } ?: Resource.Failure<Any>(httpException.code(), httpException.message())
        }
        // postValue is used because the handler may run off the main thread.
        dialogEvents.postValue(UiState.Failure(failure ?: Resource.Failure<Any>(-1, exception.message)))
        timber.log.Timber.e(exception)
    }

    private val _loadingFlagsLive = SingleEventLiveData<Boolean>()
    val loadingFlagsLive: LiveData<Boolean> = _loadingFlagsLive
    /**
     * The same object as loadingFlagsLive, exposed with its mutable type.
     */
    val loadingFlags: SingleEventLiveData<Boolean> get() = _loadingFlagsLive

    private val _shareFileUrisLive = SingleEventLiveData<Uri>()
    val shareFileUrisLive: LiveData<Uri> = _shareFileUrisLive

    private val _routeToDisplayLive = SingleEventLiveData<IRoute>()
    val routeToDisplayLive: LiveData<IRoute> = _routeToDisplayLive
    val routeToDisplay: SingleEventLiveData<IRoute> get() = _routeToDisplayLive

    /**
     * Filled by shareSingleDestination when the link goes to the screen rather than straight to an
     * app.
     */
    private val shareResultsLive = SingleEventLiveData<ShareRouteData>()

    /**
     * Filled by onAppNotFound with the fallback Google Maps link.
     */
    private val shareLinkResultsLive = SingleEventLiveData<ShareRouteData>()

    val getShareResultsLive: LiveData<ShareRouteData> = shareResultsLive
    val getShareLinkResultsLive: LiveData<ShareRouteData> = shareLinkResultsLive

    /**
     * Computed once, on first access, from the stored user. It throws IllegalArgumentException if
     * there is no stored user or no id, and it keeps its first value even if the stored user
     * changes later.
     */
    val userId: String by lazy {
        userPreference.loadUser()?.id ?: throw IllegalArgumentException("User id is null")
    }

    private val _primaryFlagLive = SingleEventLiveData<Boolean>()
    private val _secondaryFlagLive = SingleEventLiveData<Boolean>()
    val primaryFlagLive: LiveData<Boolean> = _primaryFlagLive
    val secondaryFlagLive: LiveData<Boolean> = _secondaryFlagLive

    /**
     * Gives both flags an initial false so observers start from a known value.
     */
    init {
        _primaryFlagLive.value = false
        _secondaryFlagLive.value = false
    }

    /**
     * Read from the singleton on each access, so a setTempRoute in any view model is seen here at
     * once.
     */
    val tempRoute: TempRouteUI
        get() = TempRouteUISingleton.INSTANCE.mTempRoute

    // Main-thread context bound to this view model's job and error handler
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + ioJob + exceptionHandler

    /** Recomputes isSharing from the screen's edits; a screen with a form overrides it. */
    open fun updateHasChanges() = Unit

    fun resetState() {
        stateLiveData.postValue(Destination.Dismiss.instance)
    }

    /**
     * The list cannot be empty right after an add, so every call posts Loading(true). For example,
     * with requests tagged A and B, hiding A leaves [B] and posts nothing, and hiding B then posts
     * Loading(false).
     */
    fun showProgressBar(obj: Any = this) {
        executeOnUI {
            pendingProgressTags.add(obj)
            if (pendingProgressTags.isNotEmpty()) {
                dialogEvents.value = UiState.Loading(true)
            }
        }
    }

    /**
     * Removes one occurrence of the tag. If the tag was never added, the list stays the same, but
     * Loading(false) is still posted when the list is empty.
     */
    fun hideProgressBar(obj: Any = this) {
        executeOnUI {
            pendingProgressTags.remove(obj)
            if (pendingProgressTags.isEmpty()) {
                dialogEvents.value = UiState.Loading(false)
            }
        }
    }

    open fun showDialog(type: DialogEventType) {
        executeOnUI { dialogEvents.value = UiState.ShowDialog(type) }
    }

    open fun showError(result: Resource.Failure<*>) {
        executeOnUI {
            dialogEvents.value = UiState.Failure(result)
        }
    }

    fun shareAddress(code: IAddressPostCode) {
        shareSingleDestination(
            code.lat.toDouble(), code.lon.toDouble(), code.address, code.postcode,
            null, isSharing = false
        )
    }

    /**
     * Builds a Google Maps link whatever map the user chose, and posts it as a copy of data with
     * only the link replaced. The map overlay is hidden first.
     */
    fun onAppNotFound(data: ShareRouteData) {
        RouteOverlayHandler.overlay?.setVisible(false)
        viewModelScope.launch {
            val encodedAddress = when (tempRoute.navigationType) {
                NavigationType.SingleDestination, NavigationType.RoutePlanner -> {
                    // Locale.ENGLISH keeps a dot as the decimal mark in %f: 51.5 becomes
                    // "51.500000", never "51,500000" under a comma-decimal locale.
                    String.format(
                        Locale.ENGLISH, if (userPreference.isDropPinOnMap()) {
                            "https://maps.google.com/maps?q=%f,%f(%s)&amp;zoom=15"
                        } else {
                            "https://www.google.com/maps/dir/?api=1&destination=%f,%f&travelmode=%s"
                        },
                        data.lat,
                        data.lon,
                        if (userPreference.isDropPinOnMap()) {
                            // The pin form puts the URL-encoded address in the label; the
                            // directions form uses the saved travel mode, lowercased.
                            withContext(Dispatchers.IO) {
                                URLEncoder.encode(data.address, "UTF-8")
                            }
                        } else {
                            userPreference.loadRendaRixMode().value.lowercase()
                        }
                    )
                }
            }
            withContext(Dispatchers.Main) {
                shareLinkResultsLive.postValue(data.copy(link = encodedAddress))
            }
        }
    }

    /** Replaces the stored user's payment package with this user's; with no stored user nothing is saved. */
    fun savePaymentPackage(user: IUser) {
        (userPreference.getUserData() as? UserUI)?.let { userPreference.setUserData(it.copy(paymentPackage = user.paymentPackage)) }
    }

    /**
     * Rebuilds the saved pricing plans against the user's package. The plan whose id equals
     * paymentPackage.price takes the package's expiry flag, type, status and expiry time and keeps
     * its isCurrent. Every other plan is reset, with isCurrent false and status and expiry null.
     * For example, with plans [p1, p2] and the price matching p2, p2 is updated, p1 is reset, and
     * totalItems becomes 2. The cast throws ClassCastException if a stored plan is not a
     * PricingPlanUI.
     */
    fun updatePricingPlans(user: IUser) {
        val pricingPlans = PaginationListUI<IPricingPlan>(0L, ArrayList())
        val preference = userPreference
        // map is used only for its side effect; appending one plan at a time keeps the stored
        // order. If no plans are saved, an empty list with totalItems 0 is stored.
        preference.loadPricingPlans()?.entities?.map { plan ->
            val updatedPlan = if (plan.id == user.paymentPackage.price) {
                (plan as PricingPlanUI).copy(
                    isExpired = user.paymentPackage.isExpired,
                    type = user.paymentPackage.type,
                    status = user.paymentPackage.status,
                    expiredAt = user.paymentPackage.expiresAt
                )
            } else {
                (plan as PricingPlanUI).copy(
                    isCurrent = false,
                    isExpired = false,
                    type = plan.type,
                    status = null,
                    expiredAt = null
                )
            }
            pricingPlans.entities = pricingPlans.entities + updatedPlan
        }
        // Recounted from the list so the stored total matches the entities.
        pricingPlans.totalItems = pricingPlans.entities.size.toLong()
        preference.savePricingPlans(pricingPlans)
    }

    /**
     * Resets every stop of a route to default values on the IO dispatcher without a progress bar,
     * saves the stops, then publishes the route. A null route means the saved route named by
     * tempRoute.savedRouteId is loaded; if that is missing, the method returns silently.
     */
    fun onResetAll(route: IRoute?, position: Int) {
        executeOnUI {
            executePendingNoProgress {
                val currentRoute = route ?: routeRepo.getRoute(tempRoute.savedRouteId)?.let { table ->
                    RouteUI(
                        table.id.toString(), table.id.toString(), table.name, table.path, table.favourite,
                        null, ArrayList(), 0, null, 0, null, null, table.tripType
                    )
                } ?: return@executePendingNoProgress
                // These point objects are changed in memory by the loop; nothing is stored until
                // updatePoints.
                val points = pointRepo.pointDao.getPointsByRouteIds(currentRoute.id)
                for (point in points) {
                    point.note = ""
                    point.status = PointStatus.Open
                    point.category = PointCategory.Delivery
                    // The colour is null when userSettings has not been loaded.
                    point.color = userSettings?.stopColor?.colorHex
                    point.startTime = "-1"
                    point.endTime = "-1"
                    point.stopTime = "2"
                    point.delay = "0"
                    point.type = PointType.Intermediate
                    point.stopTripStatus = TripStatusType.None
                    point.stopStartedAt = "0"
                    point.stopCompletedAt = "0"
                    point.arrival = null
                    point.stopDistance = null
                    point.stopTravelTime = null
                }
                // When no rows are updated, the temp route is left alone and no event is posted.
                val updatedCount = pointRepo.updatePoints(points.toCollection(ArrayList()))
                updatedCount.takeIf { it > 0 }?.let {
                    val pointList: List<IPoint> = PointMapper.mapToPoints(points.toList())
                    // Every point was just set to Open, so this equals the number of points.
                    val openCount = points.filter { it.status == PointStatus.Open }.size
                    val tempRouteUI = TempRouteUI(
                        currentRoute.id, currentRoute._id, currentRoute.name, currentRoute.path,
                        NavigationType.RoutePlanner, null, pointList.toMutableList(), true, null, null, currentRoute.tripType
                    )
                    // Replaces the route that all view models share through the singleton.
                    setTempRoute(tempRouteUI)
                    val routeUI = RouteUI(
                        currentRoute._id, currentRoute.id, currentRoute.name, currentRoute.path,
                        currentRoute.isFavourite, null, pointList, pointList.toMutableList().size, null, openCount
                    )
                    // postValue is needed because this block runs on the IO dispatcher.
                    _routeResultsLive.postValue(Pair(routeUI, position))
                    if (tempRoute.savedRouteId == currentRoute.id && !isSavedRouteReset) {
                        isSavedRouteReset = true
                    }
                }
            }
        }
    }

    fun setTempRoute(tempRouteUI: TempRouteUI) {
        TempRouteUISingleton.INSTANCE.mTempRoute = tempRouteUI
    }

    /**
     * Writes a header line plus JSON to filesDir/Logs/<name>.routekit and shares it through
     * FileProvider. Any exception is printed and posted as a failure event, and no URI is posted.
     */
    fun shareRouteFile(id: String, name: String) {
        // Runs on the IO dispatcher with no progress bar; any failure, including an unknown
        // FileProvider root, reaches the catch.
        executeOnUI {
            executePendingNoProgress {
                try {
                    // The route's points are attached as its polyline before serialising. If the
                    // route is not found, Gson writes the text "null".
                    val route = routeRepo.getRoute(id)?.also { table ->
                        table.polyline = pointRepo.pointDao.getPointsByRouteIds(table.id.toString()).toList()
                    }
                    val json = Gson().toJson(route)
                    timber.log.Timber.tag("SOURCE::JSON")
                    timber.log.Timber.d(json)
                    // mkdir creates only this one level, under filesDir.
                    val d = File(application.filesDir, "Logs")
                    if (!d.exists()) {
                        d.mkdir()
                    }
                    // The name is used as given, and FileWriter truncates any existing file with
                    // that name.
                    val file = File(d, "$name.routekit")
                    val writer = FileWriter(file)
                    writer.write("#RouteKit PRO Route Data\n")
                    writer.write(json)
                    writer.flush()
                    writer.close()
                    // The authority must match a FileProvider set up with a root that covers Logs;
                    // otherwise getUriForFile throws IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(
                        application,
                        application.packageName + ".fileProvider",
                        file
                    )
                    _shareFileUrisLive.postValue(uri)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    dialogEvents.postValue(UiState.Failure(Resource.Failure<Any>(-1, ex.message)))
                }
            }
        }
    }

    /**
     * Builds a link for one destination and either posts it to the screen or opens the chosen
     * navigation app directly, falling back to onAppNotFound.
     */
    fun shareSingleDestination(
        lat: Double,
        lon: Double,
        address: String,
        postcode: String?,
        point: IPoint?,
        isSharing: Boolean
    ) {
        viewModelScope.launch {
            // The settings may come from the network. On null, nothing more happens, and
            // loadUserSettings has already shown any failure.
            val userSettings = withContext(Dispatchers.IO) {
                loadUserSettings()
            } ?: return@launch
            val navigationMap = userSettings.navigationMap()
            // A what3words address is only looked up when that app is installed; a failed lookup
            // leaves data null, and the method then does nothing.
            val data = if (navigationMap == NavigationMap.What3Words) {
                val context = application.applicationContext
                if (AppUtils.isPackageInstalled(context, navigationMap.packageName)) {
                    val latLng = LatLng(lat, lon)
                    executePending {
                        convertToWord3Address(latLng)
                    }?.let {
                        encodeAddress(navigationMap, lat, lon, it, postcode, point)
                    }
                } else {
                    encodeAddress(navigationMap, lat, lon, address, postcode, point)
                }
            } else {
                encodeAddress(navigationMap, lat, lon, address, postcode, point)
            }
            // Back on the main thread for the overlay and the intent.
            withContext(Dispatchers.Main.immediate) {
                val param = userSettings.navigationMap()
                // With OtherMaps, or when not sharing, the link goes to the screen through
                // shareResultsLive.
                if (param == NavigationMap.OtherMaps || !isSharing) {
                    RouteOverlayHandler.overlay?.setVisible(false)
                    shareResultsLive.postValue(data ?: return@withContext)
                } else {
                    if (data != null) {
                        // The intent is limited to the map app's package, so queryIntentActivities
                        // below checks that this app can handle the link.
                        val shareIntent = Intent(Intent.ACTION_VIEW, data.link.toUri())
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        shareIntent.data = data.link.toUri()
                        shareIntent.`package` = data.navigationMap.packageName
                        if (AppUtils.isPackageInstalled(
                                application,
                                data.navigationMap.packageName
                            )
                        ) {
                            val packageManager = application.packageManager
                            val listApps = packageManager.queryIntentActivities(
                                shareIntent,
                                PackageManager.GET_ACTIVITIES
                            )
                            if (!listApps.isEmpty()) {
                                // Android 12 (API S) and later require an explicit mutability
                                // flag, so FLAG_IMMUTABLE is added only there.
                                val pendingIntent =
                                    PendingIntent.getActivity(
                                        application.applicationContext,
                                        0,
                                        shareIntent,
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                try {
                                    // A failed send falls back to the Google Maps link, as do the
                                    // two branches below.
                                    pendingIntent.send()
                                    // Shows the stop overlay after the app has been launched.
                                    RouteOverlayHandler.showRouteStop(data)
                                } catch (e: Exception) {
                                    onAppNotFound(data)
                                    e.printStackTrace()
                                }
                            } else {
                                onAppNotFound(data)
                            }
                        } else {
                            onAppNotFound(data)
                        }
                    }
                }
            }
        }
    }

    /** Starts block in this view model's scope, as the screens' listeners do from Java. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(coroutineContext, block = block)

    /** Runs a screen's request (a suspend block) in this view model's scope. */
    fun launchRequest(block: suspend () -> Unit) = executeOnUI(block)

    /** True while a request shows progress. */
    open fun isLoading(): Boolean = pendingProgressTags.isNotEmpty()

    /**
     * Launches without waiting. Failures go to exceptionHandler, and onCleared cancels the work
     * through coroutineContext.
     */
    fun executeOnUI(block: suspend () -> Unit) {
        launch(coroutineContext) { block() }
    }

    /** The what3words address of [location], or null when the service can't give one. */
    suspend fun convertToWord3Address(location: LatLng): String? =
        ConvertToWords3AddressCoroutine(location, this, null).invokeSuspend(Unit) as String?

    suspend fun <T> executePending(block: suspend () -> T): T {
        // Every call uses this view model as the tag, so overlapping calls add it twice. The first
        // to finish removes one copy, and Loading(false) waits for the last. finally hides the
        // progress even if the block throws or is cancelled.
        try {
            showProgressBar(this)
            return withContext(Dispatchers.IO) { block() }
        } finally {
            hideProgressBar(this)
        }
    }

    /**
     * The same IO switch as executePending, with no progress tags.
     */
    suspend fun <T> executePendingNoProgress(block: suspend () -> T): T {
        return withContext(Dispatchers.IO) { block() }
    }

    /**
     * Returns the stored user's settings if there are any. Otherwise it fetches the current user
     * with progress, saves that user and returns its settings; on a failure it shows the error and
     * returns null.
     */
    suspend fun loadUserSettings(): IUserSettings? {
        if (userPreference.loadUser()?.settings == null) {
            return when (val result = executePending { getUserProfileUseCase.userRepository.getCurrentUser() }) {
                is Resource.Success -> {
                    userPreference.saveUser(result.data)
                    result.data?.settings
                }
                is Resource.Failure<*> -> {
                    showError(result)
                    null
                }
            }
        } else {
            return userPreference.loadUser()?.settings
        }
    }

    /**
     * Loads the saved credentials with progress. On success, block runs; on failure, onError runs,
     * which by default posts the failure to dialogEvents.
     */
    suspend fun withAnonymousToken(
        onError: (Resource.Failure<*>) -> Unit = {
            dialogEvents.postValue(UiState.Failure(it))
        }, block: suspend () -> Unit
    ) {
        val result = executePending { anonymousTokenUseCase.authRepository.getSavedCredentials() }
        when (result) {
            is Resource.Success<*> -> {
                // The access token is cleared before the credentials are saved, so block runs with
                // only the credentials stored.
                userPreference.saveAccessToken(null)
                userPreference.saveAuthCredentials(result.data as IAuthCredentials?)
                block()
            }
            is Resource.Failure<*> -> {
                onError(result)
            }
        }
    }

    /**
     * Cancels scopeJob and its children. coroutineContext.cancel() then cancels ioJob, stopping
     * work started by launch and executeOnUI, and the ViewModel cancels viewModelScope itself.
     */
    override fun onCleared() {
        super.onCleared()
        for (value in scopeJob.children) {
            value.cancel()
        }
        scopeJob.cancel()
        coroutineContext.cancel()
    }

    /**
     * Falls back to Google when there is no stored user or no settings.
     */
    fun getNavigationMap(): NavigationMap {
        return userPreference.loadUser()?.settings?.navigationMap() ?: NavigationMap.Google
    }

    /**
     * Formats the link for each map with Locale.ENGLISH. String.format ignores extra arguments, so
     * each template uses only the ones it names. The result carries the point's address when a
     * point is given, and the plain address otherwise.
     */
    private suspend fun encodeAddress(
        navigationMap: NavigationMap, lat: Double, lon: Double, address: String, postcode: String?, point: IPoint?
    ): ShareRouteData {
        // Apple and Google are both recorded as Google in the result.
        val mapType: NavigationMap = if (navigationMap == NavigationMap.Apple ||
            navigationMap == NavigationMap.Google
        ) NavigationMap.Google else navigationMap
        return ShareRouteData(
            when (navigationMap) {
                NavigationMap.Google, NavigationMap.Apple -> {
                    if (userPreference.isDropPinOnMap()) {
                        String.format(
                            Locale.ENGLISH, "https://maps.google.com/maps?q=%f,%f(%s)&amp;zoom=15", lat, lon,
                            withContext(Dispatchers.IO) {
                                URLEncoder.encode(address, "UTF-8")
                            }
                        )
                    } else {
                        String.format(
                            Locale.ENGLISH, "https://www.google.com/maps/dir/?api=1&destination=%f,%f&travelmode=%s",
                            lat, lon, userPreference.loadRendaRixMode().value.lowercase()
                        )
                    }
                }
                NavigationMap.OtherMaps, NavigationMap.OSMAndroid -> {
                    // Passes lat and lon twice, then the address and "UTF-8", so a template can
                    // place coordinates and label where it needs them.
                    String.format(
                        Locale.ENGLISH, navigationMap.linkTemplate, lat, lon, lat, lon, address,
                        "UTF-8"
                    )
                }
                NavigationMap.Sygic, NavigationMap.SygicTruck -> {
                    // Sygic templates take longitude before latitude.
                    String.format(Locale.ENGLISH, navigationMap.linkTemplate, lon, lat)
                }
                NavigationMap.Garmin -> {
                    String.format(Locale.ENGLISH, navigationMap.linkTemplate, lat, lon)
                }
                NavigationMap.What3Words -> {
                    // Here address holds the what3words text when the lookup succeeded.
                    String.format(Locale.ENGLISH, navigationMap.linkTemplate, address)
                }
                else -> {
                    // Any other map gets latitude, then longitude.
                    String.format(Locale.ENGLISH, navigationMap.linkTemplate, lat, lon)
                }
            }, mapType, lat, lon, point?.address ?: address, postcode, point
        )
    }

    /** For Kotlin callers that name the accessors as functions: the current route and the repositories. */
    @JvmName("currentTempRoute")
    fun getTempRoute(): TempRouteUI = tempRoute

    @JvmName("currentRouteRepo")
    fun getRouteRepo(): RouteRepository = routeRepo

    @JvmName("currentPointRepo")
    fun getPointRepo(): PointRepository = pointRepo
}
