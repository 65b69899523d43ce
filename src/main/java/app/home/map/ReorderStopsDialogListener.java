/*
 * Dialog callbacks for the stop reorder prompt. Only onRetry acts, by adding the current location
 * stop; onCancel and onDismiss do nothing.
 */
package app.home.map;

import app.ui.callback.DialogListener;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;

public final class ReorderStopsDialogListener implements DialogListener {
    public final HomeMapFragment fragment;

    public ReorderStopsDialogListener(HomeMapFragment homeMapFragment) {
        this.fragment = homeMapFragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRetry() {
        this.fragment.getMapViewModel().addCurrentLocationStop();
    }
}
