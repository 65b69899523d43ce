/*
 * Opens the encrypted store in the file named reviewPref and adds no accessors of its own.
 */
package app.prefs;

import android.content.Context;

public final class ReviewPrefs extends EncryptedPrefs {

    public ReviewPrefs(Context context) {
        super(context, "reviewPref");
    }
}
