/*
 * Drives route optimisation from the screen: it shows progress, loads the current user and saves
 * pricing data. It then optimises the route and builds the presentation route with its extra
 * stops. On each path that ends in Success or Failure, the progress bar is hidden after the route
 * or error is shown. On success it also posts delay details built from the optimiser's travel time
 * and the stops' delays. On failure it calls fetchRoute for the route, then picks between an area
 * message and PublishRouteAction by the kind of error.
 */
package app.route.viewmodel

import android.app.Application
import android.location.Location
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.data.entity.presentation.optimiser_delay.DelayDetails
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import com.zalrilia.routeplanner.data.network.error.Delm8Error
import garvefen.UiState
import app.data.resource.Resource.Failure as ErrorResult
import app.data.resource.Resource.Success as SuccessResult
import time.formatDuration

class OptimizeRouteCoroutine(
    private val viewModel: BaseManageRouteViewModel,
    private val routeId: String,
    private val location: Location
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.showProgressBar()

        // A user result that is not Success stops the flow before optimisation, and only a Failure
        // is shown as an error.
        when (val result = viewModel.executePendingNoProgress { ResultCoroutine(viewModel)() }) {
            is SuccessResult -> {
                // Nothing is saved if no user data is stored.
                viewModel.savePaymentPackage(result.data!!)
                viewModel.updatePricingPlans(result.data!!)
            }

            else -> {
                viewModel.hideProgressBar()
                if (result is ErrorResult) viewModel.showError(result)
                return
            }
        }


        when (val onSuccess =
            viewModel.executePendingNoProgress { OptimiseResultCoroutine(viewModel, routeId, location)() }) {
            is SuccessResult -> {
                val route = onSuccess.data!!
                // A copy is taken so StopsCoroutine can append points without changing
                // route.polyline, which the delay summary below still reads.
                val polyline = route.polyline.toMutableList()
                val stops = viewModel.executePendingNoProgress { StopsCoroutine(viewModel, polyline, onSuccess)() }
                val createRoutePresentationObject = RouteUI(
                    route._id,
                    route.id,
                    route.name,
                    route.path,
                    route.isFavourite,
                    null,
                    stops.toMutableList(),
                    totalDistance = route.totalDistance,
                    totalTravelTime = route.totalTravelTime,
                    tripType = viewModel.userSettings?.routeType
                )
                viewModel.apply {
                    showRouteOrDefault(
                        route = createRoutePresentationObject,
                        isNetworkSuccess = true
                    )

                    hideProgressBar()
                }

                // Only the optimiser's own points count here; user-location points and the points
                // appended by StopsCoroutine are left out.
                val nonUserStops = route.polyline.filter { it.type != PointType.UserLocation }
                nonUserStops
                    .filter { stop -> stop.delay.toIntOrNull()?.let { it > 59 } == true }
                    .let { stopsWithDelay ->
                        if (stopsWithDelay.size > 1) {
                            viewModel.application.getString(R.string.delay_message_plural)
                        } else {
                            stopsWithDelay.joinToString("\n", transform = DelayMessageMapper(viewModel))
                        }
                    }
                    .let { stopDelays ->
                        (route.optimiserDataResponse?.travelTime?.let { travelTime ->
                            travelTime + nonUserStops.sumOf { it.stopTime.toInt() * 60 }
                        } ?: 0L).formatDuration().let { optimiseTimeInSeconds ->
                            (route.optimiserDataResponse?.travelTime ?: 0L).let {
                                // The trip time is the bare travel time, with negative values
                                // raised to 0.
                                if (it > 0L) it else 0L
                            }.formatDuration().let { entityTripTimeInSeconds ->
                                viewModel.delayEvent.postValue(
                                    DelayDetails(
                                        null,
                                        entityTripTimeInSeconds,
                                        optimiseTimeInSeconds,
                                        stopDelays
                                    )
                                )
                            }
                        }
                    }
            }
            is ErrorResult -> {
                viewModel.fetchRoute(routeId)
                val failure = onSuccess

                val publishRouteAction = PublishRouteAction(viewModel, failure)

                when (failure.error) {
                    is Delm8Error.BadRequestError -> {
                        // ifEmpty turns an empty index list into null, so a missing list and an
                        // empty list both take the publish path.
                        when (val invalidPoints = failure.error.payload?.invalidPointsIndexes?.ifEmpty { null }) {
                            null -> {
                                publishRouteAction()
                                viewModel.hideProgressBar()
                            }
                            else -> {
                                viewModel.apply {
                                    dialogEvents.value = UiState.ShowMessageRes(
                                        if (invalidPoints.isNotEmpty() && invalidPoints.first() == 0) {
                                            R.string.current_location_is_not_in_supported_area
                                        } else {
                                            R.string.some_points_are_not_in_supported_area
                                        }
                                    )
                                    hideProgressBar()
                                }
                            }
                        }
                    }
                    else -> {
                        publishRouteAction()
                        viewModel.hideProgressBar()
                    }
                }
            }
            else -> Unit
        }

    }
}
