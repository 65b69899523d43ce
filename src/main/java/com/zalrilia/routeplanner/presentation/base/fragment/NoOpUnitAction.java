/*
 * Zero-argument action that does nothing and returns Unit; its single shared INSTANCE is the
 * do-nothing choice of the reset-all-stops dialog.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction extends Lambda implements Function0 {
    public static final NoOpUnitAction INSTANCE;

    public NoOpUnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new NoOpUnitAction();
    }
}
