package app.route.stoplist;

import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm action of the delete-done dialog: deletes the route's done stops through the view model.
 */
public final class DeleteDoneStopsAction extends Lambda implements Function0 {
    public final StopListFragment fragment;

    public DeleteDoneStopsAction(StopListFragment stopListFragment) {
        super(0);
        this.fragment = stopListFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getViewModel().deleteAllDoneStops();
        return Unit.INSTANCE;
    }
}
