package com.zalrilia.routeplanner.presentation.home.fragment.map;

import ck.q_2;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import nk.l_2;

import ok.h_2;

/**
 * Forwards the observed flag to maybeRequestInAppReview. A null value fails when it is unboxed.
 */
public final class ReviewPromptReference extends h_2 implements l_2 {
    public ReviewPromptReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleRequestReviewPrompt", "handleRequestReviewPrompt(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        BaseFragment receiver = (HomeMapFragment) this.receiver;
        receiver.maybeRequestInAppReview(booleanValue);
        return q_2.a;
    }
}
