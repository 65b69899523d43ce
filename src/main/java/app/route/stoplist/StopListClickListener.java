/*
 * Click listener for the stop list screen that sends the view model to the route map.
 */
package app.route.stoplist;

import android.view.View;

import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;

public final class StopListClickListener implements View.OnClickListener {
    /**
     * Set at construction to pick a switch branch, but case 0 and default take the same step, so
     * every id navigates to the route map.
     */
    public final int id;
    public final StopListFragment fragment;

    public StopListClickListener(StopListFragment stopListFragment, int i) {
        this.id = i;
        this.fragment = stopListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                StopListFragment stopListFragment = this.fragment;
                stopListFragment.getViewModel().navigateToRouteMap();
                return;
            }
            default: {
                StopListFragment stopListFragment = this.fragment;
                stopListFragment.getViewModel().navigateToRouteMap();
                return;
            }
        }
    }
}
