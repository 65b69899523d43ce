/*
 * Handles clicks on dialogs and list rows, with kind deciding how target and data are cast: a
 * dialog's negative callback, address and string rows, pricing plans and travel mode warnings.
 * Each row branch reports only to the listener held by its view holder, and skips the report when
 * that listener is null.
 */
package app.listeners;

import android.view.View;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;
import com.zalrilia.routeplanner.presentation.home.fragment.map.adapter.AddressPostCodeAdapter;

import app.address.AddressPostCodeViewHolder;
import app.address.StringViewHolder;
import app.navigation.maps.TravelModeBinder;
import app.pricing.viewholder.PricingPlanViewHolder;
import app.ui.callback.ExtendedItemListener;
import app.ui.callback.ItemListener;
import app.support.CompatUtils;

/**
 * Shared click listener whose behaviour is selected by {@code kind}.
 */
public final class ItemClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    public ItemClickHandler(final Object target, final Object data, final int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Kinds 0 to 5 are explicit; any other kind treats target as a RendaRixMode and data as a
     * TravelModeBinder.
     */
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                // Kind 0 invokes the negative callback first and dismisses the dialog after it.
                kotlin.jvm.functions.Function0 onNegative = (kotlin.jvm.functions.Function0) target;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) data;
                onNegative.invoke();
                dialog.dismiss();
                break;
            }
            case 1: {
                AddressPostCodeViewHolder holder = (AddressPostCodeViewHolder) target;
                IAddressPostCode item = (IAddressPostCode) data;
                // Favourite rows toggle the item's selected flag, even with no listener set, and
                // report it through onItemInserted at the holder's current adapter position; other
                // row types report a plain onItemClick.
                if (holder.type == AddressPostCodeAdapter.Type.Favourite) {
                    item.setSelected(!item.isSelected());
                    ItemListener<IAddressPostCode> listener = holder.dataSource;
                    if (listener != null) {
                        listener.onItemInserted(item, holder.getAbsoluteAdapterPosition());
                    }
                } else {
                    ItemListener<IAddressPostCode> listener = holder.dataSource;
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
                break;
            }
            case 2: {
                // Kind 2 passes the row's string to the listener unchanged.
                StringViewHolder holder = (StringViewHolder) target;
                String item = (String) data;
                ItemListener<String> listener = holder.dataSource;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                break;
            }
            case 3: {
                // Kind 3 casts target to the plan and data to its holder, the reverse of the row
                // kinds; for the check below, an available, current, unexpired plan is skipped,
                // the same plan once expired passes, and any trial or unavailable plan is skipped
                // whatever its other flags.
                IPricingPlan plan = (IPricingPlan) target;
                PricingPlanViewHolder holder = (PricingPlanViewHolder) data;
                // Only plans that can still be bought are passed on
                if (plan.isAvailable() && (!plan.isCurrent() || plan.isExpired()) && !plan.isTrial()) {
                    ExtendedItemListener<IPricingPlan> listener = holder.listener;
                    if (listener != null) {
                        listener.onItemClick(plan);
                    }
                }
                break;
            }
            default: {
                // Every kind other than 0 to 3 lands here, and a mode with a null description
                // produces no warning.
                RendaRixMode mode = (RendaRixMode) target;
                TravelModeBinder holder = (TravelModeBinder) data;
                Number description = mode.getDescription();
                if (description != null) {
                    // The description is narrowed to an int and passed with the holder to
                    // CompatUtils.getStringWithArgs, and the returned text goes to the listener's
                    // onWarning.
                    int descriptionRes = description.intValue();
                    ItemListener<RendaRixMode> listener = holder.travelModeHolder;
                    if (listener != null) {
                        listener.onWarning(CompatUtils.getStringWithArgs(holder, descriptionRes));
                    }
                }
                break;
            }
        }
    }
}
