/*
 * View holder for one marker color in a selection list. bind tints the item's shapeable image with
 * the color and shows a check icon when the item is selected. It also attaches a click listener
 * built from this holder; the binding's root image is the whole item view.
 */
package ui.selection;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import app.ui.callback.ResultCallback;

import app.auth.otp.ViewClickListener;
import app.binding.ShapeImageBinding;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.base.BaseViewHolder;

public final class ColorViewHolder extends BaseViewHolder {

    public final ShapeImageBinding binding;
    public final ResultCallback<MarkerColors> colorListener;
    public final Fragment fragment;

    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    public ColorViewHolder(ShapeImageBinding binding, ResultCallback<MarkerColors> colorListener,
                           Fragment fragment) {
        super(binding, null);
        // A null fragment fails here with NullPointerException, reported under the name context,
        // before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "context");
        this.binding = binding;
        this.colorListener = colorListener;
        this.fragment = fragment;
    }

    @Override
    public void bind(Object data, boolean isSelected, kotlin.jvm.functions.Function0 action) {
        // data must be a MarkerColors; any other type fails this cast with ClassCastException.
        MarkerColors color = (MarkerColors) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        this.selected = isSelected;
        ShapeableImageView image = this.binding.rootView;
        // parseColor accepts #RRGGBB, #AARRGGBB and some color names; any other string throws
        // IllegalArgumentException during bind.
        int parseColor = Color.parseColor(color.getColorHex());
        ColorStateList c = ColorStateList.valueOf(parseColor);
        image.setBackgroundTintList(c);
        if (isSelected) {
            image.setImageResource(R.drawable.ic_check);
        } else {
            // Clears the check from a recycled view that last showed a selected item.
            image.setImageIcon(null);
        }
        // Each bind installs a new listener that replaces the previous one.
        image.setOnClickListener(new ViewClickListener(this, 4));
    }
}
