/*
 * Reacts to bottom sheet state changes on the home map. When the sheet settles expanded or
 * collapsed, it resets the bottom padding of the fragment's results list to the matching peek
 * height and calls the fragment's drop-pin animation with opposite arguments. Slide events and all
 * other states are ignored.
 */
package app.home.map;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final HomeMapFragment fragment;

    public BottomSheetStateCallback(HomeMapFragment homeMapFragment) {
        super();
        this.fragment = homeMapFragment;
    }

    @Override
    public void onSlide(View view, float f) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override
    public void onStateChanged(View bottomSheet, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // 3 is the expanded state, 4 the collapsed one
        if (i != 3) {
            // Other states, such as dragging or settling, fall through without touching the
            // padding or the pins.
            if (i == 4) {
                RecyclerView recyclerView = HomeMapFragment.getViewBinding(this.fragment).resultsList;
                // Only the bottom padding is replaced, since left, top and right are read back
                // unchanged. Collapsed uses the normal peek height dimension.
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), recyclerView.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_peek_height));
                HomeMapFragment.animateDropPinViews(this.fragment, 1.0f, 0.0f, true);
            }
        } else {
            RecyclerView recyclerView = HomeMapFragment.getViewBinding(this.fragment).resultsList;
            // Expanded uses the large peek height dimension and the reverse animation arguments: 0
            // to 1 with false here, against 1 to 0 with true when collapsed.
            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), recyclerView.getResources().getDimensionPixelSize(R.dimen.bottom_sheet_peek_height_large));
            HomeMapFragment.animateDropPinViews(this.fragment, 0.0f, 1.0f, false);
        }
    }
}
