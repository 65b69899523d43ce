/*
 * A click listener that maps a fixed action code to a home map event. Code 0 emits a ShowDialog
 * state for choosing the map type on the view model's dialogEvents, code 1 asks the view model to
 * navigate to route creation, and any other value sets routeNavigationEvent to RouteList. The view
 * passed to onClick is unused, so one instance per code can serve any view.
 */
package app.home.map;

import android.view.View;

import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.presentation.base.viewmodel.BaseManageRouteViewModel$Companion$RouteDetailsNavigation;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import garvefen.UiState;

public final class HomeMapDialogClickListener implements View.OnClickListener {
    public final int action;
    public final HomeMapFragment fragment;

    public HomeMapDialogClickListener(HomeMapFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes other than 0 and 1 all land in the default branch, so an unexpected code opens the
        // route list rather than failing.
        switch (this.action) {
            case 0: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A new ShowDialog object is created on every tap, so repeated taps emit distinct
                // values.
                fragment.getMapViewModel().dialogEvents.setValue(new UiState.ShowDialog(DialogEventType.ChooseMapType));
                return;
            }
            case 1: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getMapViewModel().navigateToCreateRoute();
                return;
            }
            default: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getMapViewModel().routeNavigationEvent.setValue(BaseManageRouteViewModel$Companion$RouteDetailsNavigation.RouteList);
                return;
            }
        }
    }
}
