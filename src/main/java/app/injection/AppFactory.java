package app.injection;

import android.app.Application;

import app.location.LocationSink;

import app.route.viewmodel.BaseViewModel;

import user.GetUserViewModel;

import app.route.data.PointRepository;
import app.route.data.RouteRepository;

import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;

import pi.d_2;

import app.auth.usecase.GetCredentialsUseCase;

/**
 * Builds a new RoutePlannerApp on every get(). Each field is taken from the provider whose type
 * argument matches it.
 */
public final class AppFactory implements d_2 {

    public final bk.a_2<LocationSink> storageProvider;
    public final bk.a_2<Application> applicationProvider;
    public final bk.a_2<RouteRepository> networkProvider;
    public final bk.a_2<PointRepository> localDataSourceProvider;
    public final bk.a_2<UserPrefs> preferencesProvider;
    public final bk.a_2<RouteModePrefs> authProvider;
    public final bk.a_2<ReviewPrefs> locationProvider;
    public final bk.a_2<GetCredentialsUseCase> routeProvider;
    public final bk.a_2<GetUserViewModel> resourcesProvider;

    @Override
    public Object get() {
        BaseViewModel instance = new RoutePlannerApp();
        instance.locationSink = this.storageProvider.get();
        instance.application = this.applicationProvider.get();
        instance.routeRepository = this.networkProvider.get();
        instance.pointRepository = this.localDataSourceProvider.get();
        instance.userPrefs = this.preferencesProvider.get();
        instance.routeModePrefs = this.authProvider.get();
        // Resolved but not set on the instance.
        ReviewPrefs reviewPrefs = this.locationProvider.get();
        instance.getCredentialsUseCase = this.routeProvider.get();
        instance.getUserViewModel = this.resourcesProvider.get();
        return instance;
    }

    /**
     * Arguments are stored as given. Their order must match the fields they feed in get().
     */
    public AppFactory(bk.a_2<LocationSink> storageProvider,
                      bk.a_2<Application> applicationProvider,
                      bk.a_2<RouteRepository> networkProvider,
                      bk.a_2<PointRepository> localDataSourceProvider,
                      bk.a_2<UserPrefs> preferencesProvider,
                      bk.a_2<RouteModePrefs> authProvider,
                      bk.a_2<ReviewPrefs> locationProvider,
                      bk.a_2<GetCredentialsUseCase> routeProvider,
                      bk.a_2<GetUserViewModel> resourcesProvider) {
        this.storageProvider = storageProvider;
        this.applicationProvider = applicationProvider;
        this.networkProvider = networkProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.authProvider = authProvider;
        this.locationProvider = locationProvider;
        this.routeProvider = routeProvider;
        this.resourcesProvider = resourcesProvider;
    }

}
