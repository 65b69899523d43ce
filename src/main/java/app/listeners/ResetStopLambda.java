/*
 * Callback for one stop. It closes the point details sheet if one is open, clears the stop's
 * optimized flag and the view model's pending stop. When the temp route has a saved route id, it
 * launches a coroutine on the view model to delete the point from that saved route.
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
import app.route.viewmodel.DeletePointCoroutine;

public final class ResetStopLambda extends Lambda implements Function0 {

    public final BaseManageRouteFragment<ViewBinding> fragment;
    public final IPoint point;

    public ResetStopLambda(BaseManageRouteFragment fragment, IPoint point) {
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
        // The flag is cleared locally even when there is no saved route and no coroutine runs.
        point.setOptimized(false);

        BaseManageRouteViewModel vm = fragment.getManageRouteViewModel();
        vm.pendingStop = null;
        // Only a saved route can be updated on the server side.
        String savedRouteId = vm.getTempRoute().getSavedRouteId();
        if (savedRouteId != null) {
            vm.launch(new DeletePointCoroutine(vm, point, savedRouteId, null));
        }
        return Unit.INSTANCE;
    }
}
