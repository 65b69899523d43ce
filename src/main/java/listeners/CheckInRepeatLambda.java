package listeners;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;

import app.route.viewmodel.BaseManageRouteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** "Done one" of a repeated stop: one visit is checked in, so one repeat fewer stays open; the point is saved. */
public final class CheckInRepeatLambda extends Lambda implements Function0 {
    public final BaseManageRouteFragment fragment;
    public final IPoint point;

    public CheckInRepeatLambda(BaseManageRouteFragment fragment, IPoint point) {
        super(0);
        this.fragment = fragment;
        this.point = point;
    }

    @Override
    public Object invoke() {
        point.setRepeatCount(point.getRepeatCount() - 1);
        ((BaseManageRouteViewModel) fragment.getViewModel()).updatePoint(point, true);
        return Unit.INSTANCE;
    }
}
