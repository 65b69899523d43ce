package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import ck.q_2;

import nk.l_2;

import ok.h_2;

/**
 * Passes an extracted postcode to searchPostCode. A null or empty value there shows the not-found
 * error.
 */
public final class PostCodeHandler extends h_2 implements l_2 {

    public PostCodeHandler(AddStopFragment fragment) {
        super(1, fragment, AddStopFragment.class, "handleExtractedPostCode", "handleExtractedPostCode(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        ((AddStopFragment) receiver).searchPostCode((String) o);
        return q_2.a;
    }
}
