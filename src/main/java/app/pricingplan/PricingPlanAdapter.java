/*
 * Lists IPricingPlan items in a RecyclerView. Each new row inflates a plan layout and requires a
 * nested RecyclerView and five text views. These are gathered into a RecyclerListBinding and
 * passed with the click listener to a PricingPlanViewHolder. Ids are taken from each plan's
 * hashCode so rows stay matched while the list changes.
 */
package app.pricingplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerListBinding;
import app.pricing.viewholder.PricingPlanViewHolder;
import app.ui.callback.ExtendedItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.CollectionsKt;

public final class PricingPlanAdapter extends BaseAdapter<IPricingPlan, PricingPlanViewHolder> {
    /**
     * Passed unchanged to every PricingPlanViewHolder this adapter creates.
     */
    public final ExtendedItemListener<IPricingPlan> onPlanClick;

    @Override
    public long getItemId(int position) {
        // An out-of-range position gives null here and uses the base adapter's id.
        IPricingPlan plan = CollectionsKt.getOrNull(items, position);
        // The id is the plan's hashCode widened to long, so equal hash codes give equal ids.
        Long id = plan != null ? (long) plan.hashCode() : null;
        return id != null ? id.longValue() : super.getItemId(position);
    }

    @Override
    public PricingPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_pricing_plan, parent, false);
        // i follows the lookup in progress; after a null result it still holds that view's id for
        // the error message.
        int i = R.id.liPpAdvantagesRv;
        // Row creation stops at the first child that the inflated layout lacks.
        RecyclerView recyclerView = (RecyclerView) c3.b_2.b0(viewInflate, R.id.liPpAdvantagesRv);
        if (recyclerView != null) {
            i = R.id.liPpPriceAndPeriodTv;
            MaterialTextView materialTextView = (MaterialTextView) c3.b_2.b0(viewInflate, R.id.liPpPriceAndPeriodTv);
            if (materialTextView != null) {
                i = R.id.liPpStatusTv;
                MaterialTextView materialTextView2 = (MaterialTextView) c3.b_2.b0(viewInflate, R.id.liPpStatusTv);
                if (materialTextView2 != null) {
                    i = R.id.liPpStatusUpdateDateTv;
                    MaterialTextView materialTextView3 = (MaterialTextView) c3.b_2.b0(viewInflate, R.id.liPpStatusUpdateDateTv);
                    if (materialTextView3 != null) {
                        i = R.id.liPpSubtitleTv;
                        MaterialTextView materialTextView4 = (MaterialTextView) c3.b_2.b0(viewInflate, R.id.liPpSubtitleTv);
                        if (materialTextView4 != null) {
                            i = R.id.liPpTitleTv;
                            MaterialTextView materialTextView5 = (MaterialTextView) c3.b_2.b0(viewInflate, R.id.liPpTitleTv);
                            if (materialTextView5 != null) {
                                // The root view must be a ConstraintLayout, and all six children
                                // must have been found before this point is reached.
                                RecyclerListBinding recyclerListBinding = new RecyclerListBinding((ConstraintLayout) viewInflate, recyclerView, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5);
                                return new PricingPlanViewHolder(recyclerListBinding, this.onPlanClick);
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; the resource name of the absent view goes into the
        // NullPointerException message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PricingPlanAdapter(ExtendedItemListener<IPricingPlan> onPlanClick) {
        // Unlike the map settings adapters, no list is passed at construction and setSelectedType
        // is not called.
        super(null, null, 3);
        this.onPlanClick = onPlanClick;
        // Set before attachment, since RecyclerView.Adapter rejects a stable-id change once
        // observers exist.
        setHasStableIds(true);
    }
}
