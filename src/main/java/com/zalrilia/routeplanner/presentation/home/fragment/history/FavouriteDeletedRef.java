/*
 * Removes a deleted favourite address, emitted by the favourites view model's alternateAddress
 * LiveData, from the favourites adapter. When that leaves the list empty, it refreshes the
 * favourites view so the empty label appears.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;

import app.ui.adapter.FavouriteAddressAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FavouriteDeletedRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        IAddressPostCode code = (IAddressPostCode) value;
        HistoryRoutesFragment fragment = (HistoryRoutesFragment) this.receiver;
        FavouriteAddressAdapter adapter = fragment.getFavouriteAdapter();
        // getFavouriteAdapter creates the adapter on first use, so there is no null check here,
        // unlike the route callbacks.
        adapter.removeItem(code);
        // showFavourites is called only when the last item goes. It makes the favourites list and
        // tab current and shows fFavouriteEmptyTv because items is then empty.
        if (adapter.items.isEmpty()) {
            fragment.showFavourites();
        }
        return Unit.INSTANCE;
    }

    public FavouriteDeletedRef(Object receiver) {
        super(1, receiver, HistoryRoutesFragment.class, "onFavouriteDeleted",
                "onFavouriteDeleted(Lcom/zalrilia/routeplanner/data/entity/presentation/address/IAddressPostCode;)V", 0);
    }
}
