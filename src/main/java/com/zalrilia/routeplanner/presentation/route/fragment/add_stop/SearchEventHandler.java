/*
 * Shows one batch of search results on the add-stop screen. The recent heading and list are always
 * hidden, the search list is shown when there are results, and the empty text when there are none.
 * The results are cut down to the first one for each address before they reach the search adapter,
 * so a repeated address appears once.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.google.android.material.textview.MaterialTextView;

import app.binding.SearchResultsBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SearchEventHandler extends FunctionReferenceImpl implements Function1 {
    public SearchEventHandler(AddStopFragment fragment) {
        super(1, fragment, AddStopFragment.class, "handleSearchEvent", "handleSearchEvent(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        List<IAddressPostCode> p1 = (List<IAddressPostCode>) o;
        AddStopFragment fragment = (AddStopFragment) receiver;
        SearchResultsBinding searchResultsBinding = (SearchResultsBinding) Objects.requireNonNull(fragment.viewBinding);
        MaterialTextView materialTextView = searchResultsBinding.fAddStopRecentlySearchedTv;
        materialTextView.setVisibility(View.GONE);
        RecyclerView recyclerView = searchResultsBinding.fAddStopSearchRv;
        recyclerView.setVisibility(!p1.isEmpty() ? View.VISIBLE : View.GONE);
        MaterialTextView materialTextView2 = searchResultsBinding.fAddStopEmptyTv;
        materialTextView2.setVisibility(!p1.isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerView recyclerView2 = searchResultsBinding.fAddRecentSearchRv;
        recyclerView2.setVisibility(View.GONE);
        BaseAdapter adapter = fragment.getSearchAdapter();
        // Keep only the first result for each address
        HashSet<Object> addresses = new HashSet<>();
        ArrayList<IAddressPostCode> distinct = new ArrayList<>();
        Iterator<IAddressPostCode> iterator = p1.iterator();
        while (iterator.hasNext()) {
            IAddressPostCode item = iterator.next();
            // add returns false for an address seen before, which drops the later item.
            if (addresses.add(item.getAddress())) {
                distinct.add(item);
            }
        }
        // toList hands the adapter a new list, separate from distinct.
        adapter.setItems(kotlin.collections.CollectionsKt.toList(distinct));
        return Unit.INSTANCE;
    }
}
