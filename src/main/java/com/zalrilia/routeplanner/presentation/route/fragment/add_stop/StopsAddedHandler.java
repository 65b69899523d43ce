package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import android.app.Activity;
import android.content.Intent;

import ck.q_2;

import nk.l_2;

import ok.h_2;

/**
 * Runs once the temporary route is delivered. It returns RESULT_OK (-1) with an empty Intent and
 * finishes the activity.
 */
public final class StopsAddedHandler extends h_2 implements l_2 {

    public StopsAddedHandler(AddStopFragment fragment) {
        super(1, fragment, AddStopFragment.class, "handleOnStopsAdded", "handleOnStopsAdded(Lcom/zalrilia/routeplanner/data/entity/presentation/route/TempRouteUI;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        final Activity requireActivity = ((AddStopFragment) receiver).requireActivity();
        requireActivity.setResult(-1, new Intent());
        requireActivity.finish();
        return q_2.a;
    }
}
