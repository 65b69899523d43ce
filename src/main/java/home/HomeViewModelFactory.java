/*
 * Builds a new HomeViewModel on every get() call from thirteen Dagger providers. The first four
 * providers feed the constructor, and the rest fill members on the instance after construction, in
 * a fixed order. Application, PointRepository and RouteRepository are each requested through two
 * separate providers, so the constructor arguments and the later member values come from distinct
 * provider calls and need not be the same instances.
 */
package home;

import android.app.Application;

import app.auth.usecase.GetCredentialsUseCase;
import app.auth.usecase.LogoutUseCase;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import user.GetUserViewModel;

public final class HomeViewModelFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<GetCredentialsUseCase> checkUseCaseProvider;
    /**
     * This provider is separate from applicationProvider; its value goes to the application member
     * instead of the constructor.
     */
    public final Provider<Application> contextProvider;
    public final Provider<ReviewPrefs> dataStoreProvider;
    public final Provider<GetUserViewModel> getUserProvider;
    public final Provider<LogoutUseCase> logOutUseCaseProvider;
    public final Provider<PointRepository> pointRepoSecondProvider;
    public final Provider<PointRepository> pointRepositoryProvider;
    public final Provider<RouteRepository> routeRepoSecondProvider;
    public final Provider<RouteRepository> routeRepositoryProvider;
    /**
     * Supplies the LocationSink that is assigned to the paymentRepo member.
     */
    public final Provider<LocationSink> sessionProvider;
    /**
     * Supplies UserPrefs, which is assigned to the userPreference member.
     */
    public final Provider<UserPrefs> settingsMapperProvider;
    /**
     * Supplies RouteModePrefs, which is assigned to the appSharedPreferences member.
     */
    public final Provider<RouteModePrefs> userMapperProvider;

    public HomeViewModelFactory(Provider<Application> applicationProvider, Provider<LogoutUseCase> logOutUseCaseProvider, Provider<PointRepository> pointRepositoryProvider, Provider<RouteRepository> routeRepositoryProvider, Provider<LocationSink> sessionProvider, Provider<Application> contextProvider, Provider<RouteRepository> routeRepoSecondProvider, Provider<PointRepository> pointRepoSecondProvider, Provider<UserPrefs> settingsMapperProvider, Provider<RouteModePrefs> userMapperProvider, Provider<ReviewPrefs> dataStoreProvider, Provider<GetCredentialsUseCase> checkUseCaseProvider, Provider<GetUserViewModel> getUserProvider) {
        this.applicationProvider = applicationProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.pointRepositoryProvider = pointRepositoryProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.routeRepoSecondProvider = routeRepoSecondProvider;
        this.pointRepoSecondProvider = pointRepoSecondProvider;
        this.settingsMapperProvider = settingsMapperProvider;
        this.userMapperProvider = userMapperProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.checkUseCaseProvider = checkUseCaseProvider;
        this.getUserProvider = getUserProvider;
    }

    
    @Override
    public Object get() {
        // Constructor dependencies are resolved first, so a provider failure here stops creation
        // before any member is set.
        Application application = applicationProvider.get();
        LogoutUseCase logoutUseCase = logOutUseCaseProvider.get();
        PointRepository pointRepository = pointRepositoryProvider.get();
        RouteRepository routeRepository = routeRepositoryProvider.get();
        HomeViewModel homeViewModel = new HomeViewModel(application, logoutUseCase, pointRepository, routeRepository);
        // Members are assigned only after construction, so the constructor cannot rely on these
        // values.
        homeViewModel.paymentRepo = this.sessionProvider.get();
        homeViewModel.application = this.contextProvider.get();
        homeViewModel.routeRepo = this.routeRepoSecondProvider.get();
        homeViewModel.pointRepo = this.pointRepoSecondProvider.get();
        homeViewModel.userPreference = this.settingsMapperProvider.get();
        homeViewModel.appSharedPreferences = this.userMapperProvider.get();
        this.dataStoreProvider.get();
        homeViewModel.anonymousTokenUseCase = this.checkUseCaseProvider.get();
        homeViewModel.getUserProfileUseCase = this.getUserProvider.get();
        return homeViewModel;
    }
}
