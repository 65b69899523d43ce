/*
 * Zero-argument callback holding a fragment and a stop. Invoking it opens the fragment's point
 * details dialog for that stop and returns Unit, without touching the view model.
 */
package app.listeners;

import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManageRouteStopLambda extends Lambda implements Function0 {

    public final BaseManageRouteFragment<ViewBinding> fragment;
    public final IPoint point;

    public ManageRouteStopLambda(BaseManageRouteFragment fragment, IPoint point) {
        super(0);
        this.fragment = fragment;
        this.point = point;
    }

    @Override
    public Object invoke() {
        // Always the stop given at construction, since the field is final.
        fragment.showPointDetailsDialog(point);
        return Unit.INSTANCE;
    }
}
