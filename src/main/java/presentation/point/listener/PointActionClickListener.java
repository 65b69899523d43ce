/*
 * Click listener for the start-type, edit and overflow controls of the manage-point sheet, where
 * the action code given at construction picks the behaviour. Code 0 clears the point's type if it
 * is already the start, or otherwise asks to set it as start. Code 1 asks to edit the point. Any
 * other code opens a popup menu anchored to the clicked view. The listener calls go through the
 * dialog's pointUpdateListener and are skipped when it is null. Taps on popup items are handled by
 * a PointMenuItemClickListener bound to the same dialog.
 */
package presentation.point.listener;

import android.view.View;
import android.widget.PopupMenu;

import app.ui.callback.RoutePointListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.presentation.home.dialog.ManagePointBottomSheetDialog;

public final class PointActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Every value other than 0 and 1 opens the popup.
     */
    public final int action;
    public final ManagePointBottomSheetDialog dialog;

    public PointActionClickListener(ManagePointBottomSheetDialog managePointBottomSheetDialog, int action) {
        this.action = action;
        this.dialog = managePointBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ManagePointBottomSheetDialog managePointBottomSheetDialog = this.dialog;
                int defaultValue = ManagePointBottomSheetDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managePointBottomSheetDialog, "this$0");
                // Compared by reference with the PointType.Start constant. For example, a point
                // typed End is not equal to it, so it takes the onSetAsStart branch.
                boolean isStart = managePointBottomSheetDialog.getPoint().getType() == PointType.Start;
                if (isStart) {
                    RoutePointListener routePointListener = managePointBottomSheetDialog.pointUpdateListener;
                    if (routePointListener != null) {
                        routePointListener.onClearPointType(managePointBottomSheetDialog.getPoint());
                        return;
                    }
                    return;
                } else if (isStart) {
                    return;
                } else {
                    RoutePointListener routePointListener = managePointBottomSheetDialog.pointUpdateListener;
                    if (routePointListener != null) {
                        routePointListener.onSetAsStart(managePointBottomSheetDialog.getPoint());
                        return;
                    }
                    return;
                }
            }
            case 1: {
                ManagePointBottomSheetDialog managePointBottomSheetDialog = this.dialog;
                int defaultValue = ManagePointBottomSheetDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managePointBottomSheetDialog, "this$0");
                RoutePointListener routePointListener = managePointBottomSheetDialog.pointUpdateListener;
                if (routePointListener != null) {
                    routePointListener.onEditPoint(managePointBottomSheetDialog.getPoint());
                    return;
                }
                return;
            }
            default: {
                ManagePointBottomSheetDialog managePointBottomSheetDialog = this.dialog;
                int defaultValue = ManagePointBottomSheetDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managePointBottomSheetDialog, "this$0");
                // Uses no gravity and no style attribute, with R.style.CustomPopupMenuStyle as the
                // style resource. The menu is anchored to the clicked view.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, 0, 0, R.style.CustomPopupMenuStyle);
                popupMenu.inflate(R.menu.bottom_sheet_menu);
                // A new item listener is made for each popup. It reads the dialog's point when an
                // item is tapped, not when the menu opens.
                popupMenu.setOnMenuItemClickListener(new PointMenuItemClickListener(managePointBottomSheetDialog));
                popupMenu.show();
                return;
            }
        }
    }
}
