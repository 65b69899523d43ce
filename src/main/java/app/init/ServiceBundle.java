/*
 * An immutable holder that groups a context with the review and user preference stores.
 * StartupCallback's j handler receives one as its third captured value.
 */
package app.init;

import android.content.Context;

import app.prefs.ReviewPrefs;
import app.prefs.UserPrefs;

public final class ServiceBundle {
    public final Context context;
    public final ReviewPrefs reviewPrefs;
    public final UserPrefs userPrefs;

    public ServiceBundle(Context context, ReviewPrefs reviewPrefs, UserPrefs userPrefs) {
        this.context = context;
        this.reviewPrefs = reviewPrefs;
        this.userPrefs = userPrefs;
    }
}
