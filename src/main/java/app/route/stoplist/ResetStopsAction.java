package app.route.stoplist;

import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm action of the reset-all dialog: resets every stop of the saved route to open through the
 * view model, passing null and 0.
 */
public final class ResetStopsAction extends Lambda implements Function0 {
    public final StopListFragment fragment;

    public ResetStopsAction(StopListFragment stopListFragment) {
        super(0);
        this.fragment = stopListFragment;
    }

    @Override
    public Object invoke() {
        this.fragment.getViewModel().onResetAll(null, 0);
        return Unit.INSTANCE;
    }
}
