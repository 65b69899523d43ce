/*
 * Applies one changed stop to the add-stop screen. The matching row in the search results is
 * replaced and redrawn, then the stop is appended to or removed from the selected list according
 * to its selected flag. Last, the selected list is shown and the add button enabled only while the
 * list holds stops, and a newly added stop is scrolled into view.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.presentation.home.fragment.map.adapter.AddressPostCodeAdapter;

import app.binding.SearchResultsBinding;

import app.support.ConfirmDialogs;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.stop.list.SelectedPostCodeAdapter;

public final class StopUpdateHandler extends FunctionReferenceImpl implements Function1 {
    public StopUpdateHandler(AddStopFragment fragment) {
        super(1, fragment, AddStopFragment.class, "handleUpdateStopEvent", "handleUpdateStopEvent(Lcom/zalrilia/routeplanner/data/entity/presentation/address/IAddressPostCode;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        IAddressPostCode p1 = (IAddressPostCode) o;
        AddStopFragment fragment = (AddStopFragment) receiver;

        AddressPostCodeAdapter addressPostCodeAdapter = fragment.getSearchAdapter();
        Number indexOfItem = addressPostCodeAdapter.positionOf(p1);
        // A null position skips the row update, and only the selected list changes.
        if (indexOfItem != null) {
            int intValue = indexOfItem.intValue();
            addressPostCodeAdapter.items.set(intValue, p1);
            addressPostCodeAdapter.notifyItemChanged(intValue);
        }

        SearchResultsBinding searchResultsBinding = (SearchResultsBinding) Objects.requireNonNull(fragment.viewBinding);
        if (p1.isSelected()) {
            SelectedPostCodeAdapter selectedPostCodeAdapter = fragment.getSelectedAdapter();
            // Appended at the end, so the inserted position is size minus one; example: with two
            // stops already listed the new one lands at index 2 and notifyItemInserted(2) is sent.
            selectedPostCodeAdapter.items.add(p1);
            selectedPostCodeAdapter.notifyItemInserted(selectedPostCodeAdapter.items.size() - 1);
        } else {
            fragment.getSelectedAdapter().removeItem(p1);
        }
        // Read after the change, so emptying the list hides it and disables the add button; the
        // back-press check in AddStopFragment counts items of this same adapter.
        List<IAddressPostCode> list = fragment.getSelectedAdapter().items;
        RecyclerView recyclerView = searchResultsBinding.fAddStopSelectedRv;
        recyclerView.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        searchResultsBinding.fAddStopAddBtn.setEnabled(!list.isEmpty());
        // Scrolls only when a stop was added; with three stops lastIndex is 2.
        if (!list.isEmpty() && p1.isSelected()) {
            searchResultsBinding.fAddStopSelectedRv.smoothScrollToPosition(ConfirmDialogs.lastIndex(list));
        }
        return Unit.INSTANCE;
    }
}
