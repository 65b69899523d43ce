/*
 * Bound one-argument callback that, given a route, has its HistoryRoutesFragment receiver show a
 * delete-route confirmation dialog. The fragment subscribes it to the route view model's routes
 * LiveData. The dialog's two handlers are a shared no-op and a RouteSelectAction holding the
 * fragment and the route.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;

import app.history.NoOpHandler;
import app.history.RouteSelectAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeleteRouteRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        IRoute route = (IRoute) value;
        // The cast relies on the constructor having been given the fragment; any other receiver
        // throws ClassCastException.
        HistoryRoutesFragment fragment = (HistoryRoutesFragment) this.receiver;
        fragment.showResourceDialog(R.string.title_delete_route, R.string.message_delete_route,
                R.string.btn_delete, R.string.btn_cancel, NoOpHandler.INSTANCE,
                new RouteSelectAction(fragment, route));
        return Unit.INSTANCE;
    }

    public DeleteRouteRef(Object receiver) {
        // The name and signature are metadata for the function reference only. invoke does its
        // work without them.
        super(1, receiver, HistoryRoutesFragment.class, "showDeleteRouteDialog",
                "showDeleteRouteDialog(Lcom/zalrilia/routeplanner/data/entity/presentation/route/IRoute;)V", 0);
    }
}
