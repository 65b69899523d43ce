/*
 * Gives each RecyclerView item fixed left, right and bottom offsets. Only the item at adapter
 * position 0 also gets a top offset, and only when skipTopEdge is false. The constructors mirror
 * Kotlin default-argument overloads: a set bit in the trailing int means skipTopEdge takes its
 * default, false.
 */
package presentation.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int left;
    public int right;
    public int bottom;
    public int top;
    public boolean skipTopEdge;

    public SpacingItemDecoration(int left, int right, int bottom, int top, boolean skipTopEdge, int i) {
        // Bit 16 marks skipTopEdge as omitted. With i = 16, a passed true is replaced by false.
        skipTopEdge = (i & 16) != 0 ? false : skipTopEdge;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
        this.skipTopEdge = skipTopEdge;
    }

    /**
     * start fills both left and right, and top fills both top and bottom.
     */
    public SpacingItemDecoration(int start, int top, boolean skipTopEdge, int i) {
        skipTopEdge = (i & 4) != 0 ? false : skipTopEdge;
        this.left = start;
        this.right = start;
        this.bottom = top;
        this.top = top;
        this.skipTopEdge = skipTopEdge;
    }

    public SpacingItemDecoration(int space, boolean skipTopEdge, int i) {
        skipTopEdge = (i & 2) != 0 ? false : skipTopEdge;
        this.left = space;
        this.right = space;
        this.bottom = space;
        this.top = space;
        this.skipTopEdge = skipTopEdge;
    }

    /** Kotlin callers' SpacingItemDecoration(space): skipTopEdge at its default, false. */
    public SpacingItemDecoration(int space) {
        this(space, false, 2);
    }

    /**
     * All offsets stay 0 and skipTopEdge stays false, so no spacing is added.
     */
    public SpacingItemDecoration() {

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        outRect.left = this.left;
        outRect.right = this.right;
        outRect.bottom = this.bottom;
        // Top is reset for every item so only the first gets it. With top = 8, position 0 gets 8
        // and position 1 gets 0.
        outRect.top = 0;
        if (!this.skipTopEdge && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = this.top;
        }
    }
}
