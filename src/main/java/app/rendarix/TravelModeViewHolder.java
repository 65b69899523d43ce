/*
 * Binds one travel mode row. The row shows the mode's icon and title, and colours the text and
 * icon background by whether the mode matches the travel mode currently in use. When navigation is
 * not Google, every mode except Driving is dimmed. The row's clicks go to a
 * TravelModeClickListener with variant 0, which applies the same Google-only rule.
 */
package app.rendarix;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import app.adapter.SelectableViewHolder;
import app.binding.ImageLabelRowBinding;
import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TravelModeViewHolder extends SelectableViewHolder<RendaRixMode> {
    public final ImageLabelRowBinding binding;
    public final ItemListener<RendaRixMode> onSelect;
    /**
     * The travel mode in use; the row whose mode equals it is drawn as selected.
     */
    public final RendaRixMode currentTravelMode;
    /**
     * The navigation map in use; only Google enables modes other than Driving.
     */
    public final NavigationMap currentNavMap;

    public TravelModeViewHolder(Fragment context, ImageLabelRowBinding binding, ItemListener<RendaRixMode> onSelect, RendaRixMode currentRendaRixProfile, NavigationMap currentNavMap) {
        super(binding, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentRendaRixProfile, "currentRendaRixProfile");
        Intrinsics.checkNotNullParameter(currentNavMap, "currentNavMap");
        this.binding = binding;
        this.onSelect = onSelect;
        this.currentTravelMode = currentRendaRixProfile;
        this.currentNavMap = currentNavMap;
    }

    @Override
    public void bind(Object data, boolean isSelected, Function0 action) {
        Intrinsics.checkNotNullParameter((RendaRixMode) data, "data");
        Intrinsics.checkNotNullParameter(action, "action");
        RendaRixMode mode = (RendaRixMode) data;
        // The selection is worked out from currentTravelMode, so the isSelected argument does not
        // change how the row looks.
        this.selected = this.currentTravelMode == mode;
        boolean navIsGoogle = this.currentNavMap == NavigationMap.Google;
        ImageLabelRowBinding rowBinding = this.binding;
        TextView textView = rowBinding.labelText;
        textView.setText(mode.getTitle());
        // Selected rows get the main_100 text colour and all others black.
        textView.setTextColor(this.selected ? ContextCompat.getColor(textView.getContext(), R.color.main_100) : ContextCompat.getColor(textView.getContext(), R.color.black));
        ShapeableImageView imageView = rowBinding.iconImage;
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), mode.getImg()));
        imageView = rowBinding.iconImage;
        // The icon's background swaps between the selected and unselected travel profile colours.
        imageView.setBackground(this.selected ? ContextCompat.getDrawable(imageView.getContext(), R.color.travel_profile_selected) : ContextCompat.getDrawable(imageView.getContext(), R.color.travel_profile_unselected));
        LinearLayoutCompat linearLayoutCompat = rowBinding.root;
        // Modes other than driving are dimmed unless navigation uses Google.
        if (mode != RendaRixMode.Driving) {
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "");
            // With another navigation map, a mode such as Walking is drawn at 0.4 alpha, while
            // Driving stays at 1.0.
            linearLayoutCompat.setAlpha(navIsGoogle ? 1.0f : 0.4f);
        } else {
            linearLayoutCompat.setAlpha(1.0f);
        }
        // The listener gets navIsGoogle as it stands at bind time, so a later map change reaches
        // it only after rebinding.
        linearLayoutCompat.setOnClickListener(new TravelModeClickListener(navIsGoogle, mode, this, 0));
    }
}
