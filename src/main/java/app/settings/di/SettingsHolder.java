/*
 * Repository that holds a required UserApi; the constructor throws if the service is null.
 */
package app.settings.di;

import kotlin.jvm.internal.Intrinsics;

import app.config.Configurable;
import app.data.repository.BaseRepositoryImpl;
import app.network.api.UserApi;

public final class SettingsHolder extends BaseRepositoryImpl implements Configurable {
    /**
     * Set once in the constructor and never replaced.
     */
    public final UserApi settings;

    public SettingsHolder(UserApi settingsService) {
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        this.settings = settingsService;
    }
}
