/*
 * Dagger factory that builds one of two view-model types and injects its dependencies by assigning
 * fields. Every provider is called in a fixed order on each get, so each call yields a new
 * instance. Whether the injected values are shared or fresh is up to each provider. kind picks the
 * type: 0 builds AppFragment and any other value builds ViewModelBase, and both are filled the
 * same way.
 */
package di;

import android.app.Application;

import app.auth.usecase.GetCredentialsUseCase;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.viewmodel2.ViewModelBase;

import user.GetUserViewModel;

public final class ProviderFactory implements dagger.internal.Factory {

    /**
     * Providers are raw types, so each result is cast where it is used; a provider that returns
     * the wrong type fails with ClassCastException inside get.
     */
    public final javax.inject.Provider locationSinkProvider;
    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider routeRepositoryProvider;
    public final javax.inject.Provider pointRepositoryProvider;

    public final javax.inject.Provider userPrefsProvider;
    public final javax.inject.Provider routeModePrefsProvider;
    public final javax.inject.Provider reviewPrefsProvider;
    public final javax.inject.Provider credentialsUseCaseProvider;

    public final javax.inject.Provider userViewModelProvider;

    /**
     * Fixed at construction, so one factory instance always builds the same type.
     */
    public final int kind;

    /**
     * Stores each provider without calling it; resolution waits until get.
     */
    public ProviderFactory(javax.inject.Provider locationSinkProvider, javax.inject.Provider applicationProvider,
                           javax.inject.Provider routeRepositoryProvider, javax.inject.Provider pointRepositoryProvider,
                           javax.inject.Provider userPrefsProvider, javax.inject.Provider routeModePrefsProvider,
                           javax.inject.Provider reviewPrefsProvider, javax.inject.Provider credentialsUseCaseProvider,
                           javax.inject.Provider userViewModelProvider, int kind) {
        this.kind = kind;
        this.locationSinkProvider = locationSinkProvider;
        this.applicationProvider = applicationProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.pointRepositoryProvider = pointRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.routeModePrefsProvider = routeModePrefsProvider;
        this.reviewPrefsProvider = reviewPrefsProvider;
        this.credentialsUseCaseProvider = credentialsUseCaseProvider;
        this.userViewModelProvider = userViewModelProvider;
    }

    @Override
    public final Object get() {
        // Both branches assign the same fields in the same order, so a dependency added to one
        // branch must be added to the other to keep the two products alike.
        switch (kind) {
            case 0: {
                AppFragment instance = new AppFragment();
                // Field names come from the view-model base types and are used as they stand; for
                // example, paymentRepo receives the LocationSink.
                instance.paymentRepo = (LocationSink) this.locationSinkProvider.get();
                instance.application = (Application) this.applicationProvider.get();
                instance.routeRepo = (RouteRepository) this.routeRepositoryProvider.get();
                instance.pointRepo = (PointRepository) this.pointRepositoryProvider.get();
                instance.userPreference = (UserPrefs) this.userPrefsProvider.get();
                instance.appSharedPreferences = (RouteModePrefs) this.routeModePrefsProvider.get();
                // resolved but not stored
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.reviewPrefsProvider.get();
                instance.anonymousTokenUseCase = (GetCredentialsUseCase) this.credentialsUseCaseProvider.get();
                instance.getUserProfileUseCase = (GetUserViewModel) this.userViewModelProvider.get();
                return instance;
            }
            // Any kind other than 0, including a negative one, lands here.
            default: {
                ViewModelBase instance = new ViewModelBase();
                instance.paymentRepo = (LocationSink) this.locationSinkProvider.get();
                instance.application = (Application) this.applicationProvider.get();
                instance.routeRepo = (RouteRepository) this.routeRepositoryProvider.get();
                instance.pointRepo = (PointRepository) this.pointRepositoryProvider.get();
                instance.userPreference = (UserPrefs) this.userPrefsProvider.get();
                instance.appSharedPreferences = (RouteModePrefs) this.routeModePrefsProvider.get();
                // resolved but not stored
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.reviewPrefsProvider.get();
                instance.anonymousTokenUseCase = (GetCredentialsUseCase) this.credentialsUseCaseProvider.get();
                instance.getUserProfileUseCase = (GetUserViewModel) this.userViewModelProvider.get();
                return instance;
            }
        }
    }
}
