package app.history;

import java.util.Objects;

import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;

public final class RouteSelectAction extends ok.i_2 implements nk.a_2 {
    public final HistoryRoutesFragment fragment;

    public final IRoute route;

    @Override
    public final Object invoke() {
        HistoryRoutesFragment historyRoutesFragment = this.fragment;
        HistoryRoutesFragment historyRoutesFragment2 = HistoryRoutesFragment.INSTANCE;
        HistoryRoutesViewModel viewModel = historyRoutesFragment.getViewModel();
        IRoute iRoute = this.route;
        // Throws NullPointerException if the fragment has no view model.
        Objects.requireNonNull(viewModel);
        v6.a_2.g(iRoute, "route");
        // Invoking this runs DeleteRouteCoroutine for the captured route through executeOnUI.
        viewModel.executeOnUI(new DeleteRouteCoroutine(viewModel, iRoute, null));
        return ck.q_2.a;
    }

    public RouteSelectAction(HistoryRoutesFragment historyRoutesFragment, IRoute iRoute) {
        super(0);
        this.fragment = historyRoutesFragment;
        this.route = iRoute;
    }
}
