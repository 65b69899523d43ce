package config;

import app.config.Configurable;

/** A use case over the app's settings store, as AuthUseCaseProvider builds it. */
public final class GetConfigUseCase {
    public final Configurable configurable;

    public GetConfigUseCase(Configurable configurable) {
        this.configurable = configurable;
    }
}
