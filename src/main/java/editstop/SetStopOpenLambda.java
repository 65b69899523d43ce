/*
 * A zero-argument callback tied to one edit-stop fragment and one point. When invoked, it asks the
 * fragment's view model to set that point's status to PointStatus.Open. Both are captured at
 * construction, so the point that changes is the one given then.
 */
package editstop;

import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetStopOpenLambda extends Lambda implements Function0 {
    public final EditStopFragment fragment;
    public final IPoint point;

    @Override
    public Object invoke() {
        EditStopFragment fragment = this.fragment;
        fragment.getViewModel().setStopStatus(this.point, PointStatus.Open);
        return Unit.INSTANCE;
    }

    public SetStopOpenLambda(EditStopFragment editStopFragment, IPoint iPoint) {
        super(0);
        this.fragment = editStopFragment;
        this.point = iPoint;
    }
}
