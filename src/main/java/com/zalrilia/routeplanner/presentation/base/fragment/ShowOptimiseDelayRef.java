/*
 * Shows route delay details from the view model's delayEvent in a DelayDialogFragment and
 * schedules a DismissTask for it. It reads the driving time, journey time and delay strings, shows
 * the dialog through the host activity's fragment manager, then posts the task on the current
 * thread's looper to run 15000 ms later.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import tasks.DismissTask;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.optimiser_delay.DelayDetails;
import com.zalrilia.routeplanner.presentation.dialog.delay.DelayDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowOptimiseDelayRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {
        final DelayDetails dt = (DelayDetails)p1;

        BaseFragment $this = ((BaseManageRouteFragment) this.receiver);
        dt.getTotalDistance();
        final String drivingFor = dt.getDrivingFor();
        final String journeyTime = dt.getJourneyTime();
        final String delay = dt.getDelay();
        FragmentActivity activity = $this.host;

        // Without a host activity, neither the dialog nor the timed task is created.
        if(activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            final DialogFragment dialogFragment = new DelayDialogFragment(drivingFor, journeyTime, delay);
            dialogFragment.setStyle(2, R.style.Theme_Delm8_85PercentWidthTransparentDialog);
            dialogFragment.setCancelable(false);
            dialogFragment.setCancelable(true);
            dialogFragment.show(fragmentManager, "DelayDialogFragment");
            // checkNotNull throws if the calling thread has no Looper, so this must run on a
            // looper thread such as the main thread.
            Looper looper = Looper.myLooper();
            Intrinsics.checkNotNull(looper);

            Handler handler = new Handler(looper);
            // The 15000 ms delay is counted from the moment the dialog is shown.
            handler.postDelayed(new DismissTask(dialogFragment, 13), 15000L);
        }
        return Unit.INSTANCE;
    }

    public ShowOptimiseDelayRef(Object obj) {
        super(1, obj, BaseManageRouteFragment.class, "showOptimiseDelay",
                "showOptimiseDelay(Lcom/zalrilia/routeplanner/data/entity/presentation/optimiser_delay/DelayDetails;)V", 0);
    }
}
