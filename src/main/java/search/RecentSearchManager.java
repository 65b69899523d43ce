/*
 * Keeps recent search strings as one JSON array in shared preferences under the key
 * "recently.searched". It reads and writes through RecentSearchPrefs and answers with Success
 * results directly, without suspending.
 */
package search;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.prefs.RecentSearchPrefs;

import app.data.resource.Resource;
import app.data.resource.Resource.Success;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class RecentSearchManager implements SearchManager {
    public final RecentSearchPrefs preferences;

    public RecentSearchManager(final RecentSearchPrefs preferences) {
        super();
        Intrinsics.checkNotNullParameter(preferences, "recentlySearchedPostCodeSharedPreferences");
        this.preferences = preferences;
    }

    @Override
    public Object saveRecentSearches(final List<String> searches, final Continuation<? super Resource<Unit>> continuation) {
        final RecentSearchPrefs preferences = this.preferences;
        final String saved = preferences.getSharedPreferences().getString("recently.searched", null);
        // Store only when the search is not yet in the saved list
        if (saved == null || !StringsKt.contains(saved, CollectionsKt.first(searches), true)) {
            final List recentSearches = preferences.getRecentSearches();
            // The new searches go after the existing ones and the whole list is written back;
            // apply writes the change asynchronously.
            final String json = preferences.gson.toJson(CollectionsKt.plus(recentSearches, searches));
            preferences.getSharedPreferences().edit().putString("recently.searched", json).apply();
        }
        return new Success(Unit.INSTANCE);
    }

    @Override
    public Object getRecentSearches(final Continuation<? super Resource<List<String>>> continuation) {
        final RecentSearchPrefs recentSearchPrefs = this.preferences;
        // Returns a new read-only list copied from the stored searches.
        return new Success(CollectionsKt.toList(recentSearchPrefs.getRecentSearches()));
    }
}
