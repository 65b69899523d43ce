package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.List;

public final class RecentSearchPrefs extends EncryptedPrefs {

    public RecentSearchPrefs(Context context) {
        super(context, "recently.searched");
    }

    /**
     * A missing key and any exception while reading or parsing both give an empty list, so callers never
     * see a parse error.
     */
    public final List<String> getRecentSearches() {
        List list;
        try {
            Type typeToken = new RecentSearchTypeToken().getType();
            SharedPreferences preferences = getSharedPref();
            list = null;
            String string = preferences.getString("recently.searched", null);
            if (string != null) {
                Object searches = gson.fromJson(string, typeToken);
                list = CollectionsKt.take(CollectionsKt.reversed((Iterable) searches), 10);
            }
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        } catch (Exception e) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
