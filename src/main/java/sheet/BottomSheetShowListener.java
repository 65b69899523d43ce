/*
 * When the dialog is shown, this listener finds the Material bottom sheet container and sets its
 * behavior to the expanded state.
 */
package sheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Opens a bottom sheet fully when it is shown, so its whole content is visible without a drag. */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final DialogFragment fragment;
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(DialogFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The lookup may return null. In that case nothing is changed, and the sheet stays in
        // whatever state its behavior starts in.
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
