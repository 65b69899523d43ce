package com.zalrilia.routeplanner.presentation.base.fragment;

import ck.q_2;

import java.util.List;

import nk.l_2;

import ok.h_2;

/**
 * Forwards each emitted list to handleRefreshItems. The receiver must be a BasePageFragment.
 */
public final class RefreshItemsHandler extends h_2 implements l_2 {
    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        ((BasePageFragment) receiver).handleRefreshItems(list);
        return q_2.a;
    }

    public RefreshItemsHandler(Object receiver) {
        super(1, receiver, BasePageFragment.class, "handleRefreshItems", "handleRefreshItems(Ljava/util/List;)V", 0);
    }
}
