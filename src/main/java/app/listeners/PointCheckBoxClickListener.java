/*
 * Click handler for the navigation prompt dialog that starts navigation to one stop without the
 * overlay widget. It stores the prompt preference from the checkbox, turns the navigation widget
 * off, starts navigation and then dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.prefs.UserPrefs;

public final class PointCheckBoxClickListener implements View.OnClickListener {

    public final BaseManageRouteFragment fragment;
    public final IPoint point;
    public final AlertDialog dialog;
    public final MaterialCheckBox checkBox;

    public PointCheckBoxClickListener(BaseManageRouteFragment fragment,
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
        UserPrefs prefs = fragment.getUserPrefs();
        // A checked box stores false for the prompt preference, and an unchecked box stores true.
        prefs.setNavigationPrompt(!checkBox.isChecked());
        // The widget flag is forced off here regardless of overlay permission.
        prefs.setNavigationWidgetEnabled(false);
        fragment.startNavigation(point);
        dialog.dismiss();
    }
}
