/*
 * Zero-argument lambda that keeps a BaseManageRouteFragment and calls its enableMyLocation on each
 * invoke, returning Unit. The constructor takes a raw type, so any BaseManageRouteFragment is
 * accepted.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ManageRouteRefreshAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseManageRouteFragment<androidx.viewbinding.ViewBinding> fragment;

    @Override
    public Object invoke() {
        fragment.enableMyLocation();
        return Unit.INSTANCE;
    }

    public ManageRouteRefreshAction(BaseManageRouteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
