/*
 * Saves a list of addresses as recent searches through the SearchManager. addresses must be set
 * before y1 or save runs; save only delegates to y1 and returns its result.
 */
package route;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.data.resource.Resource;

import search.SearchManager;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRecentSearchViewModel extends android.support.v4.media.e_2<Object, Unit> {
    public final SearchManager searchManager;

    public List<String> addresses;

    public SaveRecentSearchViewModel(final SearchManager searchManager) {
        super();
        Intrinsics.checkNotNullParameter(searchManager, "searchManager");
        this.searchManager = searchManager;
    }

    @Override
    public final Object y1(final Continuation<? super Resource<Unit>> continuation) {
        final SearchManager searchManager = this.searchManager;
        final List<String> addresses = this.addresses;
        // An unset list throws UninitializedPropertyAccessException before the manager is called.
        // An empty list is passed on as it is.
        if (addresses == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addresses");
            throw null;
        }
        return searchManager.saveRecentSearches(addresses,continuation);
    }

    /** Saves the addresses (runs the case): the name the add-stop job calls it by. */
    public final Object save(final Continuation<? super Resource<Unit>> continuation) {
        return y1(continuation);
    }
}
