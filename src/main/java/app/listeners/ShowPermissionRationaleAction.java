/*
 * Kotlin zero-argument action that, when invoked, shows a dialog built from the fragment's string
 * resources, pairing a no-op action with a StartAppSettingsAction for the same fragment.
 */
package app.listeners;

import com.zalrilia.routeplanner.R;
import app.home.map.NoOpAction;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseMediaFragment;

public final class ShowPermissionRationaleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final BaseMediaFragment<androidx.viewbinding.ViewBinding> fragment;

    public ShowPermissionRationaleAction(BaseMediaFragment<androidx.viewbinding.ViewBinding> fragment) {
        // Arity 0 matches Function0, the interface this lambda implements.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        String title = this.fragment.getString(R.string.title_required);
        String message = this.fragment.getString(R.string.message_please_provide_camera_and_location);
        String positive = this.fragment.getString(R.string.btn_ok);
        BaseMediaFragment<androidx.viewbinding.ViewBinding> fragment = this.fragment;
        // A new StartAppSettingsAction is built on each invoke; the method returns Unit because
        // Function0 declares an Object return.
        fragment.showDialog(title, message, positive, "", NoOpAction.instance, new StartAppSettingsAction(fragment));
        return kotlin.Unit.INSTANCE;
    }

}
