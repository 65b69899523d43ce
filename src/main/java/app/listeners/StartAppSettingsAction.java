package app.listeners;

import androidx.fragment.app.Fragment;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseMediaFragment;

import app.utils.IntentUtils;

public final class StartAppSettingsAction extends ok.i_2 implements nk.a_2 {

    public final BaseMediaFragment<z4.a_2> fragment;

    public StartAppSettingsAction(BaseMediaFragment<z4.a_2> fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Starts the activity from the intent that IntentUtils.appSettingsIntent builds for the held
     * fragment.
     */
    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        fragment.startActivity(IntentUtils.appSettingsIntent(fragment));
        return ck.q_2.a;
    }

}
