package app.swipe;

import android.view.MotionEvent;
import android.view.View;

import com.zalrilia.routeplanner.presentation.home.dialog.ManagePointBottomSheetDialog;

public final class TouchDisallowListener implements View.OnTouchListener {
    /**
     * Mode 0 does nothing. Any other mode blocks the parent from intercepting touches.
     */
    public static final TouchDisallowListener noOp = new TouchDisallowListener(0);
    public static final TouchDisallowListener disallowIntercept = new TouchDisallowListener(1);
    // The listener swiped rows hand the RecyclerView back to once a swipe is released.
    public static final TouchDisallowListener instance = noOp;
    public final int mode;

    public TouchDisallowListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                {
                    int dialogMode = ManagePointBottomSheetDialog.DEFAULT_VALUE;
                    // Keep the parent from intercepting the gesture until the finger is lifted.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking with 0xff removes the pointer-index bits, so the check sees
                    // ACTION_UP for any pointer.
                    if ((motionEvent.getAction() & 0xff) == 1) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
        }
    }

}
