/*
 * Kotlin no-argument callback used as the grant action of the easy-stops dialog. It builds a
 * MANAGE_OVERLAY_PERMISSION intent whose package: URI names this app, so the settings screen
 * targets it. It passes that intent to the fragment's settingResultLauncher.a with null, then
 * returns Unit.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;

public final class OverlayPermissionRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingsFragment $fragment;

    public OverlayPermissionRequest(SettingsFragment settingsFragment) {
        super(0);
        this.$fragment = settingsFragment;
    }

    @Override
    public Object invoke() {
        this.$fragment.settingResultLauncher.a(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + this.$fragment.requireContext().getPackageName())), null);
        return Unit.INSTANCE;
    }
}
