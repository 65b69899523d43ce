/*
 * Builds a new HomeMapViewModel each time get() is called, using both constructor and field
 * injection. The first nine providers supply the constructor arguments in exact positional order.
 * Most of the remaining ten are then assigned to public fields on the new instance. The
 * constructor only stores the nineteen providers, and nothing is resolved until get().
 */
package app.home.map;

import android.app.Application;

import app.auth.usecase.GetCredentialsUseCase;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.FavouriteRepository;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.sync.RouteSyncViewModel;
import route.CreateRouteUseCase;
import route.PostcodeAddressesViewModel;
import route.RouteDetailViewModel;
import route.RouteOptimiseViewModel;
import route.presentation.RouteSummaryViewModel;
import route.presentation.RouteViewModel;
import user.GetUserViewModel;
import user.UserSettingsViewModel;

public final class HomeMapViewModelProvider implements dagger.internal.Factory {

    /**
     * appProvider and contextProvider both supply an Application: the first goes to the
     * constructor, the second to the application field.
     */
    public final javax.inject.Provider<Application> appProvider;
    /**
     * userSettingsProvider supplies a RouteViewModel, the second constructor argument. Each
     * provider after it, down to locationProvider, maps to the next argument by position, not by
     * name.
     */
    public final javax.inject.Provider<RouteViewModel>
            userSettingsProvider;
    public final javax.inject.Provider<RouteSummaryViewModel>
            routeRepositoryProvider;
    public final javax.inject.Provider<RouteDetailViewModel>
            stopRepositoryProvider;
    public final javax.inject.Provider<RouteOptimiseViewModel>
            addressRepositoryProvider;
    public final javax.inject.Provider<CreateRouteUseCase>
            pointRepositoryProvider;
    public final javax.inject.Provider<PostcodeAddressesViewModel>
            syncRepositoryProvider;
    public final javax.inject.Provider<UserSettingsViewModel>
            mapDataProvider;
    public final javax.inject.Provider<RouteSyncViewModel>
            locationProvider;
    /**
     * navigationProvider supplies the LocationSink assigned to paymentRepo. From here on, each
     * provider feeds a field named differently from itself, as paired in get().
     */
    public final javax.inject.Provider<LocationSink>
            navigationProvider;
    public final javax.inject.Provider<Application> contextProvider;
    public final javax.inject.Provider<RouteRepository>
            mapStyleProvider;
    public final javax.inject.Provider<PointRepository>
            mapSettingsProvider;
    public final javax.inject.Provider<UserPrefs> dialogProvider;
    public final javax.inject.Provider<RouteModePrefs> billingProvider;

    public final javax.inject.Provider<ReviewPrefs>
            analyticsProvider;

    public final javax.inject.Provider<GetCredentialsUseCase> permissionProvider;
    public final javax.inject.Provider<GetUserViewModel> preferenceProvider;
    public final javax.inject.Provider<FavouriteRepository>
            cacheProvider;

    /**
     * Each call constructs a new view model. Whether the injected dependencies are new or shared
     * depends on what each Provider returns.
     */
    @Override
    public Object get() {
        // The argument order must match the constructor's parameter order exactly.
        HomeMapViewModel instance = new HomeMapViewModel(
                appProvider.get(),
                userSettingsProvider.get(),
                routeRepositoryProvider.get(),
                stopRepositoryProvider.get(),
                addressRepositoryProvider.get(),
                pointRepositoryProvider.get(),
                syncRepositoryProvider.get(),
                mapDataProvider.get(),
                locationProvider.get()
        );
        // These assignments run after construction, so the view model's constructor and
        // initialisers cannot rely on paymentRepo, routeRepo, favouriteRepo or the other injected
        // fields.
        instance.paymentRepo = navigationProvider.get();
        instance.application = contextProvider.get();
        instance.routeRepo = mapStyleProvider.get();
        instance.pointRepo = mapSettingsProvider.get();
        instance.userPreference = dialogProvider.get();
        instance.appSharedPreferences = billingProvider.get();
        ReviewPrefs reviewPrefs = analyticsProvider.get();

        instance.anonymousTokenUseCase = permissionProvider.get();
        instance.getUserProfileUseCase = preferenceProvider.get();
        instance.favouriteRepo = cacheProvider.get();
        return instance;
    }

    /**
     * Providers are stored without checks; a null one fails only when get() dereferences it.
     */
    public HomeMapViewModelProvider(
            javax.inject.Provider<Application> appProvider,
            javax.inject.Provider<RouteViewModel> userSettingsProvider,
            javax.inject.Provider<RouteSummaryViewModel> routeRepositoryProvider,
            javax.inject.Provider<RouteDetailViewModel> stopRepositoryProvider,
            javax.inject.Provider<RouteOptimiseViewModel>
                    addressRepositoryProvider,
            javax.inject.Provider<CreateRouteUseCase> pointRepositoryProvider,
            javax.inject.Provider<PostcodeAddressesViewModel>
                    syncRepositoryProvider,
            javax.inject.Provider<UserSettingsViewModel> mapDataProvider,
            javax.inject.Provider<RouteSyncViewModel> locationProvider,
            javax.inject.Provider<LocationSink> navigationProvider,
            javax.inject.Provider<Application> contextProvider,
            javax.inject.Provider<RouteRepository>
                    mapStyleProvider,
            javax.inject.Provider<PointRepository>
                    mapSettingsProvider,
            javax.inject.Provider<UserPrefs> dialogProvider,
            javax.inject.Provider<RouteModePrefs> billingProvider,
            javax.inject.Provider<ReviewPrefs> analyticsProvider,
            javax.inject.Provider<GetCredentialsUseCase>
                    permissionProvider,
            javax.inject.Provider<GetUserViewModel>
                    preferenceProvider,
            javax.inject.Provider<FavouriteRepository>
                    cacheProvider
    ) {
        this.appProvider = appProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.stopRepositoryProvider = stopRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.pointRepositoryProvider = pointRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
        this.mapDataProvider = mapDataProvider;
        this.locationProvider = locationProvider;
        this.navigationProvider = navigationProvider;
        this.contextProvider = contextProvider;
        this.mapStyleProvider = mapStyleProvider;
        this.mapSettingsProvider = mapSettingsProvider;
        this.dialogProvider = dialogProvider;
        this.billingProvider = billingProvider;
        this.analyticsProvider = analyticsProvider;
        this.permissionProvider = permissionProvider;
        this.preferenceProvider = preferenceProvider;
        this.cacheProvider = cacheProvider;
    }

}
