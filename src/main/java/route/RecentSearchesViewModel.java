package route;

import gk.d_2;

import java.util.List;

import resource.Resource;

import search.SearchManager;

import animations.a_2;

public final class RecentSearchesViewModel extends android.support.v4.media.e_2 {
    public final SearchManager searchManager;

    public RecentSearchesViewModel(final SearchManager searchManager) {
        super();
        a_2.g(searchManager, "searchManager");
        this.searchManager = searchManager;
    }

    @Override
    public final Object y1(final d_2<? super Resource<List<String>>> continuation) {
        // Passes the call straight through; with RecentSearchManager the result comes back at once
        // as Success.
        return this.searchManager.getRecentSearches(continuation);
    }
}
