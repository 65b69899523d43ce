package app.providers;

import java.util.concurrent.TimeUnit;

import app.network.AppModule;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import auth.AuthInterceptor;
import authenticator.AppAuthenticator;
import route.CreateRouteUseCase;
import app.http.x_2;
import z0.m0_2;

// Builds the HTTP client (id 0) or the create-route use case (id 1).
public final class HttpClientProvider implements dagger.internal.Factory {
    public final int id;

    public final javax.inject.Provider firstProvider;

    public final javax.inject.Provider secondProvider;

    public final Object source;

    /**
     * This constructor fixes id 1. The three providers must yield a RouteRepository, a
     * PointRepository and UserPrefs, in that order.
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
                    x_2.a_2 builder = new x_2.a_2();
                    builder.g = appAuthenticator;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // All three timeouts are 120000 ms, which is two minutes.
                    builder.r = tl.f_2.b("timeout", 120000L, unit);
                    builder.t = tl.f_2.b("timeout", 120000L, unit);
                    builder.s = tl.f_2.b("timeout", 120000L, unit);
                    fm.a_2 loggingInterceptor = new fm.a_2(new m0_2());
                    loggingInterceptor.b = 1;
                    // The logging interceptor is added before the auth interceptor, and the list
                    // keeps that order.
                    builder.c.add(loggingInterceptor);
                    AuthInterceptor authInterceptor = new AuthInterceptor(userPrefs);
                    builder.c.add(authInterceptor);
                    return new x_2(builder);
                }
            default:
                {
                    RouteRepository routeRepository = (RouteRepository) firstProvider.get();
                    PointRepository pointRepository = (PointRepository) secondProvider.get();
                    // source holds a provider only when the id 1 constructor was used, so this
                    // cast depends on it.
                    UserPrefs userPrefs = (UserPrefs) ((javax.inject.Provider) source).get();
                    return new CreateRouteUseCase(routeRepository, pointRepository, userPrefs);
                }
        }
    }

    /**
     * This constructor fixes id 0. firstProvider must yield UserPrefs and secondProvider an
     * AppAuthenticator.
     */
    public HttpClientProvider(AppModule source, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        id = 0;
        this.source = source;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
