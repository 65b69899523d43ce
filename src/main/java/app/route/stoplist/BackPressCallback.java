/*
 * Back-press handler for the stop list: it stops catching further back presses, then sends the
 * view model to the route map.
 */
package app.route.stoplist;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackPressCallback extends Lambda implements Function1 {
    public final StopListFragment fragment;

    public BackPressCallback(StopListFragment stopListFragment) {
        super(1);
        this.fragment = stopListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        OnBackPressedCallback callback = (OnBackPressedCallback) obj;
        // Once the callback is disabled, later back presses are no longer routed to it.
        callback.setEnabled(false);
        this.fragment.getViewModel().navigateToRouteMap();
        return Unit.INSTANCE;
    }
}
