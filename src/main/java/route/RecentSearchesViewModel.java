/*
 * Reads the recent-searches list from the injected SearchManager. y1 needs no input and passes the
 * continuation straight through.
 */
package route;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.data.resource.Resource;

import search.SearchManager;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchesViewModel extends android.support.v4.media.e_2<Object, List<String>> {
    public final SearchManager searchManager;

    public RecentSearchesViewModel(final SearchManager searchManager) {
        super();
        Intrinsics.checkNotNullParameter(searchManager, "searchManager");
        this.searchManager = searchManager;
    }

    @Override
    public final Object y1(final Continuation<? super Resource<List<String>>> continuation) {
        return this.searchManager.getRecentSearches(continuation);
    }
}
