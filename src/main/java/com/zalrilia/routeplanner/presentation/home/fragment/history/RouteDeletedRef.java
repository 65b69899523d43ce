/*
 * Removes a route emitted by the route view model's searchResults LiveData from the fragment's
 * route adapter. When that leaves the list empty, the fragment's empty state is shown.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RouteDeletedRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        IRoute route = (IRoute) value;
        HistoryRoutesFragment fragment = (HistoryRoutesFragment) this.receiver;
        BaseAdapter<IRoute, ?> adapter = fragment.routeAdapter;
        if (adapter != null) {
            // removeItem is given the route object itself, not a position; how it is matched
            // depends on the adapter.
            adapter.removeItem(route);
            // The empty state is checked only after removal, so it appears when the last route
            // goes.
            if (adapter.items.isEmpty()) {
                fragment.showEmptyState();
            }
        }
        return Unit.INSTANCE;
    }

    public RouteDeletedRef(Object receiver) {
        super(1, receiver, HistoryRoutesFragment.class, "onRouteDeleted",
                "onRouteDeleted(Lcom/zalrilia/routeplanner/data/entity/presentation/route/IRoute;)V", 0);
    }
}
