/*
 * Handles a tap on one navigation app row. It passes the row's map to the listener of the
 * NavigationMapBinder that made it. Which listener method it calls depends on the install state
 * captured at bind time.
 */
package app.navigation.maps;

import android.view.View;

import app.mapsettings.NavigationTypeAdapter;

import com.zalrilia.routeplanner.common.type.NavigationMap;

public final class MapOptionClickListener implements View.OnClickListener {
    public final boolean isInstalled;
    public final NavigationMap navigationMap;
    public final NavigationMapBinder adapter;

    public MapOptionClickListener(boolean isInstalled, NavigationMap navigationMap, NavigationMapBinder adapter) {
        this.isInstalled = isInstalled;
        this.navigationMap = navigationMap;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // The fields are copied to locals first. The map and binder are checked for null before
        // any listener call.
        boolean isInstalled = this.isInstalled;
        NavigationMap currentNavMap = this.navigationMap;
        NavigationMapBinder adapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentNavMap, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Installed apps and OtherMaps go to onNavigationDownload, and every other map goes to
        // onNavigationSelected. For example, a map whose app is not installed calls
        // onNavigationSelected. A null listener means the tap does nothing.
        if (isInstalled || currentNavMap == NavigationMap.OtherMaps) {
            NavigationTypeAdapter.NavigationTypeListener listener = adapter.listener;
            if (listener != null) {
                listener.onNavigationDownload(currentNavMap);
            }
        } else {
            NavigationTypeAdapter.NavigationTypeListener listener = adapter.listener;
            if (listener != null) {
                listener.onNavigationSelected(currentNavMap);
            }
        }
    }
}
