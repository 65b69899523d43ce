/*
 * Dagger factory that builds a new HistoryRoutesViewModel on each get call. Six providers feed the
 * constructor, and the other nine are read afterwards and written into the view model's fields or
 * setters, so the object is complete only once get returns. Each get calls every provider again,
 * so whether instances are shared depends on how those providers are scoped.
 */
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

public final class HistoryRoutesViewModelFactory implements dagger.internal.Factory {

    /**
     * Field names need not match what they carry: the declared Provider type decides what each one
     * supplies, not the name. The constructor stores each argument in the field that has the same
     * name as the parameter.
     */
    public final javax.inject.Provider<RouteListViewModel> routesUseCaseProvider;

    public final javax.inject.Provider<RouteSyncViewModel> routeStoreProvider;

    public final javax.inject.Provider<CreateRouteUseCase> pointsUseCaseProvider;

    public final javax.inject.Provider<PointRepository> geoRepoProvider;

    public final javax.inject.Provider<RouteRepository> geoUseCaseProvider;

    public final javax.inject.Provider<FavouriteRepository> favRepoProvider;

    public final javax.inject.Provider<LocationSink> settingsProvider;

    public final javax.inject.Provider<Application> applicationProvider;

    public final javax.inject.Provider<RouteRepository> mapUseCaseProvider;

    public final javax.inject.Provider<PointRepository> locationRepoProvider;

    public final javax.inject.Provider<UserPrefs> addressRepoProvider;

    public final javax.inject.Provider<RouteModePrefs> networkProvider;

    public final javax.inject.Provider<ReviewPrefs> databaseProvider;

    public final javax.inject.Provider<GetCredentialsUseCase> analyticsProvider;

    public final javax.inject.Provider<GetUserViewModel> prefsProvider;

    @Override
    public Object get() {
        // The six constructor dependencies are pulled first, in the order the constructor lists
        // them, and HistoryRoutesViewModel receives them by position.
        RouteListViewModel routeListViewModel = this.routesUseCaseProvider.get();
        RouteSyncViewModel listViewModel = this.routeStoreProvider.get();
        CreateRouteUseCase mediaViewModel = this.pointsUseCaseProvider.get();
        PointRepository pointViewModel = this.geoRepoProvider.get();
        RouteRepository routeViewModel = this.geoUseCaseProvider.get();
        FavouriteRepository visibilityViewModel = this.favRepoProvider.get();
        HistoryRoutesViewModel historyRoutesViewModel = new HistoryRoutesViewModel(routeListViewModel, listViewModel, mediaViewModel, pointViewModel, routeViewModel, visibilityViewModel);
        // Field injection follows construction. settingsProvider supplies the LocationSink stored
        // as paymentRepo, addressRepoProvider supplies the UserPrefs stored as userPreference, and
        // networkProvider supplies the RouteModePrefs stored as appSharedPreferences. In each case
        // the value comes from the provider whose type matches the field.
        historyRoutesViewModel.paymentRepo = settingsProvider.get();
        historyRoutesViewModel.application = applicationProvider.get();
        // RouteRepository and PointRepository each have two providers. The constructor got its
        // copies from geoUseCaseProvider and geoRepoProvider, while these setters get fresh values
        // from mapUseCaseProvider and locationRepoProvider.
        historyRoutesViewModel.setRouteRepo(mapUseCaseProvider.get());
        historyRoutesViewModel.setPointRepo(locationRepoProvider.get());
        historyRoutesViewModel.userPreference = addressRepoProvider.get();
        historyRoutesViewModel.appSharedPreferences = networkProvider.get();
        ReviewPrefs reviewPrefs = databaseProvider.get();
        // The credentials and user-profile use cases come from analyticsProvider and
        // prefsProvider, matched by type to anonymousTokenUseCase and getUserProfileUseCase.
        historyRoutesViewModel.anonymousTokenUseCase = analyticsProvider.get();
        historyRoutesViewModel.getUserProfileUseCase = prefsProvider.get();
        return historyRoutesViewModel;
    }

    /**
     * The constructor only stores the fifteen providers and calls none of them, so building the
     * factory creates no dependencies until get runs.
     */
    public HistoryRoutesViewModelFactory(javax.inject.Provider<RouteListViewModel> routesUseCaseProvider,
                                         javax.inject.Provider<RouteSyncViewModel> routeStoreProvider,
                                         javax.inject.Provider<CreateRouteUseCase> pointsUseCaseProvider,
                                         javax.inject.Provider<PointRepository> geoRepoProvider,
                                         javax.inject.Provider<RouteRepository> geoUseCaseProvider,
                                         javax.inject.Provider<FavouriteRepository> favRepoProvider,
                                         javax.inject.Provider<LocationSink> settingsProvider, javax.inject.Provider<Application> applicationProvider,
                                         javax.inject.Provider<RouteRepository> mapUseCaseProvider, javax.inject.Provider<PointRepository> locationRepoProvider,
                                         javax.inject.Provider<UserPrefs> addressRepoProvider, javax.inject.Provider<RouteModePrefs> networkProvider, javax.inject.Provider<ReviewPrefs> databaseProvider, javax.inject.Provider<GetCredentialsUseCase> analyticsProvider, javax.inject.Provider<GetUserViewModel> prefsProvider) {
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
