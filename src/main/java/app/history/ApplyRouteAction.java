/*
 * Zero-argument callback that captures a route and its list position. When invoked, it passes both
 * to onResetAll on the fragment's history view model and returns Unit.
 */
package app.history;

import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;

public final class ApplyRouteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HistoryRoutesFragment fragment;

    public final IRoute route;

    /**
     * Index of the route in the list it came from; it is passed unchanged to onResetAll, with no
     * range check here.
     */
    public final int position;

    @Override
    public final Object invoke() {
        HistoryRoutesFragment historyRoutesFragment = this.fragment;
        HistoryRoutesFragment historyRoutesFragment2 = HistoryRoutesFragment.INSTANCE;
        historyRoutesFragment.getViewModel().onResetAll(this.route, this.position);
        return kotlin.Unit.INSTANCE;
    }

    public ApplyRouteAction(HistoryRoutesFragment historyRoutesFragment, IRoute iRoute, int i) {
        super(0);
        this.fragment = historyRoutesFragment;
        this.route = iRoute;
        this.position = i;
    }
}
