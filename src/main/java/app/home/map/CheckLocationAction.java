/*
 * A no-argument callback that, when the device has a network connection, launches a coroutine on
 * the map view model to check whether stops need reordering, handing it a ReorderConfirmAction to
 * act on the outcome. When offline, it asks the host activity to show a connection error dialog
 * instead. Both paths return Unit.
 */
package app.home.map;

import android.content.Context;

import app.common.AppUtils;
import app.route.viewmodel.ReorderCheckCoroutine;
import app.ui.base.ViewBindingActivity;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;

import java.util.Objects;

public final class CheckLocationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeMapFragment fragment;

    @Override
    public Object invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must run while it is attached.
        Context context = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        if (AppUtils.isNetworkConnected(context)) {
            HomeMapViewModel viewModel = fragment.getMapViewModel();
            ReorderConfirmAction reorderConfirmAction = new ReorderConfirmAction(fragment);
            Objects.requireNonNull(viewModel);
            // Each run passes a fresh, empty holder to the coroutine.
            kotlin.jvm.internal.Ref.ObjectRef resultHolder = new kotlin.jvm.internal.Ref.ObjectRef();
            viewModel.launch(new ReorderCheckCoroutine(viewModel, reorderConfirmAction, resultHolder, null));
        } else {
            BaseFragment baseFragment = this.fragment;
            HomeMapFragment.Companion companion = HomeMapFragment.companion2;
            ViewBindingActivity bindingActivity = baseFragment.host;
            // host can be null, and then the error dialog is silently skipped.
            if (bindingActivity != null) {
                bindingActivity.showConnectionErrorDialog(null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public CheckLocationAction(HomeMapFragment homeMapFragment) {
        super(0);
        this.fragment = homeMapFragment;
    }
}
