/*
 * Forwards every touch on the RecyclerView to the controller's handleTouch together with the
 * drawing state captured when it was created. It adds no logic of its own and never consumes the
 * event.
 */
package app.swipe;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.routeplanner.presentation.base.adapter.BaseSwipeController;

public final class SwipeDragListener implements View.OnTouchListener {
    public final BaseSwipeController controller;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dX;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public SwipeDragListener(BaseSwipeController controller, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState, boolean isCurrentlyActive) {
        this.controller = controller;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // The captured canvas, holder and offsets let the controller redraw the row during the
        // drag without fresh values.
        BaseSwipeController.handleTouch(this.controller, this.canvas, this.recyclerView, this.viewHolder, this.dX, this.actionState, this.isCurrentlyActive, view, motionEvent);
        // False keeps normal scrolling and clicks working alongside the swipe handling.
        return false;
    }
}
