/*
 * Reacts to the answer in the back-press alert that AddStopFragment shows while stops are
 * selected: onRetry finishes the fragment's activity, and the other two callbacks leave the user
 * on the screen.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import android.app.Activity;

import app.ui.callback.DialogListener;

public final class BackPressAlertListener implements DialogListener {
    public final AddStopFragment fragment;

    public BackPressAlertListener(final AddStopFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        final Activity activity = this.fragment.getActivity();
        // Skipped when the fragment has no activity; no result is set before finishing.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }
}
