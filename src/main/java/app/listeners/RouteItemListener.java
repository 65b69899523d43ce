/*
 * Stop list callback for a manage-route fragment that reacts only to point rows. Selecting one
 * opens the trip status dialog for its stop, and removing one passes the stop to the fragment's
 * pointListener.onDeleteStop. Reorder, move, hide, long press and delete events do nothing, and
 * text events fall back to the interface's default implementations.
 */
package app.listeners;

import androidx.viewbinding.ViewBinding;

import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;

import app.stop.list.StopListItem;

public final class RouteItemListener implements ItemListener<StopListItem> {

    public final BaseManageRouteFragment<ViewBinding> fragment;

    public RouteItemListener(BaseManageRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(StopListItem item) {
        if (item instanceof StopListItem.PointItem) {
            fragment.showTripStatusInfoDialog(((StopListItem.PointItem) item).point);
        }
    }

    @Override
    public void onItemRemoved(StopListItem item) {
        if (item instanceof StopListItem.PointItem) {
            IPoint point = ((StopListItem.PointItem) item).point;
            fragment.pointListener.onDeleteStop(point);
        }
    }

    @Override
    public void onItemReordered(StopListItem item, int fromPosition) {
        // no-op
    }

    @Override
    public void onTextChanged(String text) {
        // Kotlin interface defaults are reached through DefaultImpls, so Java classes call them
        // explicitly.
        ItemListener.DefaultImpls.onTextChanged(this, text);
    }

    @Override
    public void onTextEntered(String text) {
        ItemListener.DefaultImpls.onTextEntered(this, text);
    }

    @Override
    public void onItemLongPressed(StopListItem item) {
        // no-op
    }

    @Override
    public void onItemHidden(StopListItem item) {
        // no-op
    }

    @Override
    public void onItemMoved(StopListItem item, int toPosition) {
        // no-op
    }

    /**
     * Only onItemRemoved deletes a stop; this delete event is ignored.
     */
    @Override
    public void onItemDeleted(StopListItem item) {
        // no-op
    }
}
