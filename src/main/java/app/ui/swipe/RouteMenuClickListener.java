/*
 * Handles a tap in the route row's popup menu by matching the item id and passing the route to the
 * holder's listener. It returns true for each of the four ids it matches, consuming the click even
 * when the listener is null, and false for any other id so the menu handles it.
 */
package app.ui.swipe;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;

/**
 * The route row's options menu (route_options_menu): duplicate or delete the row's route through
 * the list's listener. Other ids are not handled.
 */
public final class RouteMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RouteViewHolder holder;
    public final IRoute route;

    public RouteMenuClickListener(RouteViewHolder holder, IRoute route) {
        this.holder = holder;
        this.route = route;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ItemListener<IRoute> listener = holder.listener;
        switch (item.getItemId()) {
            case R.id.menu_duplicate_route:
                if (listener != null) {
                    listener.onDuplicateClick(route);
                }
                return true;
            case R.id.menu_delete_route:
                if (listener != null) {
                    listener.onDeleteClick(route);
                }
                return true;
            // Reset also passes the row's absolute adapter position, which RecyclerView gives as
            // NO_POSITION (-1) once the row is no longer in the adapter.
            case R.id.menu_reset_all:
                if (listener != null) {
                    listener.onResetStopsClick(route, holder.getAbsoluteAdapterPosition());
                }
                return true;
            case R.id.menu_share_route:
                if (listener != null) {
                    listener.onShareClick(route);
                }
                return true;
            default:
                return false;
        }
    }
}
