/*
 * Bound one-argument callback that passes a HistoryListType from the favourites view model's
 * historyList LiveData to the fragment's static onChangeListType. That method switches between the
 * routes and favourites views.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import com.zalrilia.routeplanner.common.type.HistoryListType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ListTypeChangeRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        HistoryListType listType = (HistoryListType) value;
        // A null list type throws NullPointerException inside onChangeListType.
        HistoryRoutesFragment.onChangeListType((HistoryRoutesFragment) this.receiver, listType);
        return Unit.INSTANCE;
    }

    public ListTypeChangeRef(Object receiver) {
        // The reference metadata names onChangeListType, the same target ListTypeRef uses.
        super(1, receiver, HistoryRoutesFragment.class, "onChangeListType",
                "onChangeListType(Lcom/zalrilia/routeplanner/common/type/HistoryListType;)V", 0);
    }
}
