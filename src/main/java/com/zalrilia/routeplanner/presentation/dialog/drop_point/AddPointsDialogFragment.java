/*
 * Shows a dialog with the latitude and longitude of a map point and a single OK button, and
 * notifies a dismiss callback when the fragment is destroyed. The point and callback are fixed at
 * construction. The no-arg constructor, used on recreation, leaves both null, so such an instance
 * shows the layout's default coordinate text and notifies nobody. createBinding inflates the
 * layout and collects eight child views, failing on the first missing one. onViewCreated then
 * writes the coordinates and wires the button.
 */
package com.zalrilia.routeplanner.presentation.dialog.drop_point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callback.DialogListener;

import app.auth.otp.ViewClickListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import databinding.DialogDropMarkerBinding;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class AddPointsDialogFragment extends BaseDialogFragment<DialogDropMarkerBinding> {
    /**
     * Source of the coordinates shown; LatLng holds latitude and longitude as doubles.
     */
    public final LatLng point;
    public final DialogListener dismissListener;
    public static final int DEFAULT_TYPE = 0;
    
    public AddPointsDialogFragment() {
        this(null, null);
    }
    
    public AddPointsDialogFragment(LatLng point, DialogListener dismissListener) {
        this.point = point;
        this.dismissListener = dismissListener;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogDropMarkerBinding binding = Objects.requireNonNull(this.binding);
        LatLng point = this.point;
        if (point != null) {
            // String.valueOf prints the full double with no rounding or unit; for example,
            // 51.50735 shows as "51.50735" and 10.0 as "10.0".
            binding.txtLat.setText(String.valueOf(point.latitude));
            binding.txtLong.setText(String.valueOf(point.longitude));
        }
        // The listener class built from this dialog and the integer passed decides what OK does.
        binding.btnOk.setOnClickListener(new ViewClickListener(this, 6));
    }
    
    @Override
    public DialogDropMarkerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_drop_marker, container, false);
        // Tracks the id of the child being looked up, for the error message.
        int missingId = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier != null) {
            missingId = R.id.btnOk;
            MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnOk);
            if (okButton != null) {
                missingId = R.id.dSrTitleTv;
                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSrTitleTv);
                if (titleText != null) {
                    missingId = R.id.ddmTitleLat;
                    MaterialTextView latTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.ddmTitleLat);
                    if (latTitleText != null) {
                        missingId = R.id.ddmTitleLong;
                        MaterialTextView longTitleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.ddmTitleLong);
                        if (longTitleText != null) {
                            missingId = R.id.llDropTitle;
                            LinearLayoutCompat dropTitleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llDropTitle);
                            if (dropTitleLayout != null) {
                                missingId = R.id.txtLat;
                                MaterialTextView latText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtLat);
                                if (latText != null) {
                                    missingId = R.id.txtLong;
                                    MaterialTextView longText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtLong);
                                    if (longText != null) {
                                        // The root cast requires a ConstraintLayout at the top of
                                        // the layout.
                                        return new DialogDropMarkerBinding((ConstraintLayout) view, barrier, okButton,
                                                titleText, latTitleText, longTitleText, dropTitleLayout, latText, longText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onDestroy() {
        // Runs the callback before super.onDestroy. onDestroy also runs when the fragment is torn
        // down for recreation, so the callback can fire without OK being pressed.
        DialogListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDestroy();
    }
}
