/*
 * Binds one StopListItem into whichever of three bindings the holder was built with, picking the
 * branch by both the item's subclass and the binding's type and returning at the first match, so a
 * mismatched pair binds nothing. For a point it sets the pin, address, type label, delay label,
 * trip-status icon and leg figures, then the row's click listener. Stop actions reach the screen
 * only when the item listener also implements SwipeActionListener, checked at tap time.
 */
package app.ui.swipe;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.auth.otp.DialogClickListener;
import app.binding.BaseOverlayBinding;
import app.binding.PinEntryBinding;
import app.binding.TwoTextBinding;
import app.stop.list.StopListItem;
import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

import kotlin.jvm.functions.Function0;

import swipe.SwipeActionListener;
import time.DurationFormatter;
import app.ui.base.BaseViewHolder;

/**
 * One row of the stop list: a stop (pin, address, type, delay, trip status, leg distance and
 * time), the route totals or the return leg. A row tap goes to the item listener's onItemClick;
 * the delay label and trip-status icon go to the screen when it listens for stop actions.
 */
public final class StopListViewHolder extends BaseViewHolder {
    public final ViewBinding binding;
    public final ItemListener<StopListItem> itemListener;

    public StopListViewHolder(PinEntryBinding binding, ItemListener<StopListItem> listener) {
        super(binding, null);
        this.binding = binding;
        this.itemListener = listener;
    }

    public StopListViewHolder(TwoTextBinding binding, ItemListener<StopListItem> listener) {
        super(binding, null);
        this.binding = binding;
        this.itemListener = listener;
    }

    public StopListViewHolder(BaseOverlayBinding binding, ItemListener<StopListItem> listener) {
        super(binding, null);
        this.binding = binding;
        this.itemListener = listener;
    }

    /**
     * Null when the item listener doesn't implement SwipeActionListener, in which case the delay
     * and status taps do nothing.
     */
    private SwipeActionListener<StopListItem> actions() {
        return itemListener instanceof SwipeActionListener ? (SwipeActionListener<StopListItem>) itemListener : null;
    }

    @Override
    public void bind(Object data, boolean selected, Function0 action) {
        StopListItem item = (StopListItem) data;
        if (item instanceof StopListItem.TotalSummaryItem && binding instanceof BaseOverlayBinding) {
            BaseOverlayBinding summary = (BaseOverlayBinding) binding;
            summary.titleText.setText(((StopListItem.TotalSummaryItem) item).totalSummary.getFirst());
            summary.subtitleText.setText(((StopListItem.TotalSummaryItem) item).totalSummary.getSecond());
            return;
        }
        if (item instanceof StopListItem.EndPointSummaryItem && binding instanceof TwoTextBinding) {
            TwoTextBinding summary = (TwoTextBinding) binding;
            summary.primaryText.setText(((StopListItem.EndPointSummaryItem) item).endPointSummary.getFirst());
            summary.secondaryText.setText(((StopListItem.EndPointSummaryItem) item).endPointSummary.getSecond());
            return;
        }
        // An item that reaches here and is not a PointItem paired with a PinEntryBinding, such as
        // a summary item in a pin row, leaves the row unchanged.
        if (!(item instanceof StopListItem.PointItem) || !(binding instanceof PinEntryBinding)) {
            return;
        }
        IPoint point = ((StopListItem.PointItem) item).point;
        PinEntryBinding row = (PinEntryBinding) binding;
        // Done stops are grey whatever their own colour; otherwise the hex text goes through
        // Color.parseColor, which throws IllegalArgumentException on text it can't parse.
        int color = point.isDone()
                ? ContextCompat.getColor(row.getRoot().getContext(), R.color.grey)
                : Color.parseColor(point.getColor().getColorHex());
        row.pinView.setNumber(point.actualPosition());
        row.pinView.setColor(color);
        // A repeat count of 1 or more marks the pin as a duplicate.
        row.pinView.setDuplicate(point.getRepeatCount() >= 1);
        // With address "1 High St" and postcode "ab1 2cd", comma_template gets "1 High St" and
        // "AB1 2CD"; an empty postcode shows the address alone.
        row.messageText.setText(point.getPostcode().isEmpty() ? point.getAddress()
                : row.getRoot().getContext().getString(R.string.comma_template, point.getAddress(),
                point.getPostcode().toUpperCase()));
        // Only start and end stops get a label; every other type gets the empty string resource.
        row.subtitleText.setText(point.getType() == PointType.Start ? R.string.stop_type_start
                : point.getType() == PointType.End ? R.string.stop_type_end : R.string.empty);
        // Done stops and a delay of "0" skip parsing; otherwise the delay must parse as a long or
        // NumberFormatException is thrown, and only values above 59 show the label, so "60" shows
        // it and "59" hides it.
        boolean late = !point.isDone() && !"0".equals(point.getDelay()) && Long.parseLong(point.getDelay()) > 59;
        row.titleText.setVisibility(late ? View.VISIBLE : View.GONE);
        // The delay is parsed again at tap time and formatted by DurationFormatter into
        // delay_click_msg.
        row.titleText.setOnClickListener(v -> {
            SwipeActionListener<StopListItem> actions = actions();
            if (actions != null) {
                actions.onDelayMessage(row.getRoot().getContext().getString(R.string.delay_click_msg,
                        DurationFormatter.format(Long.parseLong(point.getDelay()))));
            }
        });
        // When both flags are set the succeeded icon is the one shown.
        boolean finished = point.isSucceeded() || point.isFailed();
        row.closeButton.setVisibility(finished ? View.VISIBLE : View.GONE);
        if (finished) {
            row.closeButton.setImageResource(point.isSucceeded() ? R.drawable.ic_succeeded_icon : R.drawable.ic_failed_icon);
        }
        // Set even when the button is hidden; it passes the whole item, not just the point, to
        // onItemOpen.
        row.closeButton.setOnClickListener(v -> {
            SwipeActionListener<StopListItem> actions = actions();
            if (actions != null) {
                actions.onItemOpen(item);
            }
        });
        // The leg distance goes into distance_in_miles as its String.valueOf text and the travel
        // time is unboxed and formatted as hours.
        row.actionsLayout.setVisibility(point.isDistanceAndTimeAvailable() ? View.VISIBLE : View.GONE);
        if (point.isDistanceAndTimeAvailable()) {
            row.hintText.setText(row.getRoot().getContext().getString(R.string.distance_in_miles,
                    String.valueOf(point.getStopDistance())));
            row.errorText.setText(DurationFormatter.formatHours(point.getStopTravelTime().longValue()));
        }
        // Set last and rebuilt on each bind, so a recycled row's tap reports its current item
        // through DialogClickListener kind 5.
        row.getRoot().setOnClickListener(new DialogClickListener(this, item, 5));
    }
}
