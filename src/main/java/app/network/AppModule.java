package app.network;

/**
 * Module of the HTTP client and the Retrofit API services (app/providers HttpClientProvider,
 * ApiServiceProvider, RouteApiProvider).
 */
public final class AppModule {
}
