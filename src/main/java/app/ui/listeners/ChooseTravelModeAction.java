/*
 * Kotlin no-argument callback that, when invoked, posts the ChooseRendaRixMode navigation value to
 * the settings view model's mutableNavigation and returns Unit.
 */
package app.ui.listeners;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsViewModel$Companion$SettingNavigation;

public final class ChooseTravelModeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingsFragment $fragment;

    public ChooseTravelModeAction(SettingsFragment settingsFragment) {
        super(0);
        this.$fragment = settingsFragment;
    }

    @Override
    public Object invoke() {
        this.$fragment.getViewModel().mutableNavigation.setValue(SettingsViewModel$Companion$SettingNavigation.ChooseRendaRixMode);
        return Unit.INSTANCE;
    }
}
