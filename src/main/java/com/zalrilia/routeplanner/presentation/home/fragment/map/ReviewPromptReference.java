/*
 * Passes the boolean from the review-prompt stream to the base fragment's maybeRequestInAppReview.
 * A null value would throw NullPointerException when it is unboxed.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReviewPromptReference extends FunctionReferenceImpl implements Function1 {
    public ReviewPromptReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleRequestReviewPrompt", "handleRequestReviewPrompt(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        BaseFragment receiver = (HomeMapFragment) this.receiver;
        receiver.maybeRequestInAppReview(booleanValue);
        return Unit.INSTANCE;
    }
}
