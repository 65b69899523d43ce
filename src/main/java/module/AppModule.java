package module;

/**
 * Module of the Retrofit instance (auth2.AuthModuleProvider builds it from the converter and the
 * HTTP client).
 */
public final class AppModule {
}
