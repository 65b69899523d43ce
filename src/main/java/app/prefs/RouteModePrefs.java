/*
 * Stores the last used navigation type as JSON in the encrypted file named app, falling back to
 * RoutePlanner when nothing is stored. The navigation-type accessors delegate to the route-mode
 * ones, so both names read and write one key.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrilia.routeplanner.common.type.NavigationType;

public final class RouteModePrefs extends EncryptedPrefs {

    public RouteModePrefs(Context context) {
        super(context, "app");
    }

    public final NavigationType getLastRouteMode() {
        SharedPreferences preferences = getSharedPref();
        NavigationType type = null;
        String string = preferences.getString("last.used.route.mode", null);
        if (string != null) {
            type = gson.fromJson(string, NavigationType.class);
        }
        // Gson writes null as the JSON literal null and reads that literal back as null, so after
        // setLastRouteMode(null) this also returns RoutePlanner.
        return type == null ? NavigationType.RoutePlanner : type;
    }

    public final void setLastRouteMode(NavigationType value) {
        String result = gson.toJson(value);

        getSharedPref().edit().putString("last.used.route.mode", result).apply();
    }

    /** The last route mode under the name the map and the base fragment use. */
    public final NavigationType getNavigationType() {
        return getLastRouteMode();
    }

    public final void setNavigationType(NavigationType value) {
        setLastRouteMode(value);
    }
}
