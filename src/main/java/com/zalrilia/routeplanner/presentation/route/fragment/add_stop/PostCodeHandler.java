/*
 * Bound in AddStopFragment to the view model's searchText stream; each string goes to
 * searchPostCode, which searches it or shows an error when it is null or empty.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PostCodeHandler extends FunctionReferenceImpl implements Function1 {

    public PostCodeHandler(AddStopFragment fragment) {
        super(1, fragment, AddStopFragment.class, "handleExtractedPostCode", "handleExtractedPostCode(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        ((AddStopFragment) receiver).searchPostCode((String) o);
        return Unit.INSTANCE;
    }
}
