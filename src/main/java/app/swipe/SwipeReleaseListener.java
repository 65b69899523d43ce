/*
 * Ends a swipe when the finger lifts or the gesture is cancelled. It compares the horizontal
 * offset with the controller's swipe threshold to decide whether buttons stay revealed on the left
 * side, on the right side, or on neither. If a side stays revealed, it hands the RecyclerView to a
 * SwipeDownListener and makes the list's children unclickable. Otherwise it clears the
 * controller's active holder. Every other action is ignored.
 */
package app.swipe;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.swipe.TrashSwipeController;

import com.zalrilia.routeplanner.presentation.base.adapter.BaseSwipeController;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeReleaseListener implements View.OnTouchListener {
    public final BaseSwipeController controller;
    public final float dX;
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * The vertical offset; it is passed to the SwipeDownListener in the place of the horizontal
     * offset.
     */
    public final float dY;
    public final int actionState;
    public final boolean isCurrentlyActive;

    public SwipeReleaseListener(BaseSwipeController controller, float dX, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive) {
        this.controller = controller;
        this.dX = dX;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = dY;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final BaseSwipeController controller = this.controller;
        float dX = this.dX;
        final Canvas canvas = this.canvas;
        final RecyclerView recyclerView = this.recyclerView;
        final RecyclerView.ViewHolder viewHolder = this.viewHolder;
        final float dY = this.dY;
        final int actionState = this.actionState;
        final boolean isCurrentlyActive = this.isCurrentlyActive;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(canvas, "$c");
        Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; both end the swipe the same way.
        switch (motionEvent.getAction()) {
            case 1:
            case 3:
                // Finger lifted or gesture cancelled: decide which side's buttons stay revealed.
                controller.pendingReset = true;
                // Only a release past the positive threshold on a non-trash controller reveals the
                // left side. A release within the threshold hides both sides; every other release
                // reveals the right side.
                if (!(dX < -BaseSwipeController.getSwipeThreshold$default(controller, 0, 1, null))
                        && !(dX > BaseSwipeController.getSwipeThreshold$default(controller, 0, 1, null))) {
                    // For example, with a threshold of 100, an offset of 50 or -100 ends up here
                    // and nothing stays revealed.
                    controller.viewState = BaseSwipeController.ViewState.GONE;
                } else if (dX < -BaseSwipeController.getSwipeThreshold$default(controller, 0, 1, null)
                        || !(dX > BaseSwipeController.getSwipeThreshold$default(controller, 0, 1, null))
                        || controller instanceof TrashSwipeController) {
                    // With a threshold of 100, an offset of -150 ends up here, and so does 150 on
                    // a TrashSwipeController.
                    controller.viewState = BaseSwipeController.ViewState.RIGHT_VISIBLE;
                } else {
                    // Reached only when the offset is above the threshold, for example 150 against
                    // 100, on a controller that is not a TrashSwipeController.
                    controller.viewState = BaseSwipeController.ViewState.LEFT_VISIBLE;
                }
                // Only a revealed state needs the follow-up listener; a hidden state drops the
                // active row instead.
                if (controller.viewState != BaseSwipeController.ViewState.GONE) {
                    recyclerView.setOnTouchListener(new SwipeDownListener(controller, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive));
                    // Children stay unclickable while buttons are revealed, so the next tap goes
                    // to the swipe handling, not to a row.
                    controller.setChildrenClickable(recyclerView, false);
                    break;
                }
                // Clearing the active holder means no row is treated as swiped after a release
                // within the threshold.
                controller.activeHolder = null;
                break;
        }
        return false;
    }
}
