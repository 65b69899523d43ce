/*
 * Dagger factory that builds a new AddStopViewModel on each get() call from fifteen injected
 * providers. The first six provider results are constructor arguments, and the other nine are
 * fetched afterwards and written onto base-class fields of the built object, except the
 * ReviewPrefs one. Each provider's get() runs exactly once per build, in field order, so any
 * scoping or caching comes from the providers themselves. Constructor arguments are resolved
 * first, then the field writes follow.
 */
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

public final class AddStopViewModelProvider implements dagger.internal.Factory {
    /**
     * These six providers feed the constructor, in this order: recent searches, saved searches,
     * postcode addresses, application, point repository, route repository.
     */
    public final javax.inject.Provider<RecentSearchesViewModel> recentSearchesProvider;
    public final javax.inject.Provider<SaveRecentSearchViewModel> saveRecentSearchProvider;
    public final javax.inject.Provider<PostcodeAddressesViewModel> postcodeAddressesProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<PointRepository> pointRepositoryProvider;
    public final javax.inject.Provider<RouteRepository> routeRepositoryProvider;
    public final javax.inject.Provider<LocationSink> locationSinkProvider;
    /**
     * Separate from applicationProvider: this one fills the base application field after
     * construction, not a constructor argument.
     */
    public final javax.inject.Provider<Application> baseApplicationProvider;
    /**
     * These two also feed base fields after construction, apart from the repository instances the
     * constructor receives.
     */
    public final javax.inject.Provider<RouteRepository> baseRouteRepositoryProvider;
    public final javax.inject.Provider<PointRepository> basePointRepositoryProvider;
    public final javax.inject.Provider<UserPrefs> userPrefsProvider;
    public final javax.inject.Provider<RouteModePrefs> routeModePrefsProvider;
    public final javax.inject.Provider<ReviewPrefs> reviewPrefsProvider;
    public final javax.inject.Provider<GetCredentialsUseCase> credentialsUseCaseProvider;
    public final javax.inject.Provider<GetUserViewModel> userProvider;

    /**
     * Only stores the providers and resolves nothing, so no dependency is created until get() is
     * called.
     */
    public AddStopViewModelProvider(javax.inject.Provider<RecentSearchesViewModel> recentSearchesProvider, javax.inject.Provider<SaveRecentSearchViewModel> saveRecentSearchProvider, javax.inject.Provider<PostcodeAddressesViewModel> postcodeAddressesProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<PointRepository> pointRepositoryProvider, javax.inject.Provider<RouteRepository> routeRepositoryProvider, javax.inject.Provider<LocationSink> locationSinkProvider, javax.inject.Provider<Application> baseApplicationProvider, javax.inject.Provider<RouteRepository> baseRouteRepositoryProvider, javax.inject.Provider<PointRepository> basePointRepositoryProvider, javax.inject.Provider<UserPrefs> userPrefsProvider, javax.inject.Provider<RouteModePrefs> routeModePrefsProvider, javax.inject.Provider<ReviewPrefs> reviewPrefsProvider, javax.inject.Provider<GetCredentialsUseCase> credentialsUseCaseProvider, javax.inject.Provider<GetUserViewModel> userProvider) {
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

    /**
     * Builds a new view model per call with the constructor first and the field writes after. For
     * example, two calls give two separate instances, unless a provider hands back the same
     * dependency object both times.
     */
    @Override
    public Object get() {
        RecentSearchesViewModel recentSearchesViewModel = this.recentSearchesProvider.get();
        SaveRecentSearchViewModel saveRecentSearchViewModel = this.saveRecentSearchProvider.get();
        PostcodeAddressesViewModel postcodeAddressesViewModel = this.postcodeAddressesProvider.get();
        Application application = this.applicationProvider.get();
        PointRepository pointRepository = this.pointRepositoryProvider.get();
        RouteRepository routeRepository = this.routeRepositoryProvider.get();
        // Typed as BaseViewModel so that the field writes below go to the base-class fields. The
        // object is still an AddStopViewModel.
        BaseViewModel addStopViewModel = new AddStopViewModel(recentSearchesViewModel, saveRecentSearchViewModel, postcodeAddressesViewModel, application, pointRepository, routeRepository);
        // The LocationSink instance is stored in the paymentRepo field.
        addStopViewModel.paymentRepo = this.locationSinkProvider.get();
        // These may be different objects from the application and repositories passed to the
        // constructor if the providers are unscoped. The base fields hold whatever these providers
        // return.
        addStopViewModel.application = this.baseApplicationProvider.get();
        addStopViewModel.routeRepo = this.baseRouteRepositoryProvider.get();
        addStopViewModel.pointRepo = this.basePointRepositoryProvider.get();
        // UserPrefs goes into userPreference, and RouteModePrefs goes into appSharedPreferences.
        addStopViewModel.userPreference = this.userPrefsProvider.get();
        addStopViewModel.appSharedPreferences = this.routeModePrefsProvider.get();
        // Fetched but not injected into the view model.
        ReviewPrefs reviewPrefs = this.reviewPrefsProvider.get();
        // The GetCredentialsUseCase goes into anonymousTokenUseCase, and the GetUserViewModel goes
        // into getUserProfileUseCase.
        addStopViewModel.anonymousTokenUseCase = this.credentialsUseCaseProvider.get();
        addStopViewModel.getUserProfileUseCase = this.userProvider.get();
        // Returned as a plain Object because the class implements the raw Factory type.
        return addStopViewModel;
    }
}
