/*
 * Reads and writes the drag state kept on the FloatingWindow. Touch-down records the window's
 * start position and the finger's start point. Each move places the window at that start plus the
 * finger's offset from touch-down. Touch-up clicks only if no move ever gave a nonzero offset.
 */
package floatingwindow

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Moves the floating window with the finger; a touch that doesn't move counts as a click. */
class DragTouchListener(private val window: FloatingWindow) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Raw screen coordinates are used because the view moves with the window, so
            // coordinates relative to the view would shift under the finger.
            MotionEvent.ACTION_DOWN -> {
                window.startX = window.layoutParams.x
                window.startY = window.layoutParams.y
                window.lastX = event.rawX.toInt()
                window.lastY = event.rawY.toInt()
                window.isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // lastX and lastY are set only on touch-down, so dx and dy are offsets from where
                // the finger first landed, not from the previous move. With the window at x=100,
                // the finger down at rawX=500 and now at 530, dx is 30 and x becomes 130.
                val dx = event.rawX.toInt() - window.lastX
                val dy = event.rawY.toInt() - window.lastY
                // Once set, isDragging stays true for the rest of the gesture, even if the finger
                // returns to its start point.
                if (dx != 0 || dy != 0) window.isDragging = true
                window.layoutParams.x = window.startX + dx
                window.layoutParams.y = window.startY + dy
                // Only a showing window is relaid out, but the new position is stored in
                // layoutParams either way.
                if (window.isShowing) window.windowManager?.updateViewLayout(window.rootView, window.layoutParams)
            }
            // Because this listener consumes every event, the explicit performClick is what lets
            // the view's click handling run after a touch without movement.
            MotionEvent.ACTION_UP -> if (!window.isDragging) view.performClick()
        }
        // Consuming ACTION_DOWN as well keeps the rest of the gesture coming to this listener.
        return true
    }
}
