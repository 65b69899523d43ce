/*
 * Builds one AppViewModel per get() call. The application and UserSettingsViewModel providers feed
 * its constructor, and the remaining providers fill the inherited BaseViewModel fields one by one.
 * Each field's generic type, not its name, tells what it supplies; for example, analyticsProvider
 * yields the PaymentRepository and routeProvider yields the UserPrefs. No provider is called until
 * get() runs.
 */
package app.ui.listeners;

import android.app.Application;

import app.auth.usecase.GetCredentialsUseCase;
import app.payment.PaymentRepository;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.viewmodel.BaseViewModel;
import user.GetUserViewModel;
import user.UserSettingsViewModel;

public final class AppComponentFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<UserSettingsViewModel> preferencesProvider;
    public final javax.inject.Provider<PaymentRepository> analyticsProvider;
    public final javax.inject.Provider<Application> appContextProvider;
    public final javax.inject.Provider<RouteRepository> cacheProvider;
    public final javax.inject.Provider<PointRepository> tokenProvider;
    public final javax.inject.Provider<UserPrefs> routeProvider;
    public final javax.inject.Provider<RouteModePrefs> stopProvider;
    public final javax.inject.Provider<ReviewPrefs> settingsProvider;
    public final javax.inject.Provider<GetCredentialsUseCase> mapProvider;
    public final javax.inject.Provider<GetUserViewModel> sessionProvider;

    /**
     * Only stores the providers; nothing is resolved here, so building the factory has no side
     * effects.
     */
    public AppComponentFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<UserSettingsViewModel> preferencesProvider, javax.inject.Provider<PaymentRepository> analyticsProvider,
            javax.inject.Provider<Application> appContextProvider, javax.inject.Provider<RouteRepository> cacheProvider,
            javax.inject.Provider<PointRepository> tokenProvider, javax.inject.Provider<UserPrefs> routeProvider,
            javax.inject.Provider<RouteModePrefs> stopProvider, javax.inject.Provider<ReviewPrefs> settingsProvider,
            javax.inject.Provider<GetCredentialsUseCase> mapProvider, javax.inject.Provider<GetUserViewModel> sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.appContextProvider = appContextProvider;
        this.cacheProvider = cacheProvider;
        this.tokenProvider = tokenProvider;
        this.routeProvider = routeProvider;
        this.stopProvider = stopProvider;
        this.settingsProvider = settingsProvider;
        this.mapProvider = mapProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        UserSettingsViewModel userSettingsViewModel = this.preferencesProvider.get();
        // The instance is held as BaseViewModel so the inherited repository, preference and
        // use-case fields can be assigned directly after construction.
        BaseViewModel baseViewModel = new AppViewModel(application, userSettingsViewModel);
        baseViewModel.paymentRepo = this.analyticsProvider.get();
        // Replaces the application field with the value from the second Application provider,
        // after the constructor already received the value from the first.
        baseViewModel.application = this.appContextProvider.get();
        baseViewModel.routeRepo = this.cacheProvider.get();
        baseViewModel.pointRepo = this.tokenProvider.get();
        baseViewModel.userPreference = this.routeProvider.get();
        baseViewModel.appSharedPreferences = this.stopProvider.get();
        // Obtained from its provider but not injected
        ReviewPrefs reviewPrefs = this.settingsProvider.get();
        baseViewModel.anonymousTokenUseCase = this.mapProvider.get();
        baseViewModel.getUserProfileUseCase = this.sessionProvider.get();
        // Returned as Object because the raw Factory interface's get() has that return type;
        // callers must cast.
        return baseViewModel;
    }
}
