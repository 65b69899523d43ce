package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;

import app.support.ConfirmDialogs;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadMoreItemsHandler extends FunctionReferenceImpl implements Function1 {
    // Appends the next page of items to the adapter
    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        BasePageFragment fragment = (BasePageFragment) this.receiver;
        // A null receiver fails here, before the adapter is touched.
        Objects.requireNonNull(fragment);
        BaseAdapter adapter = fragment.getAdapter();
        if (adapter != null) {
            int start = adapter.items.size();
            adapter.items.addAll(list);
            // The count passed is the number added, not the whole new size. With 5 old and 3 new
            // items it passes 3.
            adapter.notifyItemRangeInserted(start, list.size());
        }
        return Unit.INSTANCE;
    }

    public LoadMoreItemsHandler(Object receiver) {
        super(1, receiver, BasePageFragment.class, "handleLoadMoreItems", "handleLoadMoreItems(Ljava/util/List;)V", 0);
    }
}
