/*
 * Builds an OkHttpClient for id 0 or a CreateRouteUseCase for id 1, and each constructor fixes
 * which one. The meaning of firstProvider and secondProvider depends on the id. The source field
 * holds the AppModule for id 0 or a third provider for id 1, so get() must cast it to match.
 */
package app.providers;

import java.util.concurrent.TimeUnit;

import app.network.AppModule;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import auth.AuthInterceptor;
import authenticator.AppAuthenticator;
import route.CreateRouteUseCase;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

// Builds the HTTP client (id 0) or the create-route use case (id 1).
public final class HttpClientProvider implements dagger.internal.Factory {
    public final int id;

    public final javax.inject.Provider firstProvider;

    public final javax.inject.Provider secondProvider;

    public final Object source;

    /**
     * In this form, source must be a javax.inject.Provider of UserPrefs, because get() casts it
     * back to a Provider for the use case.
     */
    public HttpClientProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider source) {
        id = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    UserPrefs userPrefs = (UserPrefs) firstProvider.get();
                    AppAuthenticator appAuthenticator = (AppAuthenticator) secondProvider.get();
                    // The client gets the authenticator and 120-second connect, write and read
                    // timeouts (120000 ms each).
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.authenticator(appAuthenticator);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    builder.connectTimeout(120000L, unit);
                    builder.writeTimeout(120000L, unit);
                    builder.readTimeout(120000L, unit);
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    // Interceptors run in the order they are added, so the logging interceptor
                    // sees each request before AuthInterceptor handles it.
                    builder.addInterceptor(loggingInterceptor);
                    AuthInterceptor authInterceptor = new AuthInterceptor(userPrefs);
                    builder.addInterceptor(authInterceptor);
                    return builder.build();
                }
            default:
                {
                    RouteRepository routeRepository = (RouteRepository) firstProvider.get();
                    PointRepository pointRepository = (PointRepository) secondProvider.get();
                    // This cast holds only for objects made by the id 1 constructor, which is the
                    // one that stores a Provider in source.
                    UserPrefs userPrefs = (UserPrefs) ((javax.inject.Provider) source).get();
                    return new CreateRouteUseCase(routeRepository, pointRepository, userPrefs);
                }
        }
    }

    /**
     * In this form, firstProvider must supply UserPrefs and secondProvider an AppAuthenticator for
     * the casts in get() to succeed.
     */
    public HttpClientProvider(AppModule source, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        id = 0;
        this.source = source;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
