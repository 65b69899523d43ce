/*
 * Replaces a route in place in the fragment's route adapter, using a (route, index) pair from the
 * route view model's route-results LiveData. It then redraws only that row.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RestoreAllRouteRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        Pair<IRoute, Integer> pair = (Pair<IRoute, Integer>) value;
        HistoryRoutesFragment fragment = (HistoryRoutesFragment) this.receiver;
        BaseAdapter<IRoute, ?> adapter = fragment.routeAdapter;
        if (adapter != null) {
            IRoute route = pair.getFirst();
            // The second element is unboxed through Number. The index must be between 0 and size
            // minus 1, or List.set throws IndexOutOfBoundsException.
            int index = ((Number) pair.getSecond()).intValue();
            adapter.items.set(index, route);
            // Only the changed row is redrawn. For example, the pair (r, 2) replaces the third row
            // and refreshes position 2 alone; the row count is unchanged.
            adapter.notifyItemChanged(index);
            if (adapter.items.isEmpty()) {
                fragment.showEmptyState();
            }
        }
        return Unit.INSTANCE;
    }

    public RestoreAllRouteRef(Object receiver) {
        super(1, receiver, HistoryRoutesFragment.class, "restoreAllRoute", "restoreAllRoute(Lkotlin/Pair;)V", 0);
    }
}
