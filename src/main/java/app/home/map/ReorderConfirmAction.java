/*
 * CheckLocationAction passes this callback into ReorderCheckCoroutine, and it acts on a Boolean.
 * True asks the user to confirm through an alert dialog, while false adds the current location
 * stop at once.
 */
package app.home.map;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;

public final class ReorderConfirmAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeMapFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails on the cast or on unboxing.
        if (((Boolean) obj).booleanValue()) {
            BaseFragment baseFragment = this.fragment;
            Integer messageRes = Integer.valueOf(com.zalrilia.routeplanner.R.string.stops_re_order_message);
            ReorderStopsDialogListener reorderStopsDialogListener = new ReorderStopsDialogListener(this.fragment);
            HomeMapFragment.Companion companion = HomeMapFragment.companion2;
            // The dialog gets the reorder message and confirm and cancel labels. Whether the stop
            // is then added is left to ReorderStopsDialogListener.
            baseFragment.showAlertDialog(null, messageRes, com.zalrilia.routeplanner.R.string.btn_confirm, com.zalrilia.routeplanner.R.string.btn_cancel, reorderStopsDialogListener);
        } else {
            this.fragment.getMapViewModel().addCurrentLocationStop();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ReorderConfirmAction(HomeMapFragment homeMapFragment) {
        super(1);
        this.fragment = homeMapFragment;
    }
}
