package app.settings.di;

import kotlin.jvm.internal.Intrinsics;

import app.config.Configurable;
import app.data.repository.BaseRepositoryImpl;
import app.network.api.SettingsService;

public final class SettingsHolder extends BaseRepositoryImpl implements Configurable {
    public final SettingsService settings;

    /**
     * Wraps the settings service. The inherited userPrefs is not set here; ServiceProvider assigns
     * it after construction.
     */
    public SettingsHolder(SettingsService settingsService) {
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        this.settings = settingsService;
    }
}
