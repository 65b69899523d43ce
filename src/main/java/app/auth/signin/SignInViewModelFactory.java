/*
 * Builds SignInViewModel instances for dependency injection, asking every provider again on each
 * get call and returning a new view model each time. Four providers feed the constructor, and the
 * rest fill public fields on the new instance. Provider fields are paired with view model slots by
 * the assignments in get, not by matching names.
 */
package app.auth.signin;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.usecase.AuthRepositoryUseCase;
import app.auth.usecase.GetCredentialsUseCase;
import app.auth.usecase.PhoneLookupUseCase;
import app.auth.usecase.SendCodeUseCase;
import app.auth.usecase.SignInUseCase;
import app.location.LocationSink;
import app.prefs.RouteModePrefs;
import app.prefs.ReviewPrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import user.GetUserViewModel;

public final class SignInViewModelFactory implements Factory<SignInViewModel> {
    public final Provider<Application> application;
    public final Provider<RouteRepository> paymentRepo;
    public final Provider<RouteModePrefs> appSharedPreferences;
    public final Provider<GetCredentialsUseCase> anonymousTokenUseCase;
    public final Provider<GetUserViewModel> getUserProfileUseCase;
    public final Provider<LocationSink> paymentRepository;
    public final Provider<AuthRepositoryUseCase> preferenceUseCase;
    public final Provider<PhoneLookupUseCase> routeRepo;
    public final Provider<SendCodeUseCase> pointRepo;
    public final Provider<PointRepository> repository;
    public final Provider<ReviewPrefs> routeModeRepository;
    public final Provider<SignInUseCase> signInUseCase;
    public final Provider<UserPrefs> userPreference;

    /**
     * Parameters arrive in a different order from the field declarations, and each one is stored
     * under the field that shares its parameter name; for example, the PhoneLookupUseCase provider
     * goes into routeRepo.
     */
    public SignInViewModelFactory(Provider<PhoneLookupUseCase> routeRepo, Provider<SendCodeUseCase> pointRepo, Provider<SignInUseCase> signInUseCase, Provider<AuthRepositoryUseCase> preferenceUseCase, Provider<LocationSink> paymentRepository, Provider<Application> application, Provider<RouteRepository> paymentRepo, Provider<PointRepository> repository, Provider<UserPrefs> userPreference, Provider<RouteModePrefs> appSharedPreferences, Provider<ReviewPrefs> routeModeRepository, Provider<GetCredentialsUseCase> anonymousTokenUseCase, Provider<GetUserViewModel> getUserProfileUseCase) {
        this.routeRepo = routeRepo;
        this.pointRepo = pointRepo;
        this.signInUseCase = signInUseCase;
        this.preferenceUseCase = preferenceUseCase;
        this.paymentRepository = paymentRepository;
        this.application = application;
        this.paymentRepo = paymentRepo;
        this.repository = repository;
        this.userPreference = userPreference;
        this.appSharedPreferences = appSharedPreferences;
        this.routeModeRepository = routeModeRepository;
        this.anonymousTokenUseCase = anonymousTokenUseCase;
        this.getUserProfileUseCase = getUserProfileUseCase;
    }

    @Override
    public SignInViewModel get() {
        // The constructor takes the phone-lookup, send-code, sign-in and auth-repository use
        // cases, in that order. The remaining dependencies are assigned as fields afterwards, so
        // they stay unset until this method reaches them.
        SignInViewModel instance = new SignInViewModel(this.routeRepo.get(), this.pointRepo.get(), this.signInUseCase.get(), this.preferenceUseCase.get());
        // The LocationSink provider, held in the factory's paymentRepository field, fills the view
        // model's paymentRepo. The next lines cross names the same way: paymentRepo supplies
        // routeRepo, and repository supplies pointRepo.
        instance.paymentRepo = this.paymentRepository.get();
        instance.application = this.application.get();
        instance.routeRepo = this.paymentRepo.get();
        instance.pointRepo = this.repository.get();
        instance.userPreference = this.userPreference.get();
        instance.appSharedPreferences = this.appSharedPreferences.get();
        // resolved from its provider but not injected
        this.routeModeRepository.get();
        instance.anonymousTokenUseCase = this.anonymousTokenUseCase.get();
        instance.getUserProfileUseCase = this.getUserProfileUseCase.get();
        return instance;
    }
}
