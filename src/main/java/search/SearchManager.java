/*
 * Declares the two recent-search operations: saving a list of strings and reading the saved list,
 * each answering a Resource through a continuation.
 */
package search;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.data.resource.Resource;

public interface SearchManager {
    Object saveRecentSearches(final List<String> searches, final Continuation<? super Resource<Unit>> continuation);

    Object getRecentSearches(final Continuation<? super Resource<List<String>>> continuation);
}
