package com.zalrilia.routeplanner.presentation.home.fragment.map;

import ck.q_2;

import nk.a_2;

import ok.i_2;

/**
 * Does nothing when invoked. One shared instance is passed as the alert's dismiss action.
 */
public final class NoOpDismissAction extends i_2 implements a_2 {
    public static final NoOpDismissAction instance = new NoOpDismissAction();

    public NoOpDismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }
}
