/*
 * Zero-argument callback that passes its stored share data to the fragment view model's
 * onAppNotFound, then returns Unit.
 */
package app.listeners;

import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.data.entity.presentation.route.ShareRouteData;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.route.viewmodel.BaseViewModel;

public final class ShareRouteLambda extends Lambda implements Function0 {

    public final BaseFragment<ViewBinding> fragment;
    public final ShareRouteData shareData;

    public ShareRouteLambda(BaseFragment fragment, ShareRouteData shareData) {
        super(0);
        this.fragment = fragment;
        this.shareData = shareData;
    }

    @Override
    public Object invoke() {
        // The view model is looked up on each invoke rather than at construction.
        BaseViewModel vm = fragment.getFragmentViewModel();
        // When the fragment has no view model, nothing is called and invoke still returns Unit.
        if (vm != null) {
            vm.onAppNotFound(shareData);
        }
        return Unit.INSTANCE;
    }
}
