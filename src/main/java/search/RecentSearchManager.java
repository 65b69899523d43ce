package search;

import ck.q_2;

import dk.s_2;

import gk.d_2;

import java.util.List;

import app.prefs.RecentSearchPrefs;

import resource.Resource;
import resource.Success;

import animations.a_2;

import xk.r_2;

public final class RecentSearchManager implements SearchManager {
    public final RecentSearchPrefs preferences;

    public RecentSearchManager(final RecentSearchPrefs preferences) {
        super();
        a_2.g(preferences, "recentlySearchedPostCodeSharedPreferences");
        this.preferences = preferences;
    }

    @Override
    public Object saveRecentSearches(final List<String> searches, final d_2<? super Resource<q_2>> continuation) {
        final RecentSearchPrefs preferences = this.preferences;
        // Null here means nothing has been stored yet, so the save always goes ahead.
        final String saved = preferences.getSharedPreferences().getString("recently.searched", null);
        // Store only when the search is not yet in the saved list
        if (saved == null || !r_2.Z(saved, s_2.j1(searches), true)) {
            final List recentSearches = preferences.getRecentSearches();
            // The whole list is serialised again and written under the same key the check above
            // reads.
            final String json = preferences.gson.toJson(s_2.s1(recentSearches, searches));
            // apply() updates memory at once and writes to disk in the background, so this never
            // blocks and never reports a write failure.
            preferences.getSharedPreferences().edit().putString("recently.searched", json).apply();
        }
        // Always Success; the continuation is never used and the method never suspends.
        return new Success(q_2.a);
    }

    @Override
    public Object getRecentSearches(final d_2<? super Resource<List<String>>> continuation) {
        final RecentSearchPrefs recentSearchPrefs = this.preferences;
        return new Success(s_2.A1(recentSearchPrefs.getRecentSearches()));
    }
}
