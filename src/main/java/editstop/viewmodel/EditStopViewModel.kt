package editstop.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import app.events.SingleEventLiveData
import app.route.viewmodel.BaseManageRouteViewModel

import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.point.PointUI

import points.DeletePointUseCase
import points.UpdatePointUseCase
import route.CreateRouteUseCase
import routes.GetRouteUseCase
import routes.OptimizeRouteUseCase
import sync.RouteSyncUseCase

class EditStopViewModel(
    override val application: Application,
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

    private val selectedPointMutable = SingleEventLiveData<IPoint>()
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
}
