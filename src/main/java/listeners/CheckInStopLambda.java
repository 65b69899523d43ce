/*
 * When invoked with no arguments, this lambda passes the point it was built with to the fragment's
 * handleDoneStatus and returns Unit. The fragment and the point are fixed when it is constructed.
 */
package listeners;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** "Done all" of a repeated stop: the stop is checked in as done. */
public final class CheckInStopLambda extends Lambda implements Function0 {
    public final BaseManageRouteFragment fragment;
    public final IPoint point;

    public CheckInStopLambda(BaseManageRouteFragment fragment, IPoint point) {
        super(0);
        this.fragment = fragment;
        this.point = point;
    }

    @Override
    public Object invoke() {
        // Unlike the repeat lambda, this one leaves the point's repeat count unchanged.
        fragment.handleDoneStatus(point);
        return Unit.INSTANCE;
    }
}
