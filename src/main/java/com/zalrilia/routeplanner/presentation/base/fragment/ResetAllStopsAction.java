/*
 * Zero-argument action that the reset-all-stops dialog holds; when run, it calls onResetAll(null,
 * 0) on the bound fragment's view model.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ResetAllStopsAction extends Lambda implements Function0 {
    public final BaseManageRouteFragment fragment;

    @Override
    public Object invoke() {
        fragment.getViewModel().onResetAll(null, 0);

        return Unit.INSTANCE;
    }

    public ResetAllStopsAction(BaseManageRouteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
