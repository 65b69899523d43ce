package com.zalrilia.routeplanner.presentation.home.fragment.map;

import ck.q_2;

import nk.a_2;

import ok.i_2;

/**
 * Action that does nothing when invoked. One shared instance is used.
 */
public final class NoOpAction extends i_2 implements a_2 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }
}
