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

/**
 * Builds an OTPCodeViewModel from providers. Every get() call asks each provider again and returns
 * a new view model.
 */
public final class OtpCodeViewModelFactory implements pi.d_2 {
    public final bk.a_2<SendCodeUseCase> sendCodeUseCaseProvider;
    public final bk.a_2<CheckCodeUseCase> validateCodeUseCaseProvider;
    public final bk.a_2<VerifyPhoneUseCase> verifyPhoneUseCaseProvider;
    public final bk.a_2<LocationSink> analyticsProvider;
    public final bk.a_2<Application> applicationProvider;
    public final bk.a_2<RouteRepository> sessionStoreProvider;
    public final bk.a_2<PointRepository> userStoreProvider;
    public final bk.a_2<UserPrefs> preferenceProvider;
    public final bk.a_2<RouteModePrefs> networkProvider;
    public final bk.a_2<ReviewPrefs> repositoryProvider;
    public final bk.a_2<GetCredentialsUseCase> dispatcherProvider;
    public final bk.a_2<GetUserViewModel> routeProvider;

    public OtpCodeViewModelFactory(bk.a_2<SendCodeUseCase> sendCodeUseCaseProvider,
                                   bk.a_2<CheckCodeUseCase> validateCodeUseCaseProvider,
                                   bk.a_2<VerifyPhoneUseCase> verifyPhoneUseCaseProvider,
                                   bk.a_2<LocationSink> analyticsProvider,
                                   bk.a_2<Application> applicationProvider,
                                   bk.a_2<RouteRepository> sessionStoreProvider,
                                   bk.a_2<PointRepository> userStoreProvider,
                                   bk.a_2<UserPrefs> preferenceProvider,
                                   bk.a_2<RouteModePrefs> networkProvider,
                                   bk.a_2<ReviewPrefs> repositoryProvider,
                                   bk.a_2<GetCredentialsUseCase> dispatcherProvider,
                                   bk.a_2<GetUserViewModel> routeProvider) {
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
        // The constructor takes only the three use cases. All other dependencies are set as fields
        // after construction.
        OTPCodeViewModel otpCodeViewModel = new OTPCodeViewModel(
                sendCodeUseCaseProvider.get(),
                validateCodeUseCaseProvider.get(),
                verifyPhoneUseCaseProvider.get()
        );

        // Provider names do not match the target fields, so the pairing goes by type. For example,
        // the LocationSink provider fills paymentRepo, and the RouteModePrefs provider fills
        // appSharedPreferences.
        otpCodeViewModel.paymentRepo = this.analyticsProvider.get();
        otpCodeViewModel.application = this.applicationProvider.get();
        otpCodeViewModel.routeRepo = this.sessionStoreProvider.get();
        otpCodeViewModel.pointRepo = this.userStoreProvider.get();
        otpCodeViewModel.userPreference = this.preferenceProvider.get();
        otpCodeViewModel.appSharedPreferences = this.networkProvider.get();
        ReviewPrefs reviewPrefs = this.repositoryProvider.get();
        // The GetCredentialsUseCase provider fills anonymousTokenUseCase. The GetUserViewModel
        // provider fills getUserProfileUseCase.
        otpCodeViewModel.anonymousTokenUseCase = this.dispatcherProvider.get();
        otpCodeViewModel.getUserProfileUseCase = this.routeProvider.get();
        return otpCodeViewModel;
    }
}
