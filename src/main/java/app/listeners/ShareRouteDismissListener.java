/*
 * Dialog callback tied to one fragment and one share payload. Only dismissal does any work: it
 * shows the share link from the data through ConfirmDialogs. Retry and cancel do nothing.
 */
package app.listeners;

import androidx.viewbinding.ViewBinding;

import app.ui.callback.DialogListener;

import com.zalrilia.routeplanner.data.entity.presentation.route.ShareRouteData;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import app.support.ConfirmDialogs;

public final class ShareRouteDismissListener implements DialogListener {

    public final BaseFragment<ViewBinding> fragment;
    public final ShareRouteData shareData;

    public ShareRouteDismissListener(BaseFragment fragment,
                                     ShareRouteData shareData) {
        this.fragment = fragment;
        this.shareData = shareData;
    }

    @Override
    public void onRetry() {
        // Not applicable.
    }

    @Override
    public void onDismiss() {
        // The link is read from shareData at dismissal, not when the listener is built.
        ConfirmDialogs.showShareLink(fragment, shareData.getLink());
    }

    @Override
    public void onCancel() {
        // Not applicable.
    }
}
