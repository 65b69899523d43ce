/*
 * Handles search-view events for the home map fragment. On a submit, the work goes into a callback
 * given to ConfirmDialogs.runWithFragment. When that callback runs, it either passes a
 * SearchQueryTask to the map view model's launch or asks the host for the connection-error dialog.
 * On a clear, two views of the fragment's MainBinding are hidden. The constructor sets the
 * fragment reference once, and it is the only state.
 */
package app.home.map;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;

import kotlin.jvm.internal.Intrinsics;
import app.binding.MainBinding;
import app.common.AppUtils;
import app.support.ConfirmDialogs;
import app.ui.base.ViewBindingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;

/**
 * Home map search listener. A submit searches only when the device is online and the text is
 * non-empty. Clearing the field hides the result list and empty-state text.
 */
public final class SearchTextListener implements Delm8SearchView.OnSearchClickListener {
    public final HomeMapFragment fragment;

    public SearchTextListener(HomeMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Typing needs no handling here; only submit and clear have effects.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onSearchSubmitted(final Editable editable) {
        final HomeMapFragment homeMapFragment = this.fragment;
        // The connection check runs inside this callback, so the network state is read when the
        // callback runs, not when the key was pressed.
        ConfirmDialogs.runWithFragment(homeMapFragment, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Context requireContext = homeMapFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // An offline submit never starts a search, even when text is present.
                if (AppUtils.isNetworkConnected(requireContext)) {
                    HomeMapViewModel viewModel = homeMapFragment.getMapViewModel();
                    // empty queries are not searched
                    if (editable != null && editable.length() > 0) {
                        // The task gets the live Editable, the view model and null.
                        viewModel.launch(new SearchQueryTask(editable, viewModel, null));
                    }
                } else {
                    HomeMapFragment.Companion companion = HomeMapFragment.companion;
                    ViewBindingActivity host = homeMapFragment.host;
                    // With no host attached, an offline submit has no visible effect.
                    if (host != null) {
                        host.showConnectionErrorDialog(null);
                    }
                }
                // Function0 must return a value, so Unit stands in for "no result".
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onTextCleared() {
        HomeMapFragment.Companion companion = HomeMapFragment.companion;
        ViewBinding viewBinding = this.fragment.viewBinding;
        // This fails fast when the fragment has no binding, so onTextCleared must only fire while
        // the view binding is set.
        Intrinsics.checkNotNull(viewBinding);
        MainBinding mainBinding = (MainBinding) viewBinding;
        // Only hides views; nothing here shows them again when text is typed.
        View view = mainBinding.resultsList;
        Intrinsics.checkNotNullExpressionValue(view, "fHomeRv");
        view.setVisibility(View.GONE);
        View view2 = mainBinding.emptyText;
        Intrinsics.checkNotNullExpressionValue(view2, "fHomeEmptyTv");
        view2.setVisibility(View.GONE);
    }
}
