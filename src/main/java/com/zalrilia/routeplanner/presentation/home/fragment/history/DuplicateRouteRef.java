/*
 * Puts a route emitted by the route view model's route-to-display LiveData at the top of the
 * fragment's route list. The RecyclerView is then told about the single insertion at position 0.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DuplicateRouteRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        IRoute route = (IRoute) value;
        HistoryRoutesFragment fragment = (HistoryRoutesFragment) this.receiver;
        // routeAdapter is a public, non-final field on the fragment, so it is read fresh and
        // null-checked on each emission.
        BaseAdapter<IRoute, ?> adapter = fragment.routeAdapter;
        if (adapter != null) {
            // Inserting at index 0 shifts every existing row down by one. For example, a list [a,
            // b] becomes [route, a, b].
            adapter.items.add(0, route);
            // This must follow the list change so that the adapter's count already includes the
            // new row. Only that row is animated, instead of the whole list being redrawn.
            adapter.notifyItemInserted(0);
            if (adapter.items.isEmpty()) {
                fragment.showEmptyState();
            }
        }
        return Unit.INSTANCE;
    }

    public DuplicateRouteRef(Object receiver) {
        super(1, receiver, HistoryRoutesFragment.class, "duplicateRoute",
                "duplicateRoute(Lcom/zalrilia/routeplanner/data/entity/presentation/route/IRoute;)V", 0);
    }
}
