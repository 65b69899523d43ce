/*
 * Waits for the next touch on the RecyclerView after a swipe has left buttons revealed. On a press
 * it re-arms swiping on the controller. It then hands the RecyclerView to a SwipeDragListener,
 * carrying over the same canvas, view holder and swipe values. It never consumes an event, so the
 * RecyclerView still handles each touch in the usual way.
 */
package app.swipe;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.routeplanner.presentation.base.adapter.BaseSwipeController;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeDownListener implements View.OnTouchListener {
    public final BaseSwipeController controller;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * The horizontal offset passed on to the drag listener unchanged.
     */
    public final float dX;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public SwipeDownListener(BaseSwipeController controller, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState, boolean isCurrentlyActive) {
        this.controller = controller;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final BaseSwipeController controller = this.controller;
        final Canvas canvas = this.canvas;
        final RecyclerView recyclerView = this.recyclerView;
        final RecyclerView.ViewHolder viewHolder = this.viewHolder;
        final float dX = this.dX;
        final int actionState = this.actionState;
        final boolean isCurrentlyActive = this.isCurrentlyActive;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(canvas, "$c");
        Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        // On a new touch, the following events go to the drag listener.
        if (motionEvent.getAction() == 0) {
            // The flag must be set before the drag listener takes over, so the coming gesture
            // counts as a swipe.
            controller.swipeAllowed = true;
            // This listener replaces itself, so it acts only on the first press after it is
            // installed.
            recyclerView.setOnTouchListener(new SwipeDragListener(controller, canvas, recyclerView, viewHolder, dX, actionState, isCurrentlyActive));
        }
        // Returning false leaves the event to the RecyclerView's own handling.
        return false;
    }
}
