/*
 * Dialog callback for the reorder confirmation. onRetry clears the search input, ends search mode
 * and adds a current-location stop, the same steps ReorderConfirmListener takes for a false
 * result.
 */
package app.route.stoplist;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.binding.StopListFragmentBinding;
import app.ui.callback.DialogListener;

import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;

public final class SearchDialogListener implements DialogListener {
    public final StopListFragment fragment;

    public SearchDialogListener(StopListFragment stopListFragment) {
        this.fragment = stopListFragment;
    }

    @Override
    public void onRetry() {
        StopListFragment stopListFragment = this.fragment;
        ViewBinding binding = stopListFragment.viewBinding;
        // Throws NullPointerException if the fragment has no view binding when the callback fires.
        Intrinsics.checkNotNull(binding);
        ((StopListFragmentBinding) binding).searchInput.setText((String) null);
        stopListFragment.isSearching = false;
        this.fragment.getViewModel().addCurrentLocationStop();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }
}
