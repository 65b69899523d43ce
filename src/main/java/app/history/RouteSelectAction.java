/*
 * Zero-argument callback that, when invoked, asks the history view model to run a
 * DeleteRouteCoroutine for the captured route through executeOnUI, then returns Unit.
 */
package app.history;

import java.util.Objects;

import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;

public final class RouteSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HistoryRoutesFragment fragment;

    public final IRoute route;

    @Override
    public final Object invoke() {
        HistoryRoutesFragment historyRoutesFragment = this.fragment;
        HistoryRoutesFragment historyRoutesFragment2 = HistoryRoutesFragment.INSTANCE;
        HistoryRoutesViewModel viewModel = historyRoutesFragment.getViewModel();
        IRoute iRoute = this.route;
        // A null view model stops at requireNonNull and a null route stops at the parameter check,
        // so no coroutine is built for either.
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iRoute, "route");
        viewModel.executeOnUI(new DeleteRouteCoroutine(viewModel, iRoute, null));
        return kotlin.Unit.INSTANCE;
    }

    public RouteSelectAction(HistoryRoutesFragment historyRoutesFragment, IRoute iRoute) {
        super(0);
        this.fragment = historyRoutesFragment;
        this.route = iRoute;
    }
}
