/*
 * Handles a click on a travel mode row for two kinds of owner: a TravelModeViewHolder when variant
 * is 0, and a TravelModeBinder for any other variant. Both branches apply the same rule. Without
 * Google navigation, picking any mode other than Driving sends a formatted warning to the owner's
 * listener. Otherwise the mode goes to the listener as a normal item click. The navigation flag
 * and the mode are captured when the row is bound, so later changes reach the click only after the
 * row is bound again.
 */
package app.rendarix;

import android.view.View;

import app.adapter.SelectableViewHolder;
import app.navigation.maps.TravelModeBinder;
import app.support.CompatUtils;
import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.RendaRixMode;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TravelModeClickListener implements View.OnClickListener {
    /**
     * Whether Google navigation was active when the row was bound.
     */
    public final boolean navIsGoogle;
    public final RendaRixMode mode;
    /**
     * Either a TravelModeViewHolder or a TravelModeBinder, depending on variant.
     */
    public final Object owner;
    /**
     * 0 casts owner to TravelModeViewHolder; any other value casts it to TravelModeBinder.
     */
    public final int variant;

    public TravelModeClickListener(boolean navIsGoogle, RendaRixMode rendaRixMode, SelectableViewHolder owner, int variant) {
        this.variant = variant;
        this.navIsGoogle = navIsGoogle;
        this.mode = rendaRixMode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.variant) {
            case 0:
                {
                    boolean navIsGoogle = this.navIsGoogle;
                    RendaRixMode data = this.mode;
                    // The cast throws ClassCastException if owner does not match the variant.
                    TravelModeViewHolder holder = (TravelModeViewHolder) this.owner;
                    Intrinsics.checkNotNullParameter(data, "$data");
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // Modes other than driving are only available with Google navigation.
                    if (!navIsGoogle && data != RendaRixMode.Driving) {
                        ItemListener<RendaRixMode> onSelect = holder.onSelect;
                        // With no listener set, the click is dropped without a warning.
                        if (onSelect != null) {
                            // The message arguments, in order: the title as is, then the title in
                            // lower case.
                            Object[] args = new Object[2];
                            args[0] = data.getTitle();
                            // Locale.ROOT keeps the lower-casing independent of the device
                            // language.
                            String lowerTitle = data.getTitle().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerTitle, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            args[1] = lowerTitle;
                            onSelect.onWarning(CompatUtils.getStringWithArgs(holder, R.string.msg_travel_mode_only_available_in_google, args));
                        }
                    } else {
                        ItemListener<RendaRixMode> onSelect = holder.onSelect;
                        if (onSelect != null) {
                            // Driving always reaches this branch, and so does every mode when
                            // navigation is Google.
                            onSelect.onItemClick(data);
                        }
                    }
                    return;
                }
            default:
                {
                    boolean navIsGoogle = this.navIsGoogle;
                    RendaRixMode data = this.mode;
                    // Same rule as variant 0, but the listener and the string lookup come from the
                    // binder.
                    TravelModeBinder binder = (TravelModeBinder) this.owner;
                    int viewType = TravelModeBinder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(data, "$data");
                    Intrinsics.checkNotNullParameter(binder, "this$0");
                    if (!navIsGoogle && data != RendaRixMode.Driving) {
                        // The binder's travelModeHolder field serves as the item listener here.
                        ItemListener<RendaRixMode> onSelect = binder.travelModeHolder;
                        if (onSelect != null) {
                            Object[] args = new Object[2];
                            args[0] = data.getTitle();
                            String lowerTitle = data.getTitle().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerTitle, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            args[1] = lowerTitle;
                            onSelect.onWarning(CompatUtils.getStringWithArgs(binder, R.string.msg_travel_mode_only_available_in_google, args));
                        }
                    } else {
                        ItemListener<RendaRixMode> onSelect = binder.travelModeHolder;
                        if (onSelect != null) {
                            onSelect.onItemClick(data);
                        }
                    }
                    return;
                }
        }
    }
}
