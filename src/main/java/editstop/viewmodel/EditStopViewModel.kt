package editstop.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.PointStatus
import garvefen.UiState
import java.util.Calendar
import java.util.concurrent.TimeUnit

import app.events.SingleEventLiveData
import app.route.viewmodel.BaseManageRouteViewModel

import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.point.PointUI

import route.presentation.RouteViewModel as DeletePointUseCase
import route.presentation.RouteSummaryViewModel as UpdatePointUseCase
import route.CreateRouteUseCase
import route.RouteDetailViewModel as GetRouteUseCase
import route.RouteOptimiseViewModel as OptimizeRouteUseCase
import app.route.sync.RouteSyncViewModel as RouteSyncUseCase

class EditStopViewModel(
    override var application: Application,
    deletePointUseCase: DeletePointUseCase,
    updatePointUseCase: UpdatePointUseCase,
    getRouteUseCase: GetRouteUseCase,
    optimizeRouteUseCase: OptimizeRouteUseCase,
    createRouteUseCase: CreateRouteUseCase,
    syncUseCase: RouteSyncUseCase,

    ) : BaseManageRouteViewModel(
    deletePointUseCase, updatePointUseCase, getRouteUseCase, optimizeRouteUseCase, syncUseCase,
    createRouteUseCase, application) {

    /**
     * Both are set by SetupPointCoroutine, and reading either before that throws, including in
     * showRoute.
     */
    lateinit var point: PointUI
    lateinit var editedPoint: PointUI

    @JvmField val selectedPointMutable = SingleEventLiveData<IPoint>()
    val selectedPoint: LiveData<IPoint> = selectedPointMutable

    override fun showRoute(route: IRoute, showUi: Boolean, reload: Boolean) {
        super.showRoute(route, showUi, reload)
        // Pick up the refreshed version of the stop being edited, matched by address
        val ui = route.polyline.firstOrNull { point.address == it.address }
        // With no address match, the current point and pending edits stay as they are.
        if(ui != null) {
            this.point = ui as PointUI
            // This shares point's instance, so pending edits are discarded and no change is
            // reported.
            this.editedPoint = ui
            stopEvent.value = ui
        }
    }

    override fun updateHasChanges(){
        // isSharing is true whenever editedPoint no longer equals point.
        isSharing.value = editedPoint != point
    }

    fun setCategory(category: PointCategory) {
        // Delivery stops have no time window and a fixed stop time
        if(category == PointCategory.Delivery){
            this.editedPoint.startTime = "-1"
            this.editedPoint.endTime = "-1"
            this.editedPoint.stopTime = "2"
            this.editedPoint.delay = "0"
        }
        // copy returns a new instance and leaves point as it is, so updateHasChanges sees the new
        // category.
        this.editedPoint = this.editedPoint.copy(category = category)
        updateHasChanges()
    }

    fun setTripStatus(status: TripStatusType) {
        if(status == TripStatusType.None){
            this.editedPoint.stopTripStatus = status
        }
        // A new instance, for the same reason as in setCategory.
        this.editedPoint = this.editedPoint.copy(stopTripStatus = status)
        updateHasChanges()
    }

    /** Takes the stop the screen was opened with (SetupPointCoroutine). */
    fun setRouteStop(point: IPoint) = SetupPointCoroutine(point, this)()

    /** Loads the user settings (SetupRouteCoroutine). */
    fun setupRoute() = executeOnUI { SetupRouteCoroutine(this)() }

    fun showStop(point: IPoint) {
        stopEvent.value = point
    }

    /** Collection and premium exclude each other; neither makes the stop a delivery. */
    fun updateStopType(isCollection: Boolean, isPremium: Boolean) {
        setCategory(
            when {
                isCollection -> PointCategory.Collection
                isPremium -> PointCategory.Premium
                else -> PointCategory.Delivery
            }
        )
    }

    fun setSucceeded(checked: Boolean) = setTripStatus(if (checked) TripStatusType.Succeeded else TripStatusType.None)

    fun setFailed(checked: Boolean) = setTripStatus(if (checked) TripStatusType.Failed else TripStatusType.None)

    /**
     * A picked time, in epoch seconds, for the arrival window's start or end or for the stop time.
     * A start or end not after the current minute is refused, and so is an end before the start;
     * the refusal is shown as a message and the stop is left as it was. The stop time is the
     * picked clock time read as a duration in minutes (01:30 gives "90").
     */
    fun setTime(keyType: String, seconds: Long) {
        val now = Calendar.getInstance()
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)
        val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(now.timeInMillis)
        when (keyType) {
            "start.time.type" -> {
                if (seconds <= nowSeconds) {
                    dialogEvents.value = UiState.ShowMessageRes(R.string.time_must_be_greater_current)
                    return
                }
                editedPoint.startTime = seconds.toString()
            }
            "end.time.type" -> {
                val start = editedPoint.startTime.toLongOrNull()
                if (seconds <= nowSeconds) {
                    dialogEvents.value = UiState.ShowMessageRes(R.string.time_must_be_greater_current)
                    return
                }
                if (start != null && start != -1L && seconds < start) {
                    dialogEvents.value = UiState.ShowMessageRes(R.string.please_ensure_end_time_greater_than_start_time)
                    return
                }
                editedPoint.endTime = seconds.toString()
            }
            "stop.time.type" -> {
                val picked = Calendar.getInstance()
                picked.timeInMillis = TimeUnit.SECONDS.toMillis(seconds)
                editedPoint.stopTime = (picked.get(Calendar.HOUR_OF_DAY) * 60 + picked.get(Calendar.MINUTE)).toString()
            }
            else -> return
        }
        updateHasChanges()
    }

    /**
     * The save button, with the checks of DispatchingClickListener kind 15: a set start must not
     * lie in the past, and a set end needs a set start not after it; otherwise the message shows and
     * nothing changes. The edited stop is then committed and handed to the screen, which returns
     * it to the route screen that stores it (updatePoint).
     */
    fun saveStop() {
        val start = editedPoint.startTime.toLongOrNull()
        val end = editedPoint.endTime.toLongOrNull()
        val startValid = start == null || start == -1L || start >= System.currentTimeMillis() / 1000
        val endValid = end == null || end == -1L || (start != null && start != -1L && start <= end)
        if (!startValid || !endValid) {
            dialogEvents.value = UiState.ShowMessageRes(R.string.please_ensure_end_time_greater_than_start_time)
            return
        }
        point = editedPoint
        selectedPointMutable.value = point
    }

    /** A done stop opens again; setStopStatus clears its completion time and trip status. */
    fun restoreStop(point: IPoint) = setStopStatus(point, PointStatus.Open)
}
