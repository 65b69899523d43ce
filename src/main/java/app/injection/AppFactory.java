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

import dagger.internal.Factory;

import app.auth.usecase.GetCredentialsUseCase;

/**
 * Builds a new RoutePlannerApp on every get(). Each field is taken from the provider whose type
 * argument matches it.
 */
public final class AppFactory implements Factory {

    public final javax.inject.Provider<LocationSink> storageProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<RouteRepository> networkProvider;
    public final javax.inject.Provider<PointRepository> localDataSourceProvider;
    public final javax.inject.Provider<UserPrefs> preferencesProvider;
    public final javax.inject.Provider<RouteModePrefs> authProvider;
    public final javax.inject.Provider<ReviewPrefs> locationProvider;
    public final javax.inject.Provider<GetCredentialsUseCase> routeProvider;
    public final javax.inject.Provider<GetUserViewModel> resourcesProvider;

    @Override
    public Object get() {
        BaseViewModel instance = new RoutePlannerApp();
        instance.paymentRepo = this.storageProvider.get();
        instance.application = this.applicationProvider.get();
        instance.routeRepo = this.networkProvider.get();
        instance.pointRepo = this.localDataSourceProvider.get();
        instance.userPreference = this.preferencesProvider.get();
        instance.appSharedPreferences = this.authProvider.get();
        // Resolved but not set on the instance.
        ReviewPrefs reviewPrefs = this.locationProvider.get();
        instance.anonymousTokenUseCase = this.routeProvider.get();
        instance.getUserProfileUseCase = this.resourcesProvider.get();
        return instance;
    }

    /**
     * Arguments are stored as given. Their order must match the fields they feed in get().
     */
    public AppFactory(javax.inject.Provider<LocationSink> storageProvider,
                      javax.inject.Provider<Application> applicationProvider,
                      javax.inject.Provider<RouteRepository> networkProvider,
                      javax.inject.Provider<PointRepository> localDataSourceProvider,
                      javax.inject.Provider<UserPrefs> preferencesProvider,
                      javax.inject.Provider<RouteModePrefs> authProvider,
                      javax.inject.Provider<ReviewPrefs> locationProvider,
                      javax.inject.Provider<GetCredentialsUseCase> routeProvider,
                      javax.inject.Provider<GetUserViewModel> resourcesProvider) {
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
