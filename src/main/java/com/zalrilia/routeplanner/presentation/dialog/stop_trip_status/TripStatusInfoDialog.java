/*
 * Shows a short message about one stop's outcome. createBinding binds the single message text of
 * dialog_trip_status_info, and onViewCreated picks the text from the IPoint given to the
 * constructor.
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

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import app.binding.TripStatusInfoDialogBinding;

public final class TripStatusInfoDialog extends BaseDialogFragment<TripStatusInfoDialogBinding> {

    /**
     * Null after the no-argument constructor; onViewCreated then leaves the message as the layout
     * sets it.
     */
    public final IPoint point;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public TripStatusInfoDialog() {
        this(null);
    }

    public TripStatusInfoDialog(IPoint point) {
        this.point = point;
    }

    @Override
    public TripStatusInfoDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_trip_status_info, container, false);
        MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dsrMessageTv);
        // Only one view is required, so the lookup is checked directly rather than through a chain
        // of ids.
        if (messageText == null) {
            String resourceName = view.getResources().getResourceName(R.id.dsrMessageTv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TripStatusInfoDialogBinding((ConstraintLayout) view, messageText);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Succeeded is tested before failed, so a point reporting both shows the success text. A
        // point reporting neither gets an empty string.
        IPoint point = this.point;
        if (point != null) binding.messageText
                .setText(point.isSucceeded()
                        ? getString(R.string.stop_successfully_complete)
                        : point.isFailed()
                        ? getString(R.string.stop_failed)
                        : "");
    }
}
