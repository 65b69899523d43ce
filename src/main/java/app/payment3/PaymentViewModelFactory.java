/*
 * Builds PaymentViewModel instances for dependency injection, asking every provider again on each
 * get call. The view model is constructed with one Application, and its remaining dependencies are
 * then assigned field by field.
 */
package app.payment3;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.usecase.GetCredentialsUseCase;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import user.GetUserViewModel;

public final class PaymentViewModelFactory implements Factory<PaymentViewModel> {
    public final Provider<Application> application;
    public final Provider<Application> applicationProvider;
    public final Provider<RouteRepository> paymentRepo;
    public final Provider<RouteModePrefs> appSharedPreferences;
    public final Provider<GetCredentialsUseCase> anonymousTokenUseCase;
    public final Provider<GetUserViewModel> getUserProfileUseCase;
    public final Provider<LocationSink> paymentRepository;
    public final Provider<PointRepository> pointRepo;
    public final Provider<ReviewPrefs> routeModeRepository;
    public final Provider<UserPrefs> userPreference;

    /**
     * Two separate Application providers are taken. applicationProvider feeds the constructor, and
     * application feeds the setApplication call made later in get.
     */
    public PaymentViewModelFactory(Provider<Application> applicationProvider2, Provider<LocationSink> paymentRepository2, Provider<Application> application2, Provider<RouteRepository> paymentRepo2, Provider<PointRepository> pointRepo2, Provider<UserPrefs> userPreference2, Provider<RouteModePrefs> appSharedPreferences2, Provider<ReviewPrefs> routeModeRepository2, Provider<GetCredentialsUseCase> anonymousTokenUseCase2, Provider<GetUserViewModel> getUserProfileUseCase2) {
        this.applicationProvider = applicationProvider2;
        this.paymentRepository = paymentRepository2;
        this.application = application2;
        this.paymentRepo = paymentRepo2;
        this.pointRepo = pointRepo2;
        this.userPreference = userPreference2;
        this.appSharedPreferences = appSharedPreferences2;
        this.routeModeRepository = routeModeRepository2;
        this.anonymousTokenUseCase = anonymousTokenUseCase2;
        this.getUserProfileUseCase = getUserProfileUseCase2;
    }

    @Override
    public PaymentViewModel get() {
        Application application2 = this.applicationProvider.get();
        PaymentViewModel instance = new PaymentViewModel(application2);
        // Field names cross here as in the sign-in factory. The LocationSink provider named
        // paymentRepository fills paymentRepo, and the RouteRepository provider named paymentRepo
        // fills routeRepo.
        instance.paymentRepo = this.paymentRepository.get();
        // setApplication receives the second provider's value after the constructor has already
        // been given the first provider's value.
        instance.setApplication(this.application.get());
        instance.routeRepo = this.paymentRepo.get();
        instance.pointRepo = this.pointRepo.get();
        instance.userPreference = this.userPreference.get();
        instance.appSharedPreferences = this.appSharedPreferences.get();
        // resolved from its provider but not injected
        this.routeModeRepository.get();
        instance.anonymousTokenUseCase = this.anonymousTokenUseCase.get();
        instance.getUserProfileUseCase = this.getUserProfileUseCase.get();
        return instance;
    }
}
