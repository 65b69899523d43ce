/*
 * Reserves a strip below each list item as tall as the divider drawable and paints the drawable
 * into it. The constructor loads the given resource, or a default when none is given, and tints it
 * once; getItemOffsets reserves the space and onDraw positions the drawable per visible child.
 */
package com.zalrilia.routeplanner.presentation.base.adapter.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.routeplanner.R;

import kotlin.math.MathKt;

/**
 * A [RecyclerView.ItemDecoration] that draws a tinted divider at the bottom of list items.
 *
 * <p>With [DividerType.BETWEEN] the last visible child gets no divider; children of
 * view type 10 are skipped.</p>
 */
public final class ItemDividerDecorator extends RecyclerView.ItemDecoration {

    /**
     * Reused for every child in onDraw so no rectangle is allocated per item.
     */
    public final DividerType dividerType;
    public final Rect bounds;
    /**
     * Null when the drawable fails to load; every use checks it, giving zero offsets and no
     * drawing.
     */
    public Drawable divider;

    public enum DividerType { BETWEEN, ALL }

    public ItemDividerDecorator(@NonNull Context context, @DrawableRes @Nullable Integer res, @NonNull DividerType type) {
        super();
        dividerType = type;
        Drawable drawable = ContextCompat.getDrawable(context, res == null ?  R.drawable.ic_divider_rv : res );
        if (drawable != null) {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.text_10));
        }
        divider = drawable;
        bounds = new Rect();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The space is reserved for every item, including view type 10 and the last row, even when
        // onDraw paints nothing there.
        outRect.set(0, 0, 0, divider ==  null ? 0 : divider.getIntrinsicHeight() );
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        canvas.save();

        Rect padding = new Rect();
        if (divider != null) {
            divider.getPadding(padding);
        }

        int left = 0;
        int right = parent.getWidth();
        // With padding clipping, a 1080-wide list with 16 padding on each side and no drawable
        // padding gives left 16 and right 1064; otherwise dividers span the full width and
        // drawable padding is ignored.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft() + padding.left;
            right = parent.getWidth() - parent.getPaddingRight() - padding.right;
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        }

        // For example, 5 attached children give 4 dividers with BETWEEN and 5 with ALL; with no
        // children the count is -1 and nothing is drawn.
        int childCount = parent.getChildCount() - (dividerType == DividerType.ALL ? 0 : 1);

        try {
            for (int index = 0; index < childCount; index++) {
                View child = parent.getChildAt(index);
                int type = parent.getChildViewHolder(parent.getChildAt(index)).getItemViewType();
                if ( type != 10 ) {
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    // Adding the translation keeps the divider with an animating item. With
                    // decorated bottom 300, translation 0 and height 2, the bounds run from 298 to
                    // 300.
                    int top = bounds.bottom + MathKt.roundToInt(child.getTranslationY());
                    int bottom = top - (divider == null ? 0 : divider.getIntrinsicHeight());
                    if (divider != null) divider.setBounds(left, bottom, right, top);
                    if (divider != null) divider.draw(canvas);
                }
            }
            // Any exception thrown while drawing is printed and the remaining dividers of this
            // frame are skipped.
            canvas.restore();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
