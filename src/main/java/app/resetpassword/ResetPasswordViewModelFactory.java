/*
 * A Dagger factory that builds a ResetPasswordViewModel. Each get call pulls values from its
 * providers, passes the two use cases to the constructor, and then sets the inherited
 * BaseViewModel fields one by one. Each provider is tied to its target by the assignments in get,
 * not by its field name.
 */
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

import javax.inject.Provider;

import user.GetUserViewModel;

public final class ResetPasswordViewModelFactory implements dagger.internal.Factory {
    public final Provider<PhoneLookupUseCase> validatePhoneNumberUseCaseProvider;
    public final Provider<SendCodeUseCase> sendCodeUseCaseProvider;
    public final Provider<LocationSink> analyticsProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<RouteRepository> userRepositoryProvider;
    public final Provider<PointRepository> authRepositoryProvider;
    public final Provider<UserPrefs> preferencesProvider;
    public final Provider<RouteModePrefs> tokenStorageProvider;
    public final Provider<ReviewPrefs> networkProvider;
    public final Provider<GetCredentialsUseCase> sessionProvider;
    public final Provider<GetUserViewModel> cacheProvider;

    /**
     * The first two providers feed the constructor; the other nine feed the steps in get.
     */
    public ResetPasswordViewModelFactory(Provider<PhoneLookupUseCase> validatePhoneNumberUseCaseProvider, Provider<SendCodeUseCase> sendCodeUseCaseProvider, Provider<LocationSink> provider, Provider<Application> provider2, Provider<RouteRepository> provider3, Provider<PointRepository> provider4, Provider<UserPrefs> provider5, Provider<RouteModePrefs> provider6, Provider<ReviewPrefs> provider7, Provider<GetCredentialsUseCase> provider8, Provider<GetUserViewModel> provider9) {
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
        // The view model rejects null use cases in its constructor, so these two providers must
        // not yield null.
        BaseViewModel mockBase = new ResetPasswordViewModel(validatePhoneNumberUseCaseProvider.get(), sendCodeUseCaseProvider.get());
        // Fields are set only after construction, so they are still unset while the constructor
        // runs.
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
        // A new instance is built on every call; nothing is cached here.
        return mockBase;
    }
}
