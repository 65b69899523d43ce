/*
 * Click handler for two settings rows, chosen by mode. Mode 0 posts the TermsAndConditions
 * navigation value. Any other mode shows a simple alert with the next-stop hint text and no-op
 * callbacks.
 */
package app.ui.listeners;

import android.view.View;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsViewModel$Companion$SettingNavigation;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.getViewModel().mutableNavigation.setValue(SettingsViewModel$Companion$SettingNavigation.TermsAndConditions);
                return;
            // Any mode other than 0 reaches this branch, not only 1.
            default:
                // Title and negative text stay unset; the positive button reads OK
                this.fragment.showSimpleAlertDialog(null,
                        this.fragment.getString(R.string.settings_next_stop_hint), this.fragment.getString(R.string.btn_ok), null,
                        EmptyHintLambda.INSTANCE, EmptyCancelLambda.INSTANCE);
                return;
        }
    }
}
