/*
 * Downloads routes through the sync use case and writes them into the local database, then reports
 * the outcome through dialogEvents. The extension function shows the progress bar, awaits the use
 * case, and on success walks the routes in DateComparator order. For each route it stores
 * favourite polyline points as favourites, then either inserts the route with its points or, when
 * a route with that name already exists for the user, passes both to syncRoute.
 * SyncRoutesContinuation wraps the function as a suspend lambda over a CoroutineScope so it can be
 * launched.
 */
package app.history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.local.model.Favourite
import app.local.model.PointDetails
import app.local.model.RouteDetails
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import app.util.CoordinateFormatter
import app.utils.DateComparator
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.localservices.tables.FavouritesTable
import com.zalrilia.routeplanner.localservices.tables.PointTable
import com.zalrilia.routeplanner.localservices.tables.RouteTable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import garvefen.UiState

/** Syncs the remote routes into the local database: favourite points, new routes with their points, and existing routes. */
internal suspend fun HistoryRoutesViewModel.syncDatabase() {
    showProgressBar()
    val events = executePending {
        syncUseCase.y1()!!
    }
    when (events) {
        is Success -> {
            val syncUI = events.data!!
            if (syncUI.routes.isNotEmpty()) {
                // Pattern for timestamps that carry a numeric zone offset; the same shape is
                // parsed again below for each route's createdAt and updatedAt.
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                syncUI.routes.sortedWith(DateComparator(dateFormatter)).forEach {
                    // Favourites are keyed by the view model's userId, while the route lookup and
                    // RouteDetails below read the user id from preference objects.
                    val userId = this@syncDatabase.userId
                    // A fresh list per route, so each route's favourites are inserted in their own
                    // batch.
                    val favouriteList = ArrayList<FavouritesTable>()
                    // An exception stops collecting the rest of this route's points, but
                    // favourites already added are still inserted below.
                    try {
                        it.polyline.forEach {
                            if (it.favourite) {
                                val favouriteTable = FavouritesTable()
                                // Created and updated stamps come from two separate Date() calls
                                // in local "yyyy-MM-dd HH:mm:ss" form, so they can differ if a
                                // second boundary passes between them.
                                val currentDateTime = SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss",
                                    Locale.ENGLISH
                                ).format(
                                    Date()
                                )
                                val updatedDateTime = SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss",
                                    Locale.ENGLISH
                                ).format(
                                    Date()
                                )
                                favouriteTable.setFavouritesDetails(Favourite(
                                    userId,
                                    it.address,
                                    it.postcode,
                                    it.lat,
                                    it.lon,
                                    currentDateTime,
                                    updatedDateTime
                                ))
                                favouriteList.add(favouriteTable)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs for every route, new or existing, even when the list is empty.
                    favouriteRepo.insertFavourites(favouriteList)
                    // The route name together with the user id is the matching key; a route found
                    // here is not re-inserted.
                    val route = routeRepo.routeDao.getRouteByName(
                        routeRepo.userPrefs.getUser()?.id,
                        it.name
                    )
                    if (route == null) {
                        // Fallback for unparsable remote timestamps and the created/updated value
                        // for every inserted point.
                        val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(
                            Date()
                        )
                        val routeTable = RouteTable()
                        routeTable.setRouteDetails(RouteDetails(
                            it.name,
                            userPreference.getUser()?.id.toString(),
                            pointList = ArrayList<PointTable>(),
                            isFavourite = it.isFavourite,
                            routePath = it.path ?: "",
                            createdAt = try {
                                // Without an explicit zone, the output is in the device's default
                                // time zone; a null createdAt throws at the !! and falls back to
                                // currentDate.
                                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                                val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val date = inputFormat.parse(it.createdAt!!)
                                outputFormat.format(date!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                currentDate
                            },
                            updatedAt = try {
                                // Same conversion as createdAt, with the same fallback.
                                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                                val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val date = inputFormat.parse(it.updatedAt!!)
                                outputFormat.format(date!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                currentDate
                            },
                            id = it.id
                        ))
                        // The returned row id becomes each point's route id; points are written
                        // only when it is positive.
                        val databaseRouteId = routeRepo.routeDao.insertRoute(routeTable)
                        // Insert points
                        if (databaseRouteId > 0) {
                            val pointList = ArrayList<PointTable>()
                            // User-location points are dropped and only the first point per
                            // address is kept, so two stops sharing an address but with different
                            // coordinates become one.
                            val routeList =
                                it.polyline.filter { filter -> !filter.isUserLocation }.distinctBy { filterBy ->
                                    filterBy.address
                                }
                            routeList.forEach {
                                val point = PointTable()
                                point.setPointDetails(PointDetails(
                                    databaseRouteId.toString(),
                                    it.address,
                                    it.postcode,
                                    CoordinateFormatter.format(it.lat),
                                    CoordinateFormatter.format(it.lon),
                                    MarkerColors.getColorCode(it.color.name),
                                    it.type,
                                    it.status,
                                    it.isOptimized,
                                    it.position,
                                    currentDate,
                                    currentDate,
                                    it.note ?: "",
                                    it.pointCategory ?: PointCategory.Delivery,
                                    it.repeatCount ?: 0,
                                    it.startTime,
                                    it.endTime,
                                    it.stopTime,
                                    it.delay,
                                    it.favourite,
                                    it.stopStartedAt ?: "0",
                                    it.stopCompletedAt ?: "0",
                                    it.stopTripStatus ?: TripStatusType.None,
                                ))
                                pointList.add(point)
                            }
                            // Skips the insert call when every point was filtered out.
                            if (pointList.isNotEmpty()) {
                                pointRepo.insertPoints(pointList)
                            }
                        }
                    } else {
                        // An existing route is reconciled by syncRoute instead of being inserted
                        // again.
                        syncRoute(it, route)
                    }
                }
                // loadingFlags is set only when routes arrived; an empty route list shows the
                // attention icon and leaves it unchanged.
                dialogEvents.value = UiState.ShowMessage(syncUI.message, R.drawable.ic_success)
                loadingFlags.value = true
            } else {
                dialogEvents.value = UiState.ShowMessage(syncUI.message, R.drawable.ic_attention)
            }
            hideProgressBar()
        }

        is Failure -> {
            // The Failure resource is passed whole to the UI state.
            dialogEvents.value = UiState.Failure(events)
            hideProgressBar()
        }
    }
}

/** Runs syncDatabase in the view model's scope (launched by HistoryRoutesFragment). */
class SyncRoutesContinuation(private val viewModel: HistoryRoutesViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; only the view model is kept.
     */
    constructor(viewModel: HistoryRoutesViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope parameter is unused; syncDatabase runs in whatever coroutine invokes this lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncDatabase()
}
