/*
 * No-argument action whose only step is to ask the stop list fragment's view model to add a stop
 * at the current location, then return Unit to the caller.
 */
package app.route.stoplist;

import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecalculateRouteAction extends Lambda implements Function0 {
    public final StopListFragment fragment;

    public RecalculateRouteAction(StopListFragment stopListFragment) {
        super(0);
        this.fragment = stopListFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getViewModel().addCurrentLocationStop();
        return Unit.INSTANCE;
    }
}
