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

/**
 * Provider-backed factory that builds a new AppViewModel on every get(), pulling a fresh value
 * from each provider. Field names do not match the types they supply, so match them by type. Both
 * Application providers share a type, so swapping their constructor arguments still compiles.
 */
public final class AppComponentFactory implements pi.d_2 {
    public final bk.a_2<Application> applicationProvider;
    public final bk.a_2<UserSettingsViewModel> preferencesProvider;
    public final bk.a_2<PaymentRepository> analyticsProvider;
    public final bk.a_2<Application> appContextProvider;
    public final bk.a_2<RouteRepository> cacheProvider;
    public final bk.a_2<PointRepository> tokenProvider;
    public final bk.a_2<UserPrefs> routeProvider;
    public final bk.a_2<RouteModePrefs> stopProvider;
    public final bk.a_2<ReviewPrefs> settingsProvider;
    public final bk.a_2<GetCredentialsUseCase> mapProvider;
    public final bk.a_2<GetUserViewModel> sessionProvider;

    public AppComponentFactory(bk.a_2<Application> applicationProvider,
            bk.a_2<UserSettingsViewModel> preferencesProvider, bk.a_2<PaymentRepository> analyticsProvider,
            bk.a_2<Application> appContextProvider, bk.a_2<RouteRepository> cacheProvider,
            bk.a_2<PointRepository> tokenProvider, bk.a_2<UserPrefs> routeProvider,
            bk.a_2<RouteModePrefs> stopProvider, bk.a_2<ReviewPrefs> settingsProvider,
            bk.a_2<GetCredentialsUseCase> mapProvider, bk.a_2<GetUserViewModel> sessionProvider) {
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
        // Only the Application and the user settings reach the constructor. Every other dependency
        // is assigned after it returns, so constructor code sees those fields unset.
        BaseViewModel baseViewModel = new AppViewModel(application, userSettingsViewModel);
        baseViewModel.paymentRepo = this.analyticsProvider.get();
        // This is a second Application, taken from appContextProvider and separate from the one
        // passed to the constructor.
        baseViewModel.application = this.appContextProvider.get();
        baseViewModel.routeRepo = this.cacheProvider.get();
        baseViewModel.pointRepo = this.tokenProvider.get();
        baseViewModel.userPreference = this.routeProvider.get();
        baseViewModel.appSharedPreferences = this.stopProvider.get();
        // Obtained from its provider but not injected
        ReviewPrefs reviewPrefs = this.settingsProvider.get();
        baseViewModel.anonymousTokenUseCase = this.mapProvider.get();
        baseViewModel.getUserProfileUseCase = this.sessionProvider.get();
        return baseViewModel;
    }
}
