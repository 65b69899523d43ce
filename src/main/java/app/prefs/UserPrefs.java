package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.auth.AuthCredentialsUI;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI;

import java.lang.reflect.Type;

/**
 * Encrypted store in the file "user". It holds credentials, profile, map settings and cached
 * pricing plans, stored as JSON strings or booleans.
 */
public final class UserPrefs extends EncryptedPrefs {

    public UserPrefs(Context context) {
        super(context, "user");
    }

    /**
     * Both setters store the JSON text "null" rather than removing the keys. Reading the keys back
     * still gives null, because Gson parses that text to null.
     */
    public final void clearCredentials() {
        setAnonymousCredentials(null);
        setCredentials(null);
    }

    public final void setAnonymousCredentials(IAuthCredentials anonymousCredential) {
        String result = gson.toJson(anonymousCredential);
        getSharedPref().edit().putString("user.anonymous", result).apply();
    }

    public final IAuthCredentials getCredentials() {
        String string = getSharedPref().getString("user.credentials", null);
        // Parses into the concrete AuthCredentialsUI because Gson cannot instantiate an interface.
        // UserUI plays the same role in getUserData.
        return string != null ? gson.fromJson(string, AuthCredentialsUI.class) : null;
    }

    public final void setCredentials(IAuthCredentials credentials) {
        String result = gson.toJson(credentials);
        getSharedPref().edit().putString("user.credentials", result).apply();
    }

    public final IUser getUserData() {
        String string = getSharedPref().getString("user.data", null);
        return string != null ? gson.fromJson(string, UserUI.class) : null;
    }

    public final void setUserData(IUser userData) {
        String result = gson.toJson(userData);
        getSharedPref().edit().putString("user.data", result).apply();
    }

    public final RendaRixMode getRendaRixMode() {
        SharedPreferences preferences = getSharedPref();
        RendaRixMode defaultMode = RendaRixMode.Driving;
        // The default covers a missing key. valueOf throws IllegalArgumentException for a stored
        // name that is not a RendaRixMode constant, and that is not caught here.
        String x = preferences.getString("map.travel.mode", defaultMode.name());
        RendaRixMode result;
        if (x == null) {
            result = null;
        } else {
            result = RendaRixMode.valueOf(x);
        }

        return result != null ? result : defaultMode;
    }

    public final void setRendaRixMode(RendaRixMode value) {
        // value must not be null; name() on null throws NullPointerException.
        getSharedPref().edit().putString("map.travel.mode", value.name()).apply();
    }

    /** Whether the chosen travel mode is driving; the home map's travel profile dialog sets it with the mode. */
    public final void setDriving(boolean value) {
        getSharedPref().edit().putBoolean("map.travel.driving", value).apply();
    }

    public final void setNavigationPrompt(boolean value) {
        getSharedPref().edit().putBoolean("navigation.prompt", value).apply();
    }

    /**
     * When never set, drop pin defaults to true and the navigation widget to false.
     */
    public final boolean getDropPinOnMap() {
        return getSharedPref().getBoolean("drop.pin.map", true);
    }

    public final void setDropPinOnMap(boolean value) {
        getSharedPref().edit().putBoolean("drop.pin.map", value).apply();
    }

    public final boolean getNavigationWidgetEnabled() {
        return getSharedPref().getBoolean("navigationWidgetEnabled", false);
    }

    public final void setNavigationWidgetEnabled(boolean value) {
        getSharedPref().edit().putBoolean("navigationWidgetEnabled", value).apply();
    }

    /**
     * Returns null both when nothing is cached and when the cached JSON cannot be parsed.
     */
    public final IPaginationList<IPricingPlan> getPricingPlans() {
        IPaginationList<IPricingPlan> list = null;
        try {
            // The token names PaginationListUI<PricingPlanUI>, so Gson builds concrete classes for
            // the interface-typed result.
            Type typeToken = new PricingPlanListTypeToken().getType();
            String string = getSharedPref().getString("price.plans", null);
            if (string != null) {
                list = gson.fromJson(string, typeToken);
            }
        } catch (Exception e) {
            // an unreadable cache counts as no cached plans
        }
        return list;
    }

    public final void setPricingPlans(IPaginationList<IPricingPlan> value) {
        String result = gson.toJson(value);
        getSharedPref().edit().putString("price.plans", result).apply();
    }

    // Names the view models and screens call the members above by.

    public final IUser loadUser() {
        return getUserData();
    }

    public final IUser getCurrentUser() {
        return getUserData();
    }

    public final void saveUser(IUser user) {
        setUserData(user);
    }

    public final IPaginationList<IPricingPlan> loadPricingPlans() {
        return getPricingPlans();
    }

    public final void savePricingPlans(IPaginationList<IPricingPlan> value) {
        setPricingPlans(value);
    }

    /** The signed-in user's credentials, whose access token the requests carry first. */
    public final void saveAccessToken(IAuthCredentials credentials) {
        setCredentials(credentials);
    }

    /** The anonymous credentials, used while no user is signed in. */
    public final void saveAuthCredentials(IAuthCredentials credentials) {
        setAnonymousCredentials(credentials);
    }

    public final boolean isDropPinOnMap() {
        return getDropPinOnMap();
    }

    public final RendaRixMode loadRendaRixMode() {
        return getRendaRixMode();
    }

    public final boolean isNavigationWidgetEnabled() {
        return getNavigationWidgetEnabled();
    }

    /** Keep the screen on while the app shows (read back by every screen as "stay.awake"). */
    public final void stayAwakePreference(boolean value) {
        getSharedPref().edit().putBoolean("stay.awake", value).apply();
    }

    /** The signed-in user's credentials, as sign-in stores them. */
    public final void setAuthCredentials(IAuthCredentials credentials) {
        setCredentials(credentials);
    }

    public final void saveCredentials(IAuthCredentials credentials) {
        setCredentials(credentials);
    }

    /** Credentials of a sign-in still waiting for its phone to be verified. */
    public final void setPendingCredentials(IAuthCredentials credentials) {
        getSharedPref().edit().putString("user.pending", gson.toJson(credentials)).apply();
    }

    public final void setUserId(String userId) {
        getSharedPref().edit().putString("user.id", userId).apply();
    }

    public final void setUser(IUser user) {
        setUserData(user);
    }

    /** Logout: drops everything the store holds. */
    public final void clear() {
        getSharedPref().edit().clear().apply();
    }

    /** The stored user (same as getUserData). */
    public final IUser getUser() {
        return getUserData();
    }
}
