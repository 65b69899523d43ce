/*
 * Turns a list of favourite addresses from the favourites view model's postCodes LiveData into the
 * favourites adapter's contents, dropping later entries whose address repeats. It then switches
 * the fragment to the favourites view so that the list and its empty label match the new data.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;

import app.ui.adapter.FavouriteAddressAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FavAddressesRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        // The raw cast is unchecked. A list holding other element types fails only when the loop
        // below casts each element.
        List<? extends IAddressPostCode> addresses = (List<? extends IAddressPostCode>) value;
        HistoryRoutesFragment fragment = (HistoryRoutesFragment) this.receiver;
        FavouriteAddressAdapter adapter = fragment.getFavouriteAdapter();
        // keep only the first entry for each address
        HashSet<Object> seenAddresses = new HashSet<>();
        ArrayList<IAddressPostCode> distinct = new ArrayList<>();
        for (IAddressPostCode code : addresses) {
            // HashSet.add returns false for an address already seen, so input order is kept and
            // only first occurrences survive. For example, entries with addresses A, B, A give [A,
            // B]. Addresses are compared with equals, and a null address counts as one value.
            if (seenAddresses.add(code.getAddress())) {
                distinct.add(code);
            }
        }
        // toMutableList gives the adapter its own new list, separate from the one the LiveData
        // emitted.
        adapter.setItems(CollectionsKt.toMutableList(distinct));
        // This runs after setItems because showFavourites decides the empty label's visibility
        // from the adapter's current items. An empty input therefore shows the empty label.
        fragment.showFavourites();
        return Unit.INSTANCE;
    }

    public FavAddressesRef(Object receiver) {
        super(1, receiver, HistoryRoutesFragment.class, "handleFavAddresses", "handleFavAddresses(Ljava/util/List;)V", 0);
    }
}
