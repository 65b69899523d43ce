package route;

import ck.q_2;

import gk.d_2;

import java.util.List;

import resource.Resource;

import search.SearchManager;

import animations.a_2;

public final class SaveRecentSearchViewModel extends android.support.v4.media.e_2 {
    public final SearchManager searchManager;

    /**
     * Must be assigned before y1 runs; if it is null, y1 throws before anything is saved.
     */
    public List<String> addresses;

    public SaveRecentSearchViewModel(final SearchManager searchManager) {
        super();
        a_2.g(searchManager, "searchManager");
        this.searchManager = searchManager;
    }

    @Override
    public final Object y1(final d_2<? super Resource<q_2>> continuation) {
        final SearchManager searchManager = this.searchManager;
        final List<String> addresses = this.addresses;
        if (addresses == null) {
            a_2.o("addresses");
            throw null;
        }
        // The whole list goes in one call; RecentSearchManager skips the write when the saved data
        // already contains it.
        return searchManager.saveRecentSearches(addresses,continuation);
    }
}
