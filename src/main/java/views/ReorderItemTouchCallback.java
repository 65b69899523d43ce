/*
 * Drag-to-reorder support for a RecyclerView, with swiping turned off. A long press starts a drag,
 * and items of view type 10 or 20 can neither be dragged nor be dropped onto. Each accepted step
 * notifies the adapter and then the ReorderListener with the same layout positions. Elevation is
 * raised while an item is held and reset to zero in clearView, which also calls onDragCleared.
 * onChildDraw limits vertical travel to half an item's height beyond the list's padded content
 * area.
 */
package views;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ReorderItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final ReorderListener listener;

    public ReorderItemTouchCallback(ReorderListener reorderListener) {
        // The value 3 is ItemTouchHelper.UP (1) | DOWN (2) as the drag directions; 0 means no
        // swipe directions.
        super(3, 0);
        this.listener = reorderListener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setElevation(0.0f);
        this.listener.onDragCleared();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Items of view type 10 or 20 cannot be dragged
        return viewHolder.getItemViewType() != 10 && viewHolder.getItemViewType() != 20
                ? ItemTouchHelper.Callback.makeMovementFlags(3, 0)
                : ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
            float dY, int actionState, boolean isCurrentlyActive) {
        // An actionState of 0 is the idle state, and no drawing or elevation change happens then.
        if (actionState != 0) {
            viewHolder.itemView.setElevation(isCurrentlyActive ? 15.0f : 0.0f);
            int paddingTop = recyclerView.getPaddingTop();
            int contentBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            View itemView = viewHolder.itemView;
            int halfHeight = itemView.getHeight() / 2;
            int top = itemView.getTop();
            int offset = (int) dY;
            int movedTop = top + offset;
            int movedBottom = itemView.getBottom() + offset;
            // For example, with a top padding of 16 and an item height of 100, halfHeight is 50
            // and minTop is -34. An item at top 40 dragged by dY -100 reaches movedTop -60, so the
            // draw uses -34 - 40 = -74 instead.
            int minTop = paddingTop - halfHeight;
            // Keep the dragged item from moving more than half its height outside the list
            if (movedTop >= minTop && movedBottom <= contentBottom + halfHeight) {
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            } else {
                Number clampedDY;
                if (movedTop < minTop) {
                    clampedDY = minTop - itemView.getTop();
                } else {
                    // Bottom clamp: an item whose bottom would pass contentBottom + halfHeight is
                    // drawn with its bottom exactly at that limit.
                    int maxBottom = contentBottom + halfHeight;
                    clampedDY = movedBottom > maxBottom
                            ? (Number) Integer.valueOf(maxBottom - itemView.getBottom())
                            : Float.valueOf(dY);
                }
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, clampedDY.floatValue(), actionState,
                        isCurrentlyActive);
            }
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        // The move is refused when either holder is a fixed view type, or when the dragged item is
        // shifted horizontally.
        if (viewHolder.getItemViewType() != 10 && viewHolder.getItemViewType() != 20
                && target.getItemViewType() != 10 && target.getItemViewType() != 20
                && (viewHolder.itemView.getTranslationX() == 0.0f ? 1 : 0) != 0) {
            int fromPosition = viewHolder.getLayoutPosition();
            int toPosition = target.getLayoutPosition();
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                // A null adapter skips the notification, but the listener is still told about the
                // move.
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
            viewHolder.itemView.setElevation(15.0f);
            this.listener.onItemMoved(fromPosition, toPosition);
            return true;
        }
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Raises the elevation as soon as a drag starts. The holder may be null when the state
        // goes back to idle, so it is checked first.
        if (actionState != 0) {
            View view;
            if (viewHolder == null) {
                view = null;
            } else {
                view = viewHolder.itemView;
            }
            if (view != null) {
                view.setElevation(15.0f);
            }
        }
    }

    /**
     * Left empty because no swipe directions are enabled.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * onItemMoved is called once per accepted step during a drag, and onDragCleared once when the
     * item is released.
     */
    public interface ReorderListener {
        void onDragCleared();

        void onItemMoved(int fromPosition, int toPosition);
    }
}
