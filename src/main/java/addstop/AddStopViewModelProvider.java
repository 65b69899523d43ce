package addstop;

import android.app.Application;

import app.route.data.PointRepository;
import app.route.data.RouteRepository;

import app.location.LocationSink;

import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;

import route.PostcodeAddressesViewModel;
import route.RecentSearchesViewModel;
import route.SaveRecentSearchViewModel;

import app.auth.usecase.GetCredentialsUseCase;

import user.GetUserViewModel;

import app.route.viewmodel.BaseViewModel;

/**
 * Builds a new AddStopViewModel on every get(), and calls each provider once per call.
 */
public final class AddStopViewModelProvider implements pi.d_2 {
    public final bk.a_2<RecentSearchesViewModel> recentSearchesProvider;
    public final bk.a_2<SaveRecentSearchViewModel> saveRecentSearchProvider;
    public final bk.a_2<PostcodeAddressesViewModel> postcodeAddressesProvider;
    public final bk.a_2<Application> applicationProvider;
    public final bk.a_2<PointRepository> pointRepositoryProvider;
    public final bk.a_2<RouteRepository> routeRepositoryProvider;
    public final bk.a_2<LocationSink> locationSinkProvider;
    public final bk.a_2<Application> baseApplicationProvider;
    public final bk.a_2<RouteRepository> baseRouteRepositoryProvider;
    public final bk.a_2<PointRepository> basePointRepositoryProvider;
    public final bk.a_2<UserPrefs> userPrefsProvider;
    public final bk.a_2<RouteModePrefs> routeModePrefsProvider;
    public final bk.a_2<ReviewPrefs> reviewPrefsProvider;
    public final bk.a_2<GetCredentialsUseCase> credentialsUseCaseProvider;
    public final bk.a_2<GetUserViewModel> userProvider;

    /**
     * The three base* providers share types with earlier parameters, so swapping two arguments of
     * the same type still compiles and silently crosses the wiring.
     */
    public AddStopViewModelProvider(bk.a_2<RecentSearchesViewModel> recentSearchesProvider, bk.a_2<SaveRecentSearchViewModel> saveRecentSearchProvider, bk.a_2<PostcodeAddressesViewModel> postcodeAddressesProvider, bk.a_2<Application> applicationProvider, bk.a_2<PointRepository> pointRepositoryProvider, bk.a_2<RouteRepository> routeRepositoryProvider, bk.a_2<LocationSink> locationSinkProvider, bk.a_2<Application> baseApplicationProvider, bk.a_2<RouteRepository> baseRouteRepositoryProvider, bk.a_2<PointRepository> basePointRepositoryProvider, bk.a_2<UserPrefs> userPrefsProvider, bk.a_2<RouteModePrefs> routeModePrefsProvider, bk.a_2<ReviewPrefs> reviewPrefsProvider, bk.a_2<GetCredentialsUseCase> credentialsUseCaseProvider, bk.a_2<GetUserViewModel> userProvider) {
        this.recentSearchesProvider = recentSearchesProvider;
        this.saveRecentSearchProvider = saveRecentSearchProvider;
        this.postcodeAddressesProvider = postcodeAddressesProvider;
        this.applicationProvider = applicationProvider;
        this.pointRepositoryProvider = pointRepositoryProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.locationSinkProvider = locationSinkProvider;
        this.baseApplicationProvider = baseApplicationProvider;
        this.baseRouteRepositoryProvider = baseRouteRepositoryProvider;
        this.basePointRepositoryProvider = basePointRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.routeModePrefsProvider = routeModePrefsProvider;
        this.reviewPrefsProvider = reviewPrefsProvider;
        this.credentialsUseCaseProvider = credentialsUseCaseProvider;
        this.userProvider = userProvider;
    }

    @Override
    public Object get() {
        RecentSearchesViewModel recentSearchesViewModel = this.recentSearchesProvider.get();
        SaveRecentSearchViewModel saveRecentSearchViewModel = this.saveRecentSearchProvider.get();
        PostcodeAddressesViewModel postcodeAddressesViewModel = this.postcodeAddressesProvider.get();
        Application application = this.applicationProvider.get();
        PointRepository pointRepository = this.pointRepositoryProvider.get();
        RouteRepository routeRepository = this.routeRepositoryProvider.get();
        // Application and both repositories are fetched twice: once for the constructor and again
        // for the base fields below. The two copies match only if those providers return the same
        // instance.
        BaseViewModel addStopViewModel = new AddStopViewModel(recentSearchesViewModel, saveRecentSearchViewModel, postcodeAddressesViewModel, application, pointRepository, routeRepository);
        // The fields below are assigned only after the constructor returns, so the constructor
        // cannot rely on the values injected here.
        addStopViewModel.paymentRepo = this.locationSinkProvider.get();
        addStopViewModel.application = this.baseApplicationProvider.get();
        addStopViewModel.routeRepository = this.baseRouteRepositoryProvider.get();
        addStopViewModel.pointRepository = this.basePointRepositoryProvider.get();
        addStopViewModel.userPreference = this.userPrefsProvider.get();
        addStopViewModel.appSharedPreferences = this.routeModePrefsProvider.get();
        // Fetched but not injected into the view model.
        ReviewPrefs reviewPrefs = this.reviewPrefsProvider.get();
        addStopViewModel.anonymousTokenUseCase = this.credentialsUseCaseProvider.get();
        addStopViewModel.getUserProfileUseCase = this.userProvider.get();
        return addStopViewModel;
    }
}
