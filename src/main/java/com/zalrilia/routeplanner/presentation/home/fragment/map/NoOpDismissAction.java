/*
 * Shared function that returns Unit and does nothing; HomeMapFragment passes it as an alert's
 * dismiss action.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpDismissAction extends Lambda implements Function0 {
    public static final NoOpDismissAction instance = new NoOpDismissAction();

    public NoOpDismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
