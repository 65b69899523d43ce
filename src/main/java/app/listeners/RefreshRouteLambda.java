/*
 * Zero-argument callback bound to a manage-route fragment. On invoke it asks the view model to
 * delete every stop, not only done ones, and returns Unit.
 */
package app.listeners;

import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.route.viewmodel.BaseManageRouteViewModel;

public final class RefreshRouteLambda extends Lambda implements Function0 {

    public final BaseManageRouteFragment<ViewBinding> fragment;

    public RefreshRouteLambda(BaseManageRouteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BaseManageRouteViewModel vm = fragment.getManageRouteViewModel();
        // ClearStopsLambda calls deleteAllDoneStops, while this calls deleteAllStops.
        vm.deleteAllStops();
        return Unit.INSTANCE;
    }
}
