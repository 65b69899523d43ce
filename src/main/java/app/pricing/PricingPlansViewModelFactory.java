/*
 * Dagger factory that builds a new PricingPlansViewModel on each get(). Three providers feed the
 * constructor, and the others fill fields reached through the BaseViewModel type after
 * construction. Every call asks each provider again, so whether the dependencies are shared
 * between view models depends on the providers passed in.
 */
package app.pricing;

import android.app.Application;

import app.payment.FetchPricingPlansUseCase;
import app.payment.PaymentActionUseCase;
import app.payment2.PaymentDialogFactory;
import app.location.LocationSink;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.viewmodel.BaseViewModel;
import app.prefs.RouteModePrefs;
import app.prefs.ReviewPrefs;
import app.prefs.UserPrefs;
import app.auth.usecase.GetCredentialsUseCase;
import user.GetUserViewModel;

public final class PricingPlansViewModelFactory implements dagger.internal.Factory {
    /**
     * What each provider yields is set by its type argument; the field names do not follow those
     * types, so wire and read them by type.
     */
    public final javax.inject.Provider<FetchPricingPlansUseCase> recentSearchProvider;
    public final javax.inject.Provider<PaymentActionUseCase> searchHistoryProvider;
    public final javax.inject.Provider<PaymentDialogFactory> mapSettingsProvider;
    public final javax.inject.Provider<LocationSink> analyticsProvider;
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<RouteRepository> apiProvider;
    public final javax.inject.Provider<PointRepository> apiClientProvider;
    public final javax.inject.Provider<UserPrefs> userPrefsProvider;
    public final javax.inject.Provider<RouteModePrefs> routeModePrefsProvider;
    public final javax.inject.Provider<ReviewPrefs> reviewPrefsProvider;
    public final javax.inject.Provider<GetCredentialsUseCase> cryptoProvider;
    public final javax.inject.Provider<GetUserViewModel> planRepositoryProvider;

    /**
     * Stores the providers only; none is called until get().
     */
    public PricingPlansViewModelFactory(
            javax.inject.Provider<FetchPricingPlansUseCase> recentSearchProvider,
            javax.inject.Provider<PaymentActionUseCase> searchHistoryProvider,
            javax.inject.Provider<PaymentDialogFactory> mapSettingsProvider,
            javax.inject.Provider<LocationSink> analyticsProvider,
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<RouteRepository> apiProvider,
            javax.inject.Provider<PointRepository> apiClientProvider,
            javax.inject.Provider<UserPrefs> userPrefsProvider,
            javax.inject.Provider<RouteModePrefs> routeModePrefsProvider,
            javax.inject.Provider<ReviewPrefs> reviewPrefsProvider,
            javax.inject.Provider<GetCredentialsUseCase> cryptoProvider,
            javax.inject.Provider<GetUserViewModel> planRepositoryProvider
    ) {
        this.recentSearchProvider = recentSearchProvider;
        this.searchHistoryProvider = searchHistoryProvider;
        this.mapSettingsProvider = mapSettingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.applicationProvider = applicationProvider;
        this.apiProvider = apiProvider;
        this.apiClientProvider = apiClientProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.routeModePrefsProvider = routeModePrefsProvider;
        this.reviewPrefsProvider = reviewPrefsProvider;
        this.cryptoProvider = cryptoProvider;
        this.planRepositoryProvider = planRepositoryProvider;
    }

    @Override
    public Object get() {
        FetchPricingPlansUseCase fetchPricingPlansUseCase = recentSearchProvider.get();
        PaymentActionUseCase paymentActionUseCase = searchHistoryProvider.get();
        PaymentDialogFactory paymentDialogFactory = mapSettingsProvider.get();
        // Typed as BaseViewModel so the assignments below reach fields through that type; the
        // constructor takes only the two use cases and the dialog factory.
        BaseViewModel viewModel = new PricingPlansViewModel(
                fetchPricingPlansUseCase,
                paymentActionUseCase,
                paymentDialogFactory
        );
        // These fields are set after the constructor has returned, so code run by the constructor
        // cannot rely on them.
        viewModel.paymentRepo = analyticsProvider.get();
        viewModel.application = applicationProvider.get();
        viewModel.routeRepo = apiProvider.get();
        viewModel.pointRepo = apiClientProvider.get();
        viewModel.userPreference = userPrefsProvider.get();
        viewModel.appSharedPreferences = routeModePrefsProvider.get();
        // the review preferences are fetched but not injected
        ReviewPrefs reviewPrefs = reviewPrefsProvider.get();
        viewModel.anonymousTokenUseCase = cryptoProvider.get();
        viewModel.getUserProfileUseCase = planRepositoryProvider.get();
        // Each call returns a fresh instance owned by the caller.
        return viewModel;
    }
}
