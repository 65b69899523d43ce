/*
 * Shows a dialog with a title and two switches for a stop's trip status, one bound to s_failed and
 * one to s_succeeded. createBinding collects them into a SwitchBinding. onViewCreated attaches a
 * single TripStatusClickListener to both switches; it is built from the binding and this fragment,
 * so one callback can reach both switches and the fragment.
 */
package com.zalrilia.routeplanner.presentation.dialog.stop_trip_status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.binding.SwitchBinding;

import app.trip.status.TripStatusClickListener;

import kotlin.jvm.functions.Function1;

public final class StopTripStatusDialogFragment extends BaseDialogFragment<SwitchBinding> {
    public static final int REQUEST_CODE = 0;

    /**
     * May be null, as it is after the no-argument constructor.
     */
    public final Function1<TripStatusType, Unit> onStatusSelected;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public StopTripStatusDialogFragment() {
        this(null);
    }

    public StopTripStatusDialogFragment(Function1<? super TripStatusType, Unit> onStatusSelected) {
        // The cast drops the wildcard. A function that accepts any supertype of TripStatusType can
        // still be called with a TripStatusType, so storing it under the narrower type keeps calls
        // valid.
        this.onStatusSelected = (Function1<TripStatusType, Unit>) onStatusSelected;
    }

    @Override
    public SwitchBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_stop_trip_status, container, false);
        // id names the view under lookup, so a missing title, failed switch or succeeded switch is
        // each reported by its own resource name.
        int id = R.id.dSrTitleTv;
        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSrTitleTv);
        if (titleText != null) {
            id = R.id.s_failed;
            SwitchMaterial failedSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.s_failed);
            if (failedSwitch != null) {
                id = R.id.s_succeeded;
                SwitchMaterial succeededSwitch = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.s_succeeded);
                if (succeededSwitch != null) {
                    return new SwitchBinding((ConstraintLayout) view, titleText, failedSwitch, succeededSwitch);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One listener instance serves both switches, so any state it keeps is shared between
        // them.
        TripStatusClickListener listener = new TripStatusClickListener(binding, this);

        binding.switchB.setOnCheckedChangeListener(listener);
        binding.switchA.setOnCheckedChangeListener(listener);
    }
}
