/*
 * A click listener whose action code picks one of three home map actions. Code 0 opens the travel
 * profile chooser, code 1 navigates to saved routes, and any other value collapses the drop bottom
 * sheet. Only code 0 is guarded; the other branches act unconditionally.
 */
package app.home.map;

import android.view.View;

import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings;
import com.zalrilia.routeplanner.presentation.base.viewmodel.BaseManageRouteViewModel$Companion$RouteDetailsNavigation;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import garvefen.UiState;

public final class HomeMapSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final HomeMapFragment fragment;

    public HomeMapSettingsClickListener(HomeMapFragment fragment, int i) {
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
                IUserSettings iUserSettings = fragment.getMapViewModel().userSettings;
                // The chooser opens only when the user settings exist and navigationMap() returns
                // non-null. With null settings or no navigation map, the tap does nothing.
                if ((iUserSettings != null ? iUserSettings.navigationMap() : null) == null) {
                    return;
                }
                fragment.getMapViewModel().dialogEvents.setValue(new UiState.ShowDialog(DialogEventType.ChooseTravelProfileType));
                return;
            }
            case 1: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getMapViewModel().routeNavigationEvent.setValue(BaseManageRouteViewModel$Companion$RouteDetailsNavigation.SavedRoutes);
                return;
            }
            default: {
                HomeMapFragment fragment = this.fragment;
                HomeMapFragment.Companion companion = HomeMapFragment.companion2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 4 is the collapsed state, the same value that BottomSheetStateCallback answers
                // by restoring the normal peek padding.
                fragment.getDropBottomSheet().setState(4);
                return;
            }
        }
    }
}
