/*
 * Bound one-argument callback that forwards a HistoryListType from the route view model's listType
 * LiveData to the fragment's static onChangeListType. Both this class and ListTypeChangeRef end up
 * in the same view switch.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import com.zalrilia.routeplanner.common.type.HistoryListType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ListTypeRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        HistoryListType listType = (HistoryListType) value;
        // ROUTES shows the routes view and FAVOURITES the favourites view; any other value changes
        // nothing.
        HistoryRoutesFragment.onChangeListType((HistoryRoutesFragment) this.receiver, listType);
        return Unit.INSTANCE;
    }

    public ListTypeRef(Object receiver) {
        // The receiver passed here must be a HistoryRoutesFragment for the cast in invoke to work.
        super(1, receiver, HistoryRoutesFragment.class, "onChangeListType",
                "onChangeListType(Lcom/zalrilia/routeplanner/common/type/HistoryListType;)V", 0);
    }
}
