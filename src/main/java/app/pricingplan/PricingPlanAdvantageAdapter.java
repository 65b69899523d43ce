/*
 * Shows a plan's advantages as plain strings in a RecyclerView. Each new row inflates a layout
 * with one required text view and wraps it in a TextItemBinder. Stable ids are on, and each id is
 * the string's hashCode.
 */
package app.pricingplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressOrListBinding;
import app.pricing.viewholder.TextItemBinder;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.CollectionsKt;

public final class PricingPlanAdvantageAdapter extends BaseAdapter<String, TextItemBinder> {
    @Override
    public long getItemId(int position) {
        String advantage = CollectionsKt.getOrNull(items, position);
        // String.hashCode depends only on the characters, so two identical advantage texts receive
        // the same id.
        Long id = advantage != null ? (long) advantage.hashCode() : null;
        return id != null ? id.longValue() : super.getItemId(position);
    }

    @Override
    public TextItemBinder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_pricing_plan_advantage, parent, false);
        // With only one required child, the missing-view message can name this id directly without
        // a tracking variable.
        MaterialTextView materialTextView = (MaterialTextView) c3.b_2.b0(viewInflate, R.id.liPpaTitleTv);
        if (materialTextView != null) {
            // The layout's root must be a LinearLayoutCompat for this cast to hold.
            ProgressOrListBinding progressOrListBinding = new ProgressOrListBinding((LinearLayoutCompat) viewInflate, materialTextView, 1);
            return new TextItemBinder(progressOrListBinding);
        }
        String resourceName = viewInflate.getResources().getResourceName(R.id.liPpaTitleTv);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PricingPlanAdvantageAdapter() {
        super(null, null, 3);
        // This runs in the constructor so stable ids are set before any RecyclerView attaches.
        setHasStableIds(true);
    }
}
