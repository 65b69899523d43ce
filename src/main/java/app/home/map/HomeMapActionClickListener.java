/*
 * A click listener whose action code, fixed at construction, chooses what a tap on the home map
 * does. Code 0 shows the current location, code 1 switches navigation to the route planner, and
 * any other value runs the location settings check with CheckLocationAction as its follow-up.
 */
package app.home.map;

import android.view.View;

import com.zalrilia.routeplanner.common.type.NavigationType;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;

public final class HomeMapActionClickListener implements View.OnClickListener {
    public final int action;
    public final HomeMapFragment fragment;

    public HomeMapActionClickListener(HomeMapFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is never read; only action decides the branch, so an unexpected code
        // behaves like the default.
        switch (this.action) {
            case 0: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getMapViewModel().showCurrentLocation(true);
                return;
            }
            case 1: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getMapViewModel().changeNavigationType(NavigationType.RoutePlanner);
                return;
            }
            default: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A new CheckLocationAction is built on each click. Its network check runs only
                // when checkLocationSettings calls it, not here.
                fragment.checkLocationSettings(new CheckLocationAction(fragment));
                return;
            }
        }
    }
}
