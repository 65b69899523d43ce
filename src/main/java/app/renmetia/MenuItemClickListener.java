/*
 * Forwards every click on its menu item to the activity's onCameraMenuItemClick, passing the
 * camera captured at construction, and returns true so the click counts as consumed.
 */
package app.renmetia;

import android.view.MenuItem;

import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public MenuItemClickListener(RenmeTiaActivity renmeTiaActivity, z.g_2 cameraPair) {
        activity = renmeTiaActivity;
        camera = cameraPair;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        activity.onCameraMenuItemClick(camera);
        return true;
    }

    public final RenmeTiaActivity activity;
    public final z.g_2 camera;
}
