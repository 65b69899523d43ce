package com.zalrilia.routeplanner.presentation.dialog.max_stops_adeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;

import app.auth.newpassword.DispatchingClickListener;
import app.auth.otp.ViewClickListener;
import app.ui.callback.DialogListener;

/**
 * Tells the user the route holds as many stops as the plan allows. OK reports onRetry to listener,
 * Cancel reports onCancel to dismissListener (the same listener); both close the dialog.
 */
public final class MaxStopsAddedDialogFragment extends BaseDialogFragment<ViewBinding> {
    public final String title;
    public final DialogListener listener;
    public final DialogListener dismissListener;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public MaxStopsAddedDialogFragment() {
        this(null, null);
    }

    public MaxStopsAddedDialogFragment(String title, DialogListener listener) {
        this.title = title;
        this.listener = listener;
        this.dismissListener = listener;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_max_stops_added, container, false);
        return () -> view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.dMaxStopsMessage)).setText(title);
        view.findViewById(R.id.dMaxStopsButton).setOnClickListener(new ViewClickListener(this, 7));
        view.findViewById(R.id.dMaxStopsCancel).setOnClickListener(new DispatchingClickListener(this, 5));
    }
}
