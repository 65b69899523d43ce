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

/**
 * Builds a HomeMapViewModel from nineteen providers. The first nine go to the constructor and the
 * rest are assigned to fields afterwards. Every get() asks each provider again, so whether
 * instances are shared is up to the providers.
 */
public final class HomeMapViewModelProvider implements pi.d_2 {

    public final bk.a_2<Application> appProvider;
    /**
     * Each field is wired by its position in get(). Its type parameter, not its name, says what it
     * supplies.
     */
    public final bk.a_2<RouteViewModel>
            userSettingsProvider;
    public final bk.a_2<RouteSummaryViewModel>
            routeRepositoryProvider;
    public final bk.a_2<RouteDetailViewModel>
            stopRepositoryProvider;
    public final bk.a_2<RouteOptimiseViewModel>
            addressRepositoryProvider;
    public final bk.a_2<CreateRouteUseCase>
            pointRepositoryProvider;
    public final bk.a_2<PostcodeAddressesViewModel>
            syncRepositoryProvider;
    public final bk.a_2<UserSettingsViewModel>
            mapDataProvider;
    public final bk.a_2<RouteSyncViewModel>
            locationProvider;
    public final bk.a_2<LocationSink>
            navigationProvider;
    public final bk.a_2<Application> contextProvider;
    public final bk.a_2<RouteRepository>
            mapStyleProvider;
    public final bk.a_2<PointRepository>
            mapSettingsProvider;
    public final bk.a_2<UserPrefs> dialogProvider;
    public final bk.a_2<RouteModePrefs> billingProvider;

    public final bk.a_2<ReviewPrefs>
            analyticsProvider;

    public final bk.a_2<GetCredentialsUseCase> permissionProvider;
    public final bk.a_2<GetUserViewModel> preferenceProvider;
    public final bk.a_2<FavouriteRepository>
            cacheProvider;

    @Override
    public Object get() {
        // Argument order must match the HomeMapViewModel constructor. The two Application
        // providers have the same type, so swapping them would still compile.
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
        // These fields are set only after construction, so the constructor must not read them.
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
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public HomeMapViewModelProvider(
            bk.a_2<Application> appProvider,
            bk.a_2<RouteViewModel> userSettingsProvider,
            bk.a_2<RouteSummaryViewModel> routeRepositoryProvider,
            bk.a_2<RouteDetailViewModel> stopRepositoryProvider,
            bk.a_2<RouteOptimiseViewModel>
                    addressRepositoryProvider,
            bk.a_2<CreateRouteUseCase> pointRepositoryProvider,
            bk.a_2<PostcodeAddressesViewModel>
                    syncRepositoryProvider,
            bk.a_2<UserSettingsViewModel> mapDataProvider,
            bk.a_2<RouteSyncViewModel> locationProvider,
            bk.a_2<LocationSink> navigationProvider,
            bk.a_2<Application> contextProvider,
            bk.a_2<RouteRepository>
                    mapStyleProvider,
            bk.a_2<PointRepository>
                    mapSettingsProvider,
            bk.a_2<UserPrefs> dialogProvider,
            bk.a_2<RouteModePrefs> billingProvider,
            bk.a_2<ReviewPrefs> analyticsProvider,
            bk.a_2<GetCredentialsUseCase>
                    permissionProvider,
            bk.a_2<GetUserViewModel>
                    preferenceProvider,
            bk.a_2<FavouriteRepository>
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
