/*
 * No-argument action that deletes every stop of the saved route through the fragment's view model.
 */
package app.route.stoplist;

import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStopsAction extends Lambda implements Function0 {
    public final StopListFragment fragment;

    public ClearStopsAction(StopListFragment stopListFragment) {
        super(0);
        this.fragment = stopListFragment;
    }

    @Override
    public Object invoke() {
        // clearStops always calls deleteAllStops, so the null route and the 0 position have no
        // effect.
        this.fragment.getViewModel().clearStops(null, 0);
        return Unit.INSTANCE;
    }
}
