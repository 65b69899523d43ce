/*
 * Seeds the view model with the stop to edit and shows it on screen.
 */
package editstop.viewmodel

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.point.PointUI

class SetupPointCoroutine(private val point: IPoint, private val viewModel: EditStopViewModel){
    operator fun invoke(){
        viewModel.point = this.point as PointUI
        // Edits go to this copy, and updateHasChanges compares it with point.
        viewModel.editedPoint = this.point.copy()
        viewModel.showStop(this.point)
    }
}
