package app.history;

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
import route.RouteListViewModel;
import user.GetUserViewModel;

/**
 * Builds HistoryRoutesViewModel from six providers, then fills its base-class fields from the
 * remaining providers.
 */
public final class HistoryRoutesViewModelFactory implements pi.d_2 {

    public final bk.a_2<RouteListViewModel> routesUseCaseProvider;

    public final bk.a_2<RouteSyncViewModel> routeStoreProvider;

    public final bk.a_2<CreateRouteUseCase> pointsUseCaseProvider;

    public final bk.a_2<PointRepository> geoRepoProvider;

    public final bk.a_2<RouteRepository> geoUseCaseProvider;

    public final bk.a_2<FavouriteRepository> favRepoProvider;

    public final bk.a_2<LocationSink> settingsProvider;

    public final bk.a_2<Application> applicationProvider;

    public final bk.a_2<RouteRepository> mapUseCaseProvider;

    public final bk.a_2<PointRepository> locationRepoProvider;

    public final bk.a_2<UserPrefs> addressRepoProvider;

    public final bk.a_2<RouteModePrefs> networkProvider;

    public final bk.a_2<ReviewPrefs> databaseProvider;

    public final bk.a_2<GetCredentialsUseCase> analyticsProvider;

    public final bk.a_2<GetUserViewModel> prefsProvider;

    @Override
    public Object get() {
        // Every provider is read once per get(), so whether instances are shared across builds
        // depends on the providers.
        RouteListViewModel routeListViewModel = this.routesUseCaseProvider.get();
        RouteSyncViewModel listViewModel = this.routeStoreProvider.get();
        CreateRouteUseCase mediaViewModel = this.pointsUseCaseProvider.get();
        PointRepository pointViewModel = this.geoRepoProvider.get();
        RouteRepository routeViewModel = this.geoUseCaseProvider.get();
        FavouriteRepository visibilityViewModel = this.favRepoProvider.get();
        HistoryRoutesViewModel historyRoutesViewModel = new HistoryRoutesViewModel(routeListViewModel, listViewModel, mediaViewModel, pointViewModel, routeViewModel, visibilityViewModel);
        // Base-class fields are set only after the constructor returns, so the constructor cannot
        // use them.
        historyRoutesViewModel.paymentRepo = settingsProvider.get();
        historyRoutesViewModel.application = applicationProvider.get();
        // Two providers yield RouteRepository and two yield PointRepository. One of each feeds the
        // constructor and the other a field, and they may return different instances.
        historyRoutesViewModel.routeRepo = mapUseCaseProvider.get();
        historyRoutesViewModel.pointRepo = locationRepoProvider.get();
        historyRoutesViewModel.userPreference = addressRepoProvider.get();
        historyRoutesViewModel.appSharedPreferences = networkProvider.get();
        ReviewPrefs reviewPrefs = databaseProvider.get();
        historyRoutesViewModel.anonymousTokenUseCase = analyticsProvider.get();
        historyRoutesViewModel.getUserProfileUseCase = prefsProvider.get();
        return historyRoutesViewModel;
    }

    /**
     * Generics catch most ordering mistakes at compile time, but the two RouteRepository
     * parameters and the two PointRepository parameters can be swapped silently.
     */
    public HistoryRoutesViewModelFactory(bk.a_2<RouteListViewModel> routesUseCaseProvider,
                                         bk.a_2<RouteSyncViewModel> routeStoreProvider,
                                         bk.a_2<CreateRouteUseCase> pointsUseCaseProvider,
                                         bk.a_2<PointRepository> geoRepoProvider,
                                         bk.a_2<RouteRepository> geoUseCaseProvider,
                                         bk.a_2<FavouriteRepository> favRepoProvider,
                                         bk.a_2<LocationSink> settingsProvider, bk.a_2<Application> applicationProvider,
                                         bk.a_2<RouteRepository> mapUseCaseProvider, bk.a_2<PointRepository> locationRepoProvider,
                                         bk.a_2<UserPrefs> addressRepoProvider, bk.a_2<RouteModePrefs> networkProvider, bk.a_2<ReviewPrefs> databaseProvider, bk.a_2<GetCredentialsUseCase> analyticsProvider, bk.a_2<GetUserViewModel> prefsProvider) {
        this.routesUseCaseProvider = routesUseCaseProvider;
        this.routeStoreProvider = routeStoreProvider;
        this.pointsUseCaseProvider = pointsUseCaseProvider;
        this.geoRepoProvider = geoRepoProvider;
        this.geoUseCaseProvider = geoUseCaseProvider;
        this.favRepoProvider = favRepoProvider;
        this.settingsProvider = settingsProvider;
        this.applicationProvider = applicationProvider;
        this.mapUseCaseProvider = mapUseCaseProvider;
        this.locationRepoProvider = locationRepoProvider;
        this.addressRepoProvider = addressRepoProvider;

        this.networkProvider = networkProvider;
        this.databaseProvider = databaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
    }
}
