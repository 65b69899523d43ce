/*
 * Ends the add-stop screen on each value from the view model's tempRouteEvents stream: the value
 * itself is ignored, and the activity gets RESULT_OK with an empty Intent and is finished.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopsAddedHandler extends FunctionReferenceImpl implements Function1 {

    public StopsAddedHandler(AddStopFragment fragment) {
        super(1, fragment, AddStopFragment.class, "handleOnStopsAdded", "handleOnStopsAdded(Lcom/zalrilia/routeplanner/data/entity/presentation/route/TempRouteUI;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // requireActivity throws if the fragment is not attached when the value arrives.
        final Activity requireActivity = ((AddStopFragment) receiver).requireActivity();
        requireActivity.setResult(Activity.RESULT_OK, new Intent());
        requireActivity.finish();
        return Unit.INSTANCE;
    }
}
