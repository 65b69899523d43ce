/*
 * A shared stateless touch listener. On every event it asks the view's direct parent not to
 * intercept touches, and it withdraws that request when an ACTION_UP arrives. Both paths return
 * false, so the view's own touch handling still runs.
 */
package editstop;

import android.view.MotionEvent;
import android.view.View;

import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;

public final class TouchDisallowListener implements android.view.View.OnTouchListener {
    public static final TouchDisallowListener INSTANCE = new TouchDisallowListener();

    public TouchDisallowListener() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // keep the parent from intercepting until the finger is lifted
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // 255 is MotionEvent.ACTION_MASK and 1 is ACTION_UP. ACTION_CANCEL does not match, so only
        // a lift clears the request.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }
        return false;
    }
}
