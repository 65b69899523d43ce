/*
 * Handles taps in the manage-point overflow popup by mapping each of four menu ids to one
 * pointUpdateListener call: clear-all, delete-all-done, reset-all and share-route. Unknown ids and
 * a null listener cause no call. Every tap is reported as consumed.
 */
package presentation.point.listener;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui.callback.RoutePointListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.home.dialog.ManagePointBottomSheetDialog;

public final class PointMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ManagePointBottomSheetDialog dialog;

    public PointMenuItemClickListener(ManagePointBottomSheetDialog managePointBottomSheetDialog) {
        this.dialog = managePointBottomSheetDialog;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ManagePointBottomSheetDialog managePointBottomSheetDialog = this.dialog;
        int defaultValue = ManagePointBottomSheetDialog.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managePointBottomSheetDialog, "this$0");
        // The id is matched against the R.id constants below, and each matching branch reads the
        // listener again from the dialog.
        switch (menuItem.getItemId()) {
            case R.id.menu_clear_all:
                RoutePointListener routePointListener = managePointBottomSheetDialog.pointUpdateListener;
                if (routePointListener != null) {
                    // Clear-all passes the dialog's current point, and the reset-all and
                    // share-route branches do the same.
                    routePointListener.onPointsClearedAll(managePointBottomSheetDialog.getPoint());
                    break;
                }
                break;
            case R.id.menu_delete_all_done:
                RoutePointListener routePointListener2 = managePointBottomSheetDialog.pointUpdateListener;
                if (routePointListener2 != null) {
                    // The only branch that calls the listener without the current point.
                    routePointListener2.onPointsCleared();
                    break;
                }
                break;
            case R.id.menu_reset_all:
                RoutePointListener routePointListener3 = managePointBottomSheetDialog.pointUpdateListener;
                if (routePointListener3 != null) {
                    routePointListener3.onResetAll(managePointBottomSheetDialog.getPoint());
                    break;
                }
                break;
            // The share-route id calls onPointRemoved with the current point.
            case R.id.menu_share_route:
                RoutePointListener routePointListener4 = managePointBottomSheetDialog.pointUpdateListener;
                if (routePointListener4 != null) {
                    routePointListener4.onPointRemoved(managePointBottomSheetDialog.getPoint());
                    break;
                }
                break;
            default:
                break;
        }
        // Returns true for every id, including ones no branch handles, so each tap counts as
        // handled.
        return true;
    }
}
