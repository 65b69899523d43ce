/*
 * Callback bound to one fragment and one stop. It closes the point details sheet if one is open,
 * records the stop as the view model's marked stop, lowers its repeat count by one and has the
 * view model reapply the repeat.
 */
package app.listeners;

import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.route.viewmodel.BaseManageRouteViewModel;

public final class HighlightStopLambda extends Lambda implements Function0 {

    public final BaseManageRouteFragment<ViewBinding> fragment;
    public final IPoint point;

    public HighlightStopLambda(BaseManageRouteFragment fragment, IPoint point) {
        super(0);
        this.fragment = fragment;
        this.point = point;
    }

    @Override
    public Object invoke() {
        BottomSheetDialogFragment sheet = fragment.pointDetailsDialog;
        // The sheet field is null when no details dialog exists, so dismiss is called only when a
        // sheet is present.
        if (sheet != null) {
            sheet.dismiss();
        }

        BaseManageRouteViewModel vm = fragment.getManageRouteViewModel();
        IUserSettings settings = vm.userSettings;
        // Missing user settings count as highlighting off, so noOtherOpenStops becomes false in
        // that case.
        vm.noOtherOpenStops = settings == null ? false : settings.isHighlightNextStop();
        vm.markedStop = point;
        // decrement repeat count and reapply
        point.setRepeatCount(point.getRepeatCount() - 1);
        vm.applyRepeat(point);
        return Unit.INSTANCE;
    }
}
