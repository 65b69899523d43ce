package search;

import ck.q_2;

import gk.d_2;

import java.util.List;

import resource.Resource;

/**
 * Both methods take the caller's continuation and return Resource-wrapped results.
 */
public interface SearchManager {
    Object saveRecentSearches(final List<String> searches, final d_2<? super Resource<q_2>> continuation);

    Object getRecentSearches(final d_2<? super Resource<List<String>>> continuation);
}
