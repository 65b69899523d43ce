package com.zalrilia.routeplanner.presentation.base.fragment;

import ck.q_2;

import ok.i_2;

/**
 * Zero-argument callback. Its only action is enableMyLocation on the held fragment.
 */
public final class ManageRouteRefreshAction extends i_2 implements nk.a_2 {
    public final BaseManageRouteFragment<z4.a_2> fragment;

    @Override
    public Object invoke() {
        fragment.enableMyLocation();
        return q_2.a;
    }

    public ManageRouteRefreshAction(BaseManageRouteFragment<z4.a_2> fragment) {
        super(0);
        this.fragment = fragment;
    }
}
