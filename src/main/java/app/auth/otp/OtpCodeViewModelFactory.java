/*
 * Builds OTPCodeViewModel instances for Dagger from twelve providers. get() passes three use cases
 * to the constructor, then sets the remaining dependencies straight onto the new instance's
 * inherited fields. Each provider is read again on every get(), so whether instances share a
 * dependency depends on how that provider is scoped.
 */
package app.auth.otp;

import android.app.Application;

import app.auth.usecase.CheckCodeUseCase;
import app.auth.usecase.GetCredentialsUseCase;
import app.auth.usecase.SendCodeUseCase;
import app.auth.usecase.VerifyPhoneUseCase;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;

import user.GetUserViewModel;

public final class OtpCodeViewModelFactory implements dagger.internal.Factory {
    /**
     * Providers are stored unchanged. get() matches each one to the constructor argument or field
     * of its own type, whatever the provider field is called.
     */
    public final javax.inject.Provider<SendCodeUseCase> sendCodeUseCaseProvider;
    public final javax.inject.Provider<CheckCodeUseCase> validateCodeUseCaseProvider;
    public final javax.inject.Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider;
    public final javax.inject.Provider<LocationSink> analyticsProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<RouteRepository> sessionStoreProvider;
    public final javax.inject.Provider<PointRepository> userStoreProvider;
    public final javax.inject.Provider<UserPrefs> preferenceProvider;
    public final javax.inject.Provider<RouteModePrefs> networkProvider;
    public final javax.inject.Provider<ReviewPrefs> repositoryProvider;
    public final javax.inject.Provider<GetCredentialsUseCase> dispatcherProvider;
    public final javax.inject.Provider<GetUserViewModel> routeProvider;

    public OtpCodeViewModelFactory(javax.inject.Provider<SendCodeUseCase> sendCodeUseCaseProvider,
                                   javax.inject.Provider<CheckCodeUseCase> validateCodeUseCaseProvider,
                                   javax.inject.Provider<VerifyPhoneUseCase> verifyPhoneUseCaseProvider,
                                   javax.inject.Provider<LocationSink> analyticsProvider,
                                   javax.inject.Provider<Application> applicationProvider,
                                   javax.inject.Provider<RouteRepository> sessionStoreProvider,
                                   javax.inject.Provider<PointRepository> userStoreProvider,
                                   javax.inject.Provider<UserPrefs> preferenceProvider,
                                   javax.inject.Provider<RouteModePrefs> networkProvider,
                                   javax.inject.Provider<ReviewPrefs> repositoryProvider,
                                   javax.inject.Provider<GetCredentialsUseCase> dispatcherProvider,
                                   javax.inject.Provider<GetUserViewModel> routeProvider) {
        this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
        this.validateCodeUseCaseProvider = validateCodeUseCaseProvider;
        this.verifyPhoneUseCaseProvider = verifyPhoneUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.applicationProvider = applicationProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.userStoreProvider = userStoreProvider;
        this.preferenceProvider = preferenceProvider;
        this.networkProvider = networkProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.routeProvider = routeProvider;
    }

    @Override
    public OTPCodeViewModel get() {
        // Builds a new view model on every call. The three use cases go through the constructor,
        // so its null checks apply to them.
        OTPCodeViewModel otpCodeViewModel = new OTPCodeViewModel(
                sendCodeUseCaseProvider.get(),
                validateCodeUseCaseProvider.get(),
                verifyPhoneUseCaseProvider.get()
        );

        // These fields are assigned only after the constructor returns. Code that runs inside the
        // OTPCodeViewModel or BaseAuthViewModel constructor still sees them unset.
        otpCodeViewModel.paymentRepo = this.analyticsProvider.get();
        otpCodeViewModel.application = this.applicationProvider.get();
        otpCodeViewModel.routeRepo = this.sessionStoreProvider.get();
        otpCodeViewModel.pointRepo = this.userStoreProvider.get();
        otpCodeViewModel.userPreference = this.preferenceProvider.get();
        otpCodeViewModel.appSharedPreferences = this.networkProvider.get();
        ReviewPrefs reviewPrefs = this.repositoryProvider.get();
        otpCodeViewModel.anonymousTokenUseCase = this.dispatcherProvider.get();
        otpCodeViewModel.getUserProfileUseCase = this.routeProvider.get();
        return otpCodeViewModel;
    }
}
