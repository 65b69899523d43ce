/*
 * No-argument action that asks the stop list fragment's view model to publish its stops; each
 * invocation makes exactly one publishStops call and returns Unit.
 */
package app.route.stoplist;

import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadStopsAction extends Lambda implements Function0 {
    public final StopListFragment fragment;

    public ReloadStopsAction(StopListFragment stopListFragment) {
        super(0);
        this.fragment = stopListFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getViewModel().publishStops();
        return Unit.INSTANCE;
    }
}
