/*
 * Draws swipe action buttons for a RecyclerView through a shared BaseSwipeController. On each
 * onDraw pass it reads the controller's activeHolder and asks the controller to draw only while
 * one is set. onDraw runs before the item views are drawn, so the buttons appear beneath the
 * swiped row.
 */
package presentation.decoration;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.routeplanner.presentation.base.adapter.BaseSwipeController;

public final class SwipeDrawDecoration extends RecyclerView.ItemDecoration {
    public final BaseSwipeController swipeController;

    public SwipeDrawDecoration(BaseSwipeController swipeController) {
        this.swipeController = swipeController;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "c");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // activeHolder is read fresh every frame, so the controller's own swipe state alone
        // decides whether anything is drawn.
        BaseSwipeController swipeController = this.swipeController;
        RecyclerView.ViewHolder swipedViewHolder = swipeController.activeHolder;
        // Only draw while an item is being swiped
        if (swipedViewHolder != null) {
            swipeController.drawButtons(canvas, swipedViewHolder, recyclerView);
        }
    }

}
