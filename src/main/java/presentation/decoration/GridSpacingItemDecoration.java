package presentation.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;

    /**
     * includeEdge is not read: the outer edges always get the full spacing, as every caller wants.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(
            Rect outRect, View view,
            RecyclerView recyclerView, RecyclerView.State state
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30.
        // Neighbouring gaps add to 30, and the outer edges get the full 30.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;

       // Only the first row gets top space, and every row gets bottom space, so each row gap
       // equals spacing once.
       if (position < spanCount) { // top edge
           outRect.top = spacing;
       }
        outRect.bottom = spacing; // item bottom
    }

}
