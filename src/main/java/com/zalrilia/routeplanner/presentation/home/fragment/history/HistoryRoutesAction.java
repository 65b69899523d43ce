package com.zalrilia.routeplanner.presentation.home.fragment.history;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import functionimpl.FunctionLambda;

import java.util.Objects;

/**
 * Zero-argument callback bound to one fragment. Invoking it throws NullPointerException when that
 * fragment is null.
 */
public final class HistoryRoutesAction extends FunctionLambda implements Function0 {
    public final HistoryRoutesFragment fragment;

    @Override
    public Object invoke() {
        Objects.requireNonNull(fragment);
        return Unit.INSTANCE;
    }

    public HistoryRoutesAction(HistoryRoutesFragment fragment) {
        this.fragment = fragment;
        super(0);
    }
}
