/*
 * Handles each new address list from the map view model for HomeMapFragment, whose onViewCreated
 * registers it on the addresses stream. It shows the result list when the incoming list has items
 * and the empty-message text when it has none. It then hands the fragment's address adapter a copy
 * with repeated addresses removed. The fragment's binding must exist when it runs, because
 * requireBinding throws without one.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import android.view.View;

import kotlin.Unit;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;

import databinding.FragmentHomeMapBinding;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddressesReference extends FunctionReferenceImpl implements Function1 {
    public AddressesReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleAddresses", "handleAddresses(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        List items = (List) obj;
        HomeMapFragment homeMapFragment = (HomeMapFragment) this.receiver;
        FragmentHomeMapBinding binding = HomeMapFragment.requireBinding(homeMapFragment);
        View recyclerView = binding.fHomeRv;
        // Visibility is decided from the incoming list before duplicates are dropped, so an empty
        // list hides the list and shows the message even though the adapter still receives an
        // empty copy.
        recyclerView.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);
        View emptyText = binding.fHomeEmptyTv;
        emptyText.setVisibility(!items.isEmpty() ? View.GONE : View.VISIBLE);
        BaseAdapter adapter = homeMapFragment.getAddressAdapter();
        // Keep only the first entry for each address.
        HashSet set = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object obj2 : items) {
            // HashSet.add returns false for an address already seen, so for [A, B, A2] where A and
            // A2 share an address the adapter gets [A, B], in first-seen order.
            if (set.add(((IAddressPostCode) obj2).getAddress())) {
                distinct.add(obj2);
            }
        }
        adapter.setItems(CollectionsKt.toList(distinct));
        return Unit.INSTANCE;
    }
}
