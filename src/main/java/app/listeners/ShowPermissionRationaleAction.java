package app.listeners;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseMediaFragment;

public final class ShowPermissionRationaleAction extends ok.i_2 implements nk.a_2 {

    public final BaseMediaFragment<z4.a_2> fragment;

    public ShowPermissionRationaleAction(BaseMediaFragment<z4.a_2> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        String title = this.fragment.getString(R.string.title_required);
        String message = this.fragment.getString(R.string.message_please_provide_camera_and_location);
        String positive = this.fragment.getString(R.string.btn_ok);
        BaseMediaFragment<z4.a_2> fragment = this.fragment;
        // The fourth label is empty, and the actions passed are NoOpAction and a
        // StartAppSettingsAction bound to the same fragment.
        fragment.showDialog(title, message, positive, "", NoOpAction.instance, new StartAppSettingsAction(fragment));
        return ck.q_2.a;
    }

}
