/*
 * A single click-listener class shared by several controls of the manage-point sheet, where the
 * action code given at construction picks the behaviour. Code 0 dismisses the sheet. Code 1
 * reports the dialog's current point through onPointSelected if it is done, or through
 * onPointMarkedDone if it isn't. Any other code asks for the point's details through
 * onShowPointDetails. The listener calls read the point at click time and are skipped when the
 * dialog has no pointUpdateListener.
 */
package presentation.point.listener;

import android.view.View;

import app.ui.callback.RoutePointListener;

import com.zalrilia.routeplanner.presentation.home.dialog.ManagePointBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only 0 and 1 are singled out, and every other value shares
     * the details branch.
     */
    public final int action;
    public final ManagePointBottomSheetDialog dialog;

    public BottomSheetClickListener(ManagePointBottomSheetDialog managePointBottomSheetDialog, int action) {
        this.action = action;
        this.dialog = managePointBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BottomSheetDialogFragment bottomSheetDialogFragment = this.dialog;
                int defaultValue = ManagePointBottomSheetDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "this$0");
                // Dismisses without calling any listener, so nothing is reported for this click.
                bottomSheetDialogFragment.dismiss();
                return;
            }
            case 1: {
                ManagePointBottomSheetDialog managePointBottomSheetDialog = this.dialog;
                int defaultValue = ManagePointBottomSheetDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managePointBottomSheetDialog, "this$0");
                // isDone is read once, so the branch taken follows the point's state at the moment
                // of the click. For example, a done point gives onPointSelected and an undone one
                // gives onPointMarkedDone.
                boolean isDone = managePointBottomSheetDialog.getPoint().isDone();
                if (isDone) {
                    // A null pointUpdateListener makes the click a silent no-op, and the same
                    // holds in every listener branch.
                    RoutePointListener routePointListener = managePointBottomSheetDialog.pointUpdateListener;
                    if (routePointListener != null) {
                        routePointListener.onPointSelected(managePointBottomSheetDialog.getPoint());
                        return;
                    }
                    return;
                } else if (isDone) {
                    return;
                } else {
                    RoutePointListener routePointListener = managePointBottomSheetDialog.pointUpdateListener;
                    if (routePointListener != null) {
                        routePointListener.onPointMarkedDone(managePointBottomSheetDialog.getPoint());
                        return;
                    }
                    return;
                }
            }
            // Reached for any code except 0 and 1, for example 2 or -1.
            default: {
                ManagePointBottomSheetDialog managePointBottomSheetDialog = this.dialog;
                int defaultValue = ManagePointBottomSheetDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(managePointBottomSheetDialog, "this$0");
                RoutePointListener routePointListener = managePointBottomSheetDialog.pointUpdateListener;
                if (routePointListener != null) {
                    routePointListener.onShowPointDetails(managePointBottomSheetDialog.getPoint());
                    return;
                }
                return;
            }
        }
    }
}
