/*
 * Bound reference to BasePageFragment.handleRefreshItems, used for the items stream. Each value is
 * cast to List and passed on, so a subclass override such as BaseSwipePageFragment's runs through
 * virtual dispatch.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RefreshItemsHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        ((BasePageFragment) receiver).handleRefreshItems(list);
        return Unit.INSTANCE;
    }

    public RefreshItemsHandler(Object receiver) {
        super(1, receiver, BasePageFragment.class, "handleRefreshItems", "handleRefreshItems(Ljava/util/List;)V", 0);
    }
}
