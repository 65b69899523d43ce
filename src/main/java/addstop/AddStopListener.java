/*
 * Dialog callback for the add-stop fragment: retry finishes the hosting activity, and cancel and
 * dismiss do nothing.
 */
package addstop;

import android.app.Activity;

import app.ui.callback.DialogListener;

import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment;

public final class AddStopListener implements DialogListener {
    public final AddStopFragment fragment;

    public AddStopListener(AddStopFragment addStopFragment) {
        this.fragment = addStopFragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRetry() {
        Activity activity = this.fragment.getActivity();
        // getActivity() returns null once the fragment is detached, and then the retry does
        // nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
