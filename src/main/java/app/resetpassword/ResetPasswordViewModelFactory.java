package app.resetpassword;

import android.app.Application;

import app.auth.usecase.GetCredentialsUseCase;
import app.auth.usecase.PhoneLookupUseCase;
import app.auth.usecase.SendCodeUseCase;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.viewmodel.BaseViewModel;

import bk.a_2;

import user.GetUserViewModel;

/**
 * Builds a ResetPasswordViewModel from eleven providers. Only the two use cases go through the
 * constructor, and the rest are set as base-class fields afterwards.
 */
public final class ResetPasswordViewModelFactory implements pi.d_2 {
    public final a_2<PhoneLookupUseCase> validatePhoneNumberUseCaseProvider;
    public final a_2<SendCodeUseCase> sendCodeUseCaseProvider;
    public final a_2<LocationSink> analyticsProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<RouteRepository> userRepositoryProvider;
    public final a_2<PointRepository> authRepositoryProvider;
    public final a_2<UserPrefs> preferencesProvider;
    public final a_2<RouteModePrefs> tokenStorageProvider;
    public final a_2<ReviewPrefs> networkProvider;
    public final a_2<GetCredentialsUseCase> sessionProvider;
    public final a_2<GetUserViewModel> cacheProvider;

    /**
     * The providers are only stored here. Nothing is fetched from them until get() runs.
     */
    public ResetPasswordViewModelFactory(a_2<PhoneLookupUseCase> validatePhoneNumberUseCaseProvider, a_2<SendCodeUseCase> sendCodeUseCaseProvider, a_2<LocationSink> provider, a_2<Application> provider2, a_2<RouteRepository> provider3, a_2<PointRepository> provider4, a_2<UserPrefs> provider5, a_2<RouteModePrefs> provider6, a_2<ReviewPrefs> provider7, a_2<GetCredentialsUseCase> provider8, a_2<GetUserViewModel> provider9) {
        this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
        this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
        this.analyticsProvider = provider;
        this.applicationProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.authRepositoryProvider = provider4;
        this.preferencesProvider = provider5;
        this.tokenStorageProvider = provider6;
        this.networkProvider = provider7;
        this.sessionProvider = provider8;
        this.cacheProvider = provider9;
    }

    @Override
    public Object get() {
        // Every call builds a new view model and asks each provider again.
        BaseViewModel mockBase = new ResetPasswordViewModel(validatePhoneNumberUseCaseProvider.get(), sendCodeUseCaseProvider.get());
        // The base fields are assigned after construction, so they are still unset while the view
        // model's constructor runs. Code in that constructor must not read them.
        mockBase.paymentRepo = analyticsProvider.get();
        mockBase.application = applicationProvider.get();
        mockBase.routeRepo = userRepositoryProvider.get();
        mockBase.pointRepo = authRepositoryProvider.get();
        mockBase.userPreference = preferencesProvider.get();
        mockBase.appSharedPreferences = tokenStorageProvider.get();
        // Obtained from the provider but not assigned to the view model
        networkProvider.get();
        mockBase.anonymousTokenUseCase = sessionProvider.get();
        mockBase.getUserProfileUseCase = cacheProvider.get();
        return mockBase;
    }
}
