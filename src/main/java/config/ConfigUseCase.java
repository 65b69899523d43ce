package config;

import app.config.Configurable;

/** A use case over the app's settings store, as AuthUseCaseFactory builds it. */
public final class ConfigUseCase {
    public final Configurable configurable;

    public ConfigUseCase(Configurable configurable) {
        this.configurable = configurable;
    }
}
