/*
 * A no-argument function object that holds a history routes fragment; calling it only checks that
 * the fragment is non-null and returns Unit.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class HistoryRoutesAction extends Lambda implements Function0 {
    public final HistoryRoutesFragment fragment;

    @Override
    public Object invoke() {
        Objects.requireNonNull(fragment);
        return Unit.INSTANCE;
    }

    public HistoryRoutesAction(HistoryRoutesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
