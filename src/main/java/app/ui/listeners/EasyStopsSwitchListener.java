/*
 * Lets the easy-stops switch change the saved setting only when the app can draw overlays.
 * Otherwise it shows an explanatory dialog whose grant action runs OverlayPermissionRequest and
 * whose cancel action does nothing, and then it flips the switch back.
 */
package app.ui.listeners;

import android.content.Context;
import android.widget.CompoundButton;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.common.AppUtils;

public final class EasyStopsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final SwitchMaterial switchView;

    public EasyStopsSwitchListener(SettingsFragment fragment, SwitchMaterial switchView) {
        this.fragment = fragment;
        this.switchView = switchView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Context context = this.fragment.requireContext();
        // Checked on every toggle, so a permission revoked since the last toggle is caught here.
        if (AppUtils.hasOverlayPermission(context)) {
            this.fragment.getAppPreferences().setEasyStopsEnabled(checked);
        } else {
            this.fragment.showDialog(R.string.easy_stops_management, R.string.widget_permission_message,
                    R.string.grand_permission, R.string.btn_cancel, EmptyActionLambda.INSTANCE,
                    new OverlayPermissionRequest(this.fragment));
            // Without the permission the switch goes back to its previous state
            this.switchView.setChecked(!checked);
        }
    }
}
