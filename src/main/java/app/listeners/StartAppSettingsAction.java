/*
 * Kotlin zero-argument action that starts the activity described by
 * ConfirmDialogs.createAppSettingsIntent for the stored fragment; ShowPermissionRationaleAction
 * creates one for its dialog.
 */
package app.listeners;

import androidx.fragment.app.Fragment;

import com.zalrilia.routeplanner.presentation.base.fragment.BaseMediaFragment;

import app.support.ConfirmDialogs;

public final class StartAppSettingsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final BaseMediaFragment<androidx.viewbinding.ViewBinding> fragment;

    public StartAppSettingsAction(BaseMediaFragment<androidx.viewbinding.ViewBinding> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Fragment fragment = this.fragment;
        // The fragment both builds the intent and launches it, so it must still be attached when
        // this runs.
        fragment.startActivity(ConfirmDialogs.createAppSettingsIntent(fragment));
        return kotlin.Unit.INSTANCE;
    }

}
