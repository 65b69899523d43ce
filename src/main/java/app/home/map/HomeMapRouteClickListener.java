/*
 * A click listener keyed by an action code. Code 0 runs ZoomOutRouteLambda through the view
 * model's executeOnUI to frame the current route, code 1 switches navigation to single
 * destination, and any other value sets routeNavigationEvent to AddStops.
 */
package app.home.map;

import android.view.View;

import com.zalrilia.routeplanner.common.type.NavigationType;
import com.zalrilia.routeplanner.presentation.base.viewmodel.BaseManageRouteViewModel$Companion$RouteDetailsNavigation;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;

import java.util.Objects;

public final class HomeMapRouteClickListener implements View.OnClickListener {
    public final int action;
    public final HomeMapFragment fragment;

    public HomeMapRouteClickListener(HomeMapFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                HomeMapViewModel mapViewModel = fragment.getMapViewModel();
                // requireNonNull throws NullPointerException before the coroutine is built if the
                // view model is missing.
                Objects.requireNonNull(mapViewModel);
                // The lambda is built with a null continuation; invoke and create later bind a
                // real one to a fresh copy.
                mapViewModel.executeOnUI(new ZoomOutRouteLambda(mapViewModel, null));
                return;
            }
            case 1: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getMapViewModel().changeNavigationType(NavigationType.SingleDestination);
                return;
            }
            default: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any code other than 0 and 1 opens the add-stops screen.
                fragment.getMapViewModel().routeNavigationEvent.setValue(BaseManageRouteViewModel$Companion$RouteDetailsNavigation.AddStops);
                return;
            }
        }
    }
}
