/*
 * Shows a dialog with up to three summary lines for driving time, total journey time and delays,
 * each a bold label followed by its value. The three values are given at construction and kept in
 * mutable fields. onViewCreated reads them after createBinding has collected the views. For each
 * non-null value, the line is shown or hidden according to whether the value is empty, and its
 * text is built by formatLabel. A null value leaves its line as the layout declares it.
 */
package com.zalrilia.routeplanner.presentation.dialog.delay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import app.binding.TextTripleBinding;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class DelayDialogFragment extends BaseDialogFragment<TextTripleBinding> {
    /**
     * The three values are public and mutable; a null one leaves its line untouched, while an
     * empty one hides it.
     */
    public String drivingFor;
    public String totalJourneyTime;
    public String delays;
    
    /**
     * Public, so the framework can recreate the fragment; fields are then left null.
     */
    public DelayDialogFragment() {
    }
    
    public DelayDialogFragment(String driverFor, String journeyTime, String delayTime) {
        this();
        this.drivingFor = driverFor;
        this.totalJourneyTime = journeyTime;
        this.delays = delayTime;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextTripleBinding binding = Objects.requireNonNull(this.binding);
        String drivingFor = this.drivingFor;
        if (drivingFor != null) {
            MaterialTextView drivingForText = binding.drivingForText;
            // An empty string hides the line with GONE, so it takes no space; for example,
            // drivingFor "" hides it and "2 h" shows it. The text is set in either case.
            drivingForText.setVisibility(drivingFor.length() > 0 ? View.VISIBLE : View.GONE);
            drivingForText.setText(formatLabel(R.string.will_be_driving_for, drivingFor));
        }
        String totalJourneyTime = this.totalJourneyTime;
        if (totalJourneyTime != null) {
            MaterialTextView journeyTimeText = binding.journeyTimeText;
            journeyTimeText.setVisibility(totalJourneyTime.length() > 0 ? View.VISIBLE : View.GONE);
            journeyTimeText.setText(formatLabel(R.string.total_journey_time, totalJourneyTime));
        }
        String delays = this.delays;
        if (delays != null) {
            MaterialTextView delayText = binding.delayText;
            delayText.setVisibility(delays.length() > 0 ? View.VISIBLE : View.GONE);
            delayText.setText(formatLabel(R.string.delays, delays));
        }
    }
    
    @Override
    public TextTripleBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_delay, container, false);
        // Tracks the id of the child being looked up, for the error message.
        int missingId = R.id.dSrTitleTv;
        // Five views are required, checked in the order title, delay, driving, journey, distance;
        // the first missing one is named in the thrown exception.
        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSrTitleTv);
        if (titleText != null) {
            missingId = R.id.tvDelay;
            MaterialTextView delayText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDelay);
            if (delayText != null) {
                missingId = R.id.tvDrivingFor;
                MaterialTextView drivingForText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDrivingFor);
                if (drivingForText != null) {
                    missingId = R.id.tvJourneyTime;
                    MaterialTextView journeyTimeText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvJourneyTime);
                    if (journeyTimeText != null) {
                        missingId = R.id.tvTotalDistance;
                        MaterialTextView totalDistanceText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvTotalDistance);
                        if (totalDistanceText != null) {
                            // The cast requires the layout root to be a ConstraintLayout.
                            return new TextTripleBinding((ConstraintLayout) view, titleText, delayText, drivingForText,
                                    journeyTimeText, totalDistanceText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    // Bold label from the string resource, then a space and the plain text.
    public final CharSequence formatLabel(int resId, String text) {
        // getString needs the fragment to be attached to a context, which holds during
        // onViewCreated.
        String string = getString(resId);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        CharSequence[] parts = new CharSequence[3];
        SpannableStringBuilder label = new SpannableStringBuilder(string);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        int length = label.length();
        // Bold covers the whole label, from 0 to its length; the space and value appended after it
        // stay plain because the span's end is exclusive.
        label.setSpan(span, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        parts[0] = label;
        parts[1] = " ";
        parts[2] = text;
        // Appends the label, the space and the value in order; for example, label L and value "15
        // min" give a bold L followed by " 15 min".
        for (int index = 0; index < 3; index++) {
            builder.append(parts[index]);
        }
        // Wrapped in an immutable SpannedString, so the returned text keeps the bold span but
        // cannot be changed.
        return new SpannedString(builder);
    }
}
