/*
 * Each call to get asks every provider for a value and builds a fresh EditStopViewModel, and
 * nothing is cached between calls. Construction happens in two stages: seven providers feed the
 * constructor, then eight values are assigned to fields the view model inherits from
 * BaseViewModel. Those fields stay unset until the constructor has returned.
 */
package editstop.viewmodel;

import android.app.Application;

import app.auth.usecase.GetCredentialsUseCase;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.sync.RouteSyncViewModel;
import app.route.viewmodel.BaseViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import route.CreateRouteUseCase;
import route.RouteDetailViewModel;
import route.RouteOptimiseViewModel;
import route.presentation.RouteSummaryViewModel;
import route.presentation.RouteViewModel;
import user.GetUserViewModel;

/**
 * Builds a new EditStopViewModel on every get(), in the style of the other view-model factories:
 * the constructor's use cases first, then the shared BaseViewModel fields.
 */
public final class EditStopViewModelFactory implements Factory {
    /**
     * There are two Provider<Application> fields. This one feeds the constructor and
     * baseApplicationProvider feeds the inherited application field; each is asked separately, so
     * each yields whatever its own provider returns.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<RouteViewModel> deletePointUseCaseProvider;
    public final Provider<RouteSummaryViewModel> updatePointUseCaseProvider;
    public final Provider<RouteDetailViewModel> getRouteUseCaseProvider;
    public final Provider<RouteOptimiseViewModel> optimizeRouteUseCaseProvider;
    public final Provider<CreateRouteUseCase> createRouteUseCaseProvider;
    public final Provider<RouteSyncViewModel> syncUseCaseProvider;
    public final Provider<LocationSink> locationSinkProvider;
    public final Provider<Application> baseApplicationProvider;
    public final Provider<RouteRepository> routeRepositoryProvider;
    public final Provider<PointRepository> pointRepositoryProvider;
    public final Provider<UserPrefs> userPrefsProvider;
    public final Provider<RouteModePrefs> routeModePrefsProvider;
    public final Provider<ReviewPrefs> reviewPrefsProvider;
    public final Provider<GetCredentialsUseCase> credentialsUseCaseProvider;
    public final Provider<GetUserViewModel> userProvider;

    /**
     * Only stores the sixteen providers, in parameter order. No provider is asked for a value
     * until get runs.
     */
    public EditStopViewModelFactory(Provider<Application> applicationProvider, Provider<RouteViewModel> deletePointUseCaseProvider,
            Provider<RouteSummaryViewModel> updatePointUseCaseProvider, Provider<RouteDetailViewModel> getRouteUseCaseProvider,
            Provider<RouteOptimiseViewModel> optimizeRouteUseCaseProvider, Provider<CreateRouteUseCase> createRouteUseCaseProvider,
            Provider<RouteSyncViewModel> syncUseCaseProvider, Provider<LocationSink> locationSinkProvider,
            Provider<Application> baseApplicationProvider, Provider<RouteRepository> routeRepositoryProvider,
            Provider<PointRepository> pointRepositoryProvider, Provider<UserPrefs> userPrefsProvider,
            Provider<RouteModePrefs> routeModePrefsProvider, Provider<ReviewPrefs> reviewPrefsProvider,
            Provider<GetCredentialsUseCase> credentialsUseCaseProvider, Provider<GetUserViewModel> userProvider) {
        this.applicationProvider = applicationProvider;
        this.deletePointUseCaseProvider = deletePointUseCaseProvider;
        this.updatePointUseCaseProvider = updatePointUseCaseProvider;
        this.getRouteUseCaseProvider = getRouteUseCaseProvider;
        this.optimizeRouteUseCaseProvider = optimizeRouteUseCaseProvider;
        this.createRouteUseCaseProvider = createRouteUseCaseProvider;
        this.syncUseCaseProvider = syncUseCaseProvider;
        this.locationSinkProvider = locationSinkProvider;
        this.baseApplicationProvider = baseApplicationProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.pointRepositoryProvider = pointRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.routeModePrefsProvider = routeModePrefsProvider;
        this.reviewPrefsProvider = reviewPrefsProvider;
        this.credentialsUseCaseProvider = credentialsUseCaseProvider;
        this.userProvider = userProvider;
    }

    /**
     * Declared to return Object because the class implements the raw Factory type.
     */
    @Override
    public Object get() {
        // Held as BaseViewModel so the inherited fields below can be set through one reference.
        // The constructor arguments are passed in the order EditStopViewModel declares them.
        BaseViewModel viewModel = new EditStopViewModel(applicationProvider.get(), deletePointUseCaseProvider.get(),
                updatePointUseCaseProvider.get(), getRouteUseCaseProvider.get(), optimizeRouteUseCaseProvider.get(),
                createRouteUseCaseProvider.get(), syncUseCaseProvider.get());
        // Field assignment happens after construction, so code in EditStopViewModel's constructor
        // or initializers sees every one of these fields unset.
        viewModel.paymentRepo = locationSinkProvider.get();
        viewModel.application = baseApplicationProvider.get();
        viewModel.routeRepo = routeRepositoryProvider.get();
        viewModel.pointRepo = pointRepositoryProvider.get();
        viewModel.userPreference = userPrefsProvider.get();
        // Each get asks every provider again, so an unscoped provider gives this view model its
        // own instance while a scoped one gives a shared one.
        viewModel.appSharedPreferences = routeModePrefsProvider.get();
        // Fetched but not injected into the view model, as in the other factories.
        ReviewPrefs reviewPrefs = reviewPrefsProvider.get();
        viewModel.anonymousTokenUseCase = credentialsUseCaseProvider.get();
        viewModel.getUserProfileUseCase = userProvider.get();
        // Returned only after all eight inherited fields are filled, so the caller receives a
        // fully set view model.
        return viewModel;
    }
}
