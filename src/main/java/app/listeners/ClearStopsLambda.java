/*
 * Zero-argument callback bound to a manage-route fragment. When invoked, it asks the fragment's
 * view model to delete all done stops and returns Unit, so Kotlin code can call it as a () ->
 * Unit.
 */
package app.listeners;

import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.route.viewmodel.BaseManageRouteViewModel;

public final class ClearStopsLambda extends Lambda implements Function0 {

    public final BaseManageRouteFragment<ViewBinding> fragment;

    public ClearStopsLambda(BaseManageRouteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BaseManageRouteViewModel vm = fragment.getManageRouteViewModel();
        vm.deleteAllDoneStops();
        return Unit.INSTANCE;
    }
}
