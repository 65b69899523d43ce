/*
 * Receives a string and a completion callback from the duplicate-route dialog. It hands both, plus
 * the captured route, to the history view model as a DuplicateRouteRoutine run through
 * executeOnUI.
 */
package app.history;

import java.util.Objects;

import app.ui.callback.AddressCallback;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;

public final class DuplicateRouteListener implements AddressCallback {

    public final HistoryRoutesFragment fragment;

    public final IRoute route;

    @Override
    public final void onAddressResolved(String str, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        HistoryRoutesFragment historyRoutesFragment = this.fragment;
        HistoryRoutesFragment historyRoutesFragment2 = HistoryRoutesFragment.INSTANCE;
        HistoryRoutesViewModel viewModel = historyRoutesFragment.getViewModel();
        IRoute iRoute = this.route;
        // The completion callback is wrapped in DuplicateRouteCallback so the routine gets a
        // Function0 that returns Unit. A null view model fails at requireNonNull and a null route
        // fails at the parameter check, before anything is scheduled.
        DuplicateRouteCallback duplicateRouteCallback = new DuplicateRouteCallback(function0);
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iRoute, "item");
        viewModel.executeOnUI(new DuplicateRouteRoutine(viewModel, str, iRoute, duplicateRouteCallback, null));
    }

    public DuplicateRouteListener(HistoryRoutesFragment historyRoutesFragment, IRoute iRoute) {
        this.fragment = historyRoutesFragment;
        this.route = iRoute;
    }
}
