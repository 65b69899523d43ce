/*
 * Callback for one stop. It closes the point details sheet if one is open, lowers the stop's
 * repeat count by one and passes the stop to the view model's applyRepeat.
 */
package app.listeners;

import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.route.viewmodel.BaseManageRouteViewModel;

public final class RepeatStopLambda extends Lambda implements Function0 {

    public final BaseManageRouteFragment<ViewBinding> fragment;
    public final IPoint point;

    public RepeatStopLambda(BaseManageRouteFragment fragment, IPoint point) {
        super(0);
        this.fragment = fragment;
        this.point = point;
    }

    @Override
    public Object invoke() {
        BottomSheetDialogFragment sheet = fragment.pointDetailsDialog;
        if (sheet != null) {
            sheet.dismiss();
        }
        // decrement before applying repeat
        point.setRepeatCount(point.getRepeatCount() - 1);

        // Unlike HighlightStopLambda, this leaves markedStop and noOtherOpenStops unchanged.
        BaseManageRouteViewModel vm = fragment.getManageRouteViewModel();
        vm.applyRepeat(point);
        return Unit.INSTANCE;
    }
}
