/*
 * Handles the Boolean result of the reorder check. True asks the user to confirm through an alert,
 * and the alert's listener does the reset. False resets at once: it clears the search field,
 * leaves search mode and adds a current-location stop.
 */
package app.route.stoplist;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.binding.StopListFragmentBinding;
import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReorderConfirmListener extends Lambda implements Function1 {
    public final StopListFragment fragment;

    public ReorderConfirmListener(StopListFragment stopListFragment) {
        super(1);
        this.fragment = stopListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails on the cast or the
        // unboxing.
        if (((Boolean) obj).booleanValue()) {
            BaseFragment baseFragment = this.fragment;
            Integer message = R.string.stops_re_order_message;
            SearchDialogListener listener = new SearchDialogListener(this.fragment);
            // The message and the confirm and cancel labels are passed as string resources, and
            // the first argument is left null.
            baseFragment.showAlertDialog(null, message, R.string.btn_confirm, R.string.btn_cancel, listener);
        } else {
            StopListFragment stopListFragment = this.fragment;
            ViewBinding binding = stopListFragment.viewBinding;
            // Throws NullPointerException when the fragment holds no view binding.
            Intrinsics.checkNotNull(binding);
            ((StopListFragmentBinding) binding).searchInput.setText((String) null);
            stopListFragment.isSearching = false;
            this.fragment.getViewModel().addCurrentLocationStop();
        }
        return Unit.INSTANCE;
    }
}
