/*
 * Click listener for the end-type, delete and delay controls of the manage-point sheet, where the
 * action code given at construction picks the call. Code 0 clears the point's type if it is
 * already the end, or otherwise asks to set it as end. Code 1 asks to delete the point. Any other
 * code requests delay info. Each call goes to the dialog's pointUpdateListener with the point read
 * at click time, and is skipped when that listener is null.
 */
package presentation.point.listener;

import android.view.View;

import app.ui.callback.RoutePointListener;

import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.presentation.home.dialog.ManagePointBottomSheetDialog;

public final class PointTypeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, where 0 and 1 have their own cases.
     */
    public final int action;
    public final ManagePointBottomSheetDialog dialog;

    public PointTypeClickListener(ManagePointBottomSheetDialog managePointBottomSheetDialog, int action) {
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
                // Compared by reference with PointType.End. For example, a point typed Start takes
                // the onSetAsEnd branch, not the clear branch.
                boolean isEnd = managePointBottomSheetDialog.getPoint().getType() == PointType.End;
                if (isEnd) {
                    RoutePointListener routePointListener = managePointBottomSheetDialog.pointUpdateListener;
                    if (routePointListener != null) {
                        routePointListener.onClearPointType(managePointBottomSheetDialog.getPoint());
                        return;
                    }
                    return;
                } else if (isEnd) {
                    return;
                } else {
                    RoutePointListener routePointListener = managePointBottomSheetDialog.pointUpdateListener;
                    if (routePointListener != null) {
                        routePointListener.onSetAsEnd(managePointBottomSheetDialog.getPoint());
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
                    // Only requests the deletion. This listener neither dismisses the sheet nor
                    // changes the point itself.
                    routePointListener.onDeletePoint(managePointBottomSheetDialog.getPoint());
                    return;
                }
                return;
            }
            // The delay warning's click (action 2) and any other action code show the delay info.
            default: {
                ManagePointBottomSheetDialog managePointBottomSheetDialog = this.dialog;
                int defaultValue = ManagePointBottomSheetDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managePointBottomSheetDialog, "this$0");
                RoutePointListener routePointListener = managePointBottomSheetDialog.pointUpdateListener;
                if (routePointListener != null) {
                    routePointListener.onDelayInfo(managePointBottomSheetDialog.getPoint());
                    return;
                }
                return;
            }
        }
    }
}
