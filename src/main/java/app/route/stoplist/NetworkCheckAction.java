/*
 * Runs before stops are reordered. With a network connection it launches the reorder check
 * coroutine and passes its Boolean result to ReorderConfirmListener. Without a connection it asks
 * the host activity to show a connection error.
 */
package app.route.stoplist;

import android.content.Context;

import app.common.AppUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.route.viewmodel.ReorderCheckCoroutine;
import app.ui.base.ViewBindingActivity;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkCheckAction extends Lambda implements Function0 {
    public final StopListFragment fragment;

    public NetworkCheckAction(StopListFragment stopListFragment) {
        super(0);
        this.fragment = stopListFragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        Context context = this.fragment.requireContext();
        if (AppUtils.isNetworkConnected(context)) {
            StopListViewModel viewModel = this.fragment.getViewModel();
            ReorderConfirmListener onResult = new ReorderConfirmListener(this.fragment);
            // Each run gets a fresh, empty holder, so no state carries over between invocations.
            Ref.ObjectRef resultHolder = new Ref.ObjectRef();
            viewModel.launch(new ReorderCheckCoroutine(viewModel, onResult, resultHolder, null));
        } else {
            BaseFragment baseFragment = this.fragment;
            ViewBindingActivity hostActivity = baseFragment.host;
            // When there is no host activity, the offline case shows nothing and just returns.
            if (hostActivity != null) {
                hostActivity.showConnectionErrorDialog(null);
            }
        }
        return Unit.INSTANCE;
    }
}
