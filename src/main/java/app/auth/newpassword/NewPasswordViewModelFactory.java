/*
 * Supplies NewPasswordViewModel instances to Dagger. The object holds ten providers. Each get()
 * passes the reset use case to the constructor and then sets the shared base fields on the new
 * object one by one. Every call asks each provider again, so whether an instance is shared between
 * view models depends on the provider's own scope.
 */
package app.auth.newpassword;

import android.app.Application;

import javax.inject.Provider;

import app.auth.usecase.GetCredentialsUseCase;
import app.auth.usecase.ResetPasswordUseCase;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import user.GetUserViewModel;

/**
 * Builds a NewPasswordViewModel on each get(): the reset use case goes to the constructor, the
 * nine shared providers to the base fields, as the other auth factories do.
 */
public final class NewPasswordViewModelFactory implements dagger.internal.Factory<NewPasswordViewModel> {
    /**
     * The only dependency given to the constructor. The other nine are set on the object after it
     * is built.
     */
    public final Provider<ResetPasswordUseCase> resetPasswordUseCase;
    /**
     * Its value is stored in the view model's paymentRepo field in get().
     */
    public final Provider<LocationSink> locationSink;
    public final Provider<Application> application;
    public final Provider<RouteRepository> routeRepo;
    public final Provider<PointRepository> pointRepo;
    public final Provider<UserPrefs> userPreference;
    public final Provider<RouteModePrefs> appSharedPreferences;
    public final Provider<ReviewPrefs> reviewPrefs;
    public final Provider<GetCredentialsUseCase> anonymousTokenUseCase;
    public final Provider<GetUserViewModel> getUserProfileUseCase;

    /**
     * The constructor parameters are taken and stored in the same order as the fields. Generated
     * components and tests must pass them in this order.
     */
    public NewPasswordViewModelFactory(Provider<ResetPasswordUseCase> resetPasswordUseCase, Provider<LocationSink> locationSink,
            Provider<Application> application, Provider<RouteRepository> routeRepo, Provider<PointRepository> pointRepo,
            Provider<UserPrefs> userPreference, Provider<RouteModePrefs> appSharedPreferences, Provider<ReviewPrefs> reviewPrefs,
            Provider<GetCredentialsUseCase> anonymousTokenUseCase, Provider<GetUserViewModel> getUserProfileUseCase) {
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.locationSink = locationSink;
        this.application = application;
        this.routeRepo = routeRepo;
        this.pointRepo = pointRepo;
        this.userPreference = userPreference;
        this.appSharedPreferences = appSharedPreferences;
        this.reviewPrefs = reviewPrefs;
        this.anonymousTokenUseCase = anonymousTokenUseCase;
        this.getUserProfileUseCase = getUserProfileUseCase;
    }

    @Override
    public NewPasswordViewModel get() {
        // The fields set below are still unset while this constructor runs. Anything in the
        // constructor or in its initialisers cannot use them yet.
        NewPasswordViewModel viewModel = new NewPasswordViewModel(resetPasswordUseCase.get());
        // The field names on the view model differ from the provider names here. The mapping is by
        // assignment, not by name.
        viewModel.paymentRepo = locationSink.get();
        viewModel.application = application.get();
        viewModel.routeRepo = routeRepo.get();
        viewModel.pointRepo = pointRepo.get();
        viewModel.userPreference = userPreference.get();
        viewModel.appSharedPreferences = appSharedPreferences.get();
        reviewPrefs.get();
        // Each assignment calls the provider's get() at that point. The dependencies are resolved
        // in this order on every call.
        viewModel.anonymousTokenUseCase = anonymousTokenUseCase.get();
        viewModel.getUserProfileUseCase = getUserProfileUseCase.get();
        return viewModel;
    }
}
