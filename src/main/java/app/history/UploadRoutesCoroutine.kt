/*
 * Reads every stored route and its points, turns them into one upload request in which each route
 * carries its own points as polylines, sends it, and reports the outcome through the view model's
 * dialogs. All the work runs inside viewModel.executePending. The view model supplies the
 * repositories and the user id, and the sync use case's allRoutes and uploadPolyLines fields carry
 * the intermediate lists from one step to the next. The routes are read and checked for emptiness
 * before the current user is fetched, and points are looked up only after the profile loads
 * successfully. A missing route list, a failed profile load or a failed upload each ends in a
 * dialog instead of continuing.
 */
package app.history

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.data.entity.network.request.upload_routes.UploadRoutesRequest
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser
import com.zalrilia.routeplanner.localservices.tables.PointTable
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import garvefen.UiState
import util.formatCoordinate
import java.util.UUID

/**
 * Can be passed wherever a suspend block taking a CoroutineScope is expected, but the scope
 * argument is ignored.
 */
class UploadRoutesCoroutine(private val viewModel: HistoryRoutesViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a Continuation but discards it and keeps only the view model.
     */
    constructor(viewModel: HistoryRoutesViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.executePending {
            val routes = viewModel.routeRepo5.getRoutes()
            // Kept on the sync use case so that the later steps all read this same snapshot
            // through allRoutes.
            viewModel.syncUseCase.allRoutes = routes.toList()

            val favouritesTable =
                viewModel.favouriteRepo.getFavourites(
                    viewModel.userId,
                )
            // When getFavourites returns null, this list is null, and every polyline's favourite
            // flag later becomes null rather than false.
            val favourites =
                favouritesTable?.map { favouritesTable ->
                    favouritesTable.address
                }

            // With no routes, the code stops here and shows RouteNotFound before any user or point
            // lookup.
            if (viewModel.syncUseCase.allRoutes.isEmpty()) {
                viewModel.showDialog(DialogEventType.RouteNotFound)
                return@executePending
            }
            when (val result = viewModel.getUserProfileUseCase.userRepository.getCurrentUser()) {
                is Success -> {
                    // Both calls cast result.data to IUser, so any other type of value throws a
                    // ClassCastException here.
                    viewModel.savePaymentPackage(result.data as IUser)

                    viewModel.updatePricingPlans(result.data as IUser)
                    // These string ids are the same form that each polyline's route_id is compared
                    // against below when points are grouped under their routes.
                    val routeIds = viewModel.syncUseCase.allRoutes.map { it.id.toString() }.toTypedArray()
                    val points = viewModel.pointRepo4.getPointsByIds(routeIds).toList()
                    val uploadPolyLines = ArrayList<UploadRoutesRequest.Routes.UploadPolyLine>()

                    // If mapping a point throws, the exception is only printed, and the polylines
                    // built before it are still uploaded.
                    try {
                        points.forEach { point ->
                            uploadPolyLines.add(
                                UploadRoutesRequest.Routes.UploadPolyLine(
                                    route_id = point.routeID,
                                    address = point.address,
                                    color = point.color,
                                    initialPosition = point.position,
                                    latitude = point.latitude.formatCoordinate(),
                                    longitude = point.longitude.formatCoordinate(),
                                    optimized = point.optimized,
                                    position = point.position,
                                    postcode =
                                        if (!point.postcode.isNullOrEmpty()) {
                                            // A null or empty postcode is sent as a single space.
                                            point.postcode
                                        } else {
                                            " "
                                        },
                                    status = point.status?.name,
                                    type = point.type?.name,
                                    id = point.id.toString(),
                                    note = point.note,
                                    point_category = point.category,
                                    repeatCount = point.repeatCount,
                                    startTime = point.startTime,
                                    endTime = point.endTime,
                                    stopTime = point.stopTime,
                                    delay = point.delay,
                                    favourite = point.favourite,
                                    stopStartedAt = point.stopStartedAt,
                                    stopCompletedAt = point.stopCompletedAt,
                                    stopTripStatus = point.stopTripStatus,
                                ),
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    viewModel.syncUseCase.uploadPolyLines = uploadPolyLines
                    // A polyline is marked favourite only when its address exactly equals one of
                    // the favourite addresses.
                    viewModel.syncUseCase.uploadPolyLines.forEach { polyridge ->
                        polyridge.favourite = favourites?.contains(polyridge.address)
                    }
                    val allRoutes = viewModel.syncUseCase.allRoutes
                    val uploadPolyLines1 = viewModel.syncUseCase.uploadPolyLines
                    val routesUpload = ArrayList<UploadRoutesRequest.Routes>()

                    allRoutes.forEach { route ->
                        val uploadRoutesRequest =
                            UploadRoutesRequest.Routes(
                                context = "/api/contexts/Route",
                                createdAt = route.createdAt,
                                favourite = route.favourite,
                                id = route.syncID.ifEmpty { UUID.nameUUIDFromBytes(route.id.toString().toByteArray(Charsets.UTF_8)).toString() },
                                name = route.name,
                                path = route.path,
                                polyline =
                                    ArrayList<UploadRoutesRequest.Routes.UploadPolyLine>().apply {
                                        // Every polyline is scanned once per route, and a point
                                        // whose route_id matches no route is never sent.
                                        uploadPolyLines1.forEach {
                                            if (it.route_id == route.id.toString()) add(it)
                                        }
                                    },
                                updatedAt = route.updatedAt,
                                user = route.userId,
                                _id = "/api/routes/${route.syncID.ifEmpty { UUID.nameUUIDFromBytes(route.id.toString().toByteArray(Charsets.UTF_8)).toString() }}",
                                _type = "Route",
                            )
                        routesUpload.add(uploadRoutesRequest)
                    }
                    // All routes are sent together in a single request.
                    when (val uploadResult = viewModel.syncUseCase.routeRepository.uploadRoutes(UploadRoutesRequest(routesUpload))) {
                        is Success -> {
                            // postValue lets this run off the main thread, and the message may be
                            // null.
                            viewModel.dialogEvents.postValue(
                                UiState.ShowMessage(
                                    uploadResult.data?.message,
                                    R.drawable.ic_success,
                                ),
                            )
                        }
                        is Failure -> {
                            // Only payment-required failures lead to the subscription dialog, and
                            // every other failure goes to showError.
                            if (uploadResult.error?.isPaymentRequired == true) {
                                viewModel.showDialog(DialogEventType.UploadNotAllowedSubscribe)
                            } else {
                                viewModel.showError(uploadResult)
                            }
                        }
                    }
                }
                is Failure -> {
                    // Profile could not be loaded: nothing is uploaded.
                    viewModel.showError(result)
                }
            }
        }
    }
}
