/*
 * Shows the stop list as three kinds of row built from StopListItem values: a total summary, an
 * end point summary, and ordinary stop rows. getItemViewType picks the kind from the item's class
 * and from whether its summary pair is non-null. onCreateViewHolder then inflates the matching
 * layout and wraps its binding in a StopListViewHolder that shares the one listener.
 * onBindViewHolder shows or hides each stop row's drag handle according to dragEnabled. Item IDs
 * are hash codes, so the stable IDs follow the items' value equality.
 */
package app.stop.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseOverlayBinding;
import app.binding.PinEntryBinding;
import app.binding.TwoTextBinding;
import app.stop.list.StopListItem.EndPointSummaryItem;
import app.stop.list.StopListItem.TotalSummaryItem;
import app.ui.callback.ItemListener;
import app.ui.swipe.StopListViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.zalrilia.routeplanner.presentation.view.NumericPinView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

public final class StopListAdapter extends BaseAdapter {
    /**
     * Handed to every view holder this adapter creates, whatever the row kind.
     */
    public final ItemListener<StopListItem> listener;

    /**
     * Whether the stop rows can be reordered. The fragment turns it off while a search filter is
     * shown (it detaches the drag helper then too), and the rows hide their drag handle.
     */
    public boolean dragEnabled = true;

    @Override
    public void onBindViewHolder(app.ui.base.BaseViewHolder holder, int position) {
        // The base bind runs first, so the visibility set below is the last one applied to the
        // drag icon on each bind.
        super.onBindViewHolder(holder, position);
        // Only stop rows carry a PinEntryBinding, so summary rows are left untouched. Rows are
        // recycled, so the visibility is set both ways on every bind. A change to dragEnabled
        // reaches rows already on screen only when they are bound again.
        if (holder instanceof StopListViewHolder && ((StopListViewHolder) holder).binding instanceof PinEntryBinding) {
            // backButton is the row's dragIcon (see onCreateViewHolder).
            ((PinEntryBinding) ((StopListViewHolder) holder).binding).backButton.setVisibility(dragEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public long getItemId(int i) {
        // A hash-code ID, so equal items share one ID. An index out of range falls back to the
        // base ID.
        StopListItem iPointItems = (StopListItem) CollectionsKt.getOrNull(items, i);
        Long valueOf = iPointItems == null ? null : Long.valueOf((long) iPointItems.hashCode());
        return valueOf == null ? super.getItemId(i) : valueOf.longValue();
    }

    // 10: total summary row, 20: end point summary row, 0: stop row.
    @Override
    public int getItemViewType(int i) {
        // Examples: a TotalSummaryItem with a non-null pair gives 10. The same item with a null
        // pair gives 0 and is built as a stop row. A PointItem, or an index out of range where
        // getOrNull returns null, also gives 0.
        StopListItem model = (StopListItem) CollectionsKt.getOrNull(items, i);
        return model instanceof TotalSummaryItem ? ((TotalSummaryItem) model).totalSummary != null ? 10 : 0 : model instanceof EndPointSummaryItem ? ((EndPointSummaryItem) model).endPointSummary != null ? 20 : 0 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        StopListViewHolder viewHolder;
        // Every type other than 10 and 20 gets a stop row, not only 0.
        if (i != 10) {
            if (i != 20) {
                // Each required child is looked up in order. missingId always holds the ID tried
                // last, so when a lookup fails, the exception after the chain names that view.
                View inflate = inflater.inflate(R.layout.li_stop_list, parent, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                int missingId = R.id.dragIcon;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, missingId);
                if (appCompatImageButton != null) {
                    missingId = R.id.fdmpTripStatus;
                    AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, missingId);
                    if (appCompatImageButton2 != null) {
                        missingId = R.id.lblDelayWarning;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
                        if (materialTextView != null) {
                            missingId = R.id.lblPointType;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
                            if (materialTextView2 != null) {
                                missingId = R.id.liStopListAddress;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
                                if (materialTextView3 != null) {
                                    missingId = R.id.liStopListPin;
                                    NumericPinView numericPinView = (NumericPinView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (numericPinView != null) {
                                        missingId = R.id.llRouteSummery;
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, missingId);
                                        if (linearLayoutCompat != null) {
                                            missingId = R.id.txtDistance;
                                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
                                            if (materialTextView4 != null) {
                                                missingId = R.id.txtETA;
                                                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
                                                if (materialTextView5 != null) {
                                                    // The root layout fills the first two binding slots.
                                                    // The holder is returned only when all nine children
                                                    // were found.
                                                    PinEntryBinding pinEntryBinding = new PinEntryBinding(constraintLayout, constraintLayout, appCompatImageButton, appCompatImageButton2, materialTextView, materialTextView2, materialTextView3, numericPinView, linearLayoutCompat, materialTextView4, materialTextView5);
                                                    return new StopListViewHolder(pinEntryBinding, listener);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from whichever lookup above returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            } else {
                // The end point summary row follows the same lookup pattern, with four required
                // children.
                View inflate = inflater.inflate(R.layout.layout_end_time_summary, parent, false);
                int missingId = R.id.imgEndFlag;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (appCompatImageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    missingId = R.id.txtEndPoint;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (materialTextView != null) {
                        missingId = R.id.txtEndPointDistance;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
                        if (materialTextView2 != null) {
                            missingId = R.id.txtEndPointTravelTime;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, missingId);
                            if (materialTextView3 != null) {
                                TwoTextBinding fragmentEndTimeSummaryBinding = new TwoTextBinding(constraintLayout, appCompatImageView, constraintLayout, materialTextView, materialTextView2, materialTextView3);
                                viewHolder = new StopListViewHolder(fragmentEndTimeSummaryBinding, listener);
                                View view = viewHolder.itemView;
                                // Measures the row before layout. 1073741824 is
                                // MeasureSpec.EXACTLY, so the width is fixed at the view's current
                                // width. 0 is UNSPECIFIED, so the height is free to take the
                                // content's height.
                                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                                return viewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        } else {
            int defaultIndex = BaseOverlayBinding.DEFAULT_VALUE;
            androidx.databinding.DataBinderMapper mapper = androidx.databinding.DataBindingUtil.sMapper;
            // The total summary row uses data binding instead of lookups. The layout is inflated
            // without being attached, then bound, with the layout ID telling the binder which
            // binding class to create. The result is cast to BaseOverlayBinding.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(ViewDataBinding.B(null), inflater.inflate(R.layout.layout_total_distance_summary, parent, false), R.layout.layout_total_distance_summary);
            // bind can return null. This check throws at once rather than passing null on to the
            // view holder.
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            viewHolder = new StopListViewHolder((BaseOverlayBinding) binding, listener);
            View view = viewHolder.itemView;
            // Same measure step as the end point summary row: exact current width, unconstrained
            // height.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        }
        return viewHolder;
    }

    public StopListAdapter(ItemListener<StopListItem> listener) {
        super(null, null, 3);
        // Unlike SelectedPostCodeAdapter, this adapter requires a listener.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // RecyclerView accepts setHasStableIds only before the adapter has observers. Calling it
        // in the constructor runs it before the adapter can be attached.
        setHasStableIds(true);
        setSelectedType(BaseAdapter.SelectedType.None);
    }
}
