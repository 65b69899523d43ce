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

/**
 * Builds a PricingPlansViewModel. Provider field names do not describe what they supply; the type
 * argument does, for example recentSearchProvider supplies FetchPricingPlansUseCase and
 * cryptoProvider supplies GetCredentialsUseCase.
 */
public final class PricingPlansViewModelFactory implements pi.d_2 {
    public final bk.a_2<FetchPricingPlansUseCase> recentSearchProvider;
    public final bk.a_2<PaymentActionUseCase> searchHistoryProvider;
    public final bk.a_2<PaymentDialogFactory> mapSettingsProvider;
    public final bk.a_2<LocationSink> analyticsProvider;
    public final bk.a_2<Application> applicationProvider;
    public final bk.a_2<RouteRepository> apiProvider;
    public final bk.a_2<PointRepository> apiClientProvider;
    public final bk.a_2<UserPrefs> userPrefsProvider;
    public final bk.a_2<RouteModePrefs> routeModePrefsProvider;
    public final bk.a_2<ReviewPrefs> reviewPrefsProvider;
    public final bk.a_2<GetCredentialsUseCase> cryptoProvider;
    public final bk.a_2<GetUserViewModel> planRepositoryProvider;

    public PricingPlansViewModelFactory(
            bk.a_2<FetchPricingPlansUseCase> recentSearchProvider,
            bk.a_2<PaymentActionUseCase> searchHistoryProvider,
            bk.a_2<PaymentDialogFactory> mapSettingsProvider,
            bk.a_2<LocationSink> analyticsProvider,
            bk.a_2<Application> applicationProvider,
            bk.a_2<RouteRepository> apiProvider,
            bk.a_2<PointRepository> apiClientProvider,
            bk.a_2<UserPrefs> userPrefsProvider,
            bk.a_2<RouteModePrefs> routeModePrefsProvider,
            bk.a_2<ReviewPrefs> reviewPrefsProvider,
            bk.a_2<GetCredentialsUseCase> cryptoProvider,
            bk.a_2<GetUserViewModel> planRepositoryProvider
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

    /**
     * Each call creates a new view model and calls get() once on every provider in field order,
     * reviewPrefsProvider included. The first three results go to the constructor.
     */
    @Override
    public Object get() {
        FetchPricingPlansUseCase fetchPricingPlansUseCase = recentSearchProvider.get();
        PaymentActionUseCase paymentActionUseCase = searchHistoryProvider.get();
        PaymentDialogFactory paymentDialogFactory = mapSettingsProvider.get();
        // Held as BaseViewModel, so the fields assigned below are ones reachable through that
        // type.
        BaseViewModel viewModel = new PricingPlansViewModel(
                fetchPricingPlansUseCase,
                paymentActionUseCase,
                paymentDialogFactory
        );
        // These fields are set only after construction, so the constructor cannot rely on them.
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
        return viewModel;
    }
}
