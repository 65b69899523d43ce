/*
 * Click handler for a navigation prompt dialog tied to one stop. If the app lacks the
 * draw-over-other-apps permission, it stores the stop on the fragment and opens the system overlay
 * permission screen. Otherwise it saves the widget and prompt preferences and starts navigation to
 * the stop. The dialog is dismissed in both cases.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.common.AppUtils;
import app.prefs.UserPrefs;

public final class OverlayPermissionClickListener implements View.OnClickListener {

    public final BaseManageRouteFragment fragment;
    public final IPoint point;
    public final AlertDialog dialog;
    public final MaterialCheckBox checkBox;

    public OverlayPermissionClickListener(BaseManageRouteFragment fragment,
                                          IPoint point,
                                          AlertDialog dialog,
                                          MaterialCheckBox checkBox) {
        this.fragment = fragment;
        this.point = point;
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.requireContext();
        if (!AppUtils.hasOverlayPermission(context)) {
            // Without the overlay permission, open the system settings screen to request it.
            fragment.pendingPoint = point;
            fragment.overlayPermissionLauncher.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + fragment.requireContext().getPackageName())), null);
        } else {
            UserPrefs prefs = fragment.getUserPrefs();
            // The permission check already passed in this branch, so the widget flag is stored as
            // true.
            prefs.setNavigationWidgetEnabled(AppUtils.hasOverlayPermission(fragment.requireContext()));
            // The prompt preference is the negation of the checkbox, so a checked box stores
            // false.
            prefs.setNavigationPrompt(!checkBox.isChecked());
            fragment.startNavigation(point);
        }
        dialog.dismiss();
    }
}
