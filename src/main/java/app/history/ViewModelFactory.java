/*
 * Dagger factory shared by two view models, picked by the type given at construction: 0 builds a
 * FavouritesViewModel, and any other value builds a PersonalDataViewModel. In both branches
 * primaryProvider supplies the constructor argument, and the rest are read in the same order into
 * the same base fields. The providers are raw, so each value is cast on read, and a provider of
 * the wrong type fails with ClassCastException only when get runs.
 */
package app.history;

import android.app.Application;

import app.auth.usecase.GetCredentialsUseCase;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.profile.personaldata.PersonalDataViewModel;
import app.route.data.FavouriteRepository;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.viewmodel.BaseViewModel;
import user.GetUserViewModel;
import user.UpdateUserViewModel;

public final class ViewModelFactory implements dagger.internal.Factory {

    /**
     * Selects the branch in get. Only 0 is special-cased, so 1, -1 or any other number yields a
     * PersonalDataViewModel.
     */
    public final int type;
    /**
     * The provider fields match the constructor's parameters by position, provider through
     * provider10. The names do not say what each one supplies; the casts in get do.
     */
    public final javax.inject.Provider primaryProvider;
    public final javax.inject.Provider preferencesProvider;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider routeRepoProvider;
    public final javax.inject.Provider addressRepoProvider;
    public final javax.inject.Provider mapProvider;
    public final javax.inject.Provider locationProvider;
    public final javax.inject.Provider analyticsProvider;
    public final javax.inject.Provider networkProvider;
    public final javax.inject.Provider databaseProvider;

    /**
     * The type parameter comes last, after the ten providers. The constructor only stores its
     * arguments, and no provider is called until get.
     */
    public ViewModelFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, int type) {
        this.type = type;
        this.primaryProvider = provider;
        this.preferencesProvider = provider2;
        this.contextProvider = provider3;
        this.routeRepoProvider = provider4;
        this.addressRepoProvider = provider5;
        this.mapProvider = provider6;
        this.locationProvider = provider7;
        this.analyticsProvider = provider8;
        this.networkProvider = provider9;
        this.databaseProvider = provider10;

    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0: {
                // For type 0, primaryProvider must yield a FavouriteRepository, while the other
                // branch casts the same provider to UpdateUserViewModel. A factory instance can
                // therefore only serve the branch its provider matches.
                FavouriteRepository favouriteRepository = (FavouriteRepository) this.primaryProvider.get();
                BaseViewModel favouritesViewModel = new FavouritesViewModel(favouriteRepository);
                // These assignments go through a BaseViewModel-typed local, so the fields are
                // declared on the base class, which lets both branches share the same injection
                // code.
                favouritesViewModel.paymentRepo = (LocationSink) this.preferencesProvider.get();
                favouritesViewModel.application = (Application) this.contextProvider.get();
                favouritesViewModel.routeRepo = (RouteRepository) this.routeRepoProvider.get();
                favouritesViewModel.pointRepo = (PointRepository) this.addressRepoProvider.get();
                favouritesViewModel.userPreference = (UserPrefs) this.mapProvider.get();
                favouritesViewModel.appSharedPreferences = (RouteModePrefs) this.locationProvider.get();
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.analyticsProvider.get();
                favouritesViewModel.anonymousTokenUseCase = (GetCredentialsUseCase) this.networkProvider.get();
                favouritesViewModel.getUserProfileUseCase = (GetUserViewModel) this.databaseProvider.get();
                return favouritesViewModel;
            }
            default: {
                UpdateUserViewModel updateUserViewModel = (UpdateUserViewModel) this.primaryProvider.get();
                BaseViewModel personalDataViewModel = new PersonalDataViewModel(updateUserViewModel);
                personalDataViewModel.paymentRepo = (LocationSink) this.preferencesProvider.get();
                personalDataViewModel.application = (Application) this.contextProvider.get();
                personalDataViewModel.routeRepo = (RouteRepository) this.routeRepoProvider.get();
                personalDataViewModel.pointRepo = (PointRepository) this.addressRepoProvider.get();
                personalDataViewModel.userPreference = (UserPrefs) this.mapProvider.get();
                personalDataViewModel.appSharedPreferences = (RouteModePrefs) this.locationProvider.get();
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.analyticsProvider.get();
                personalDataViewModel.anonymousTokenUseCase = (GetCredentialsUseCase) this.networkProvider.get();
                personalDataViewModel.getUserProfileUseCase = (GetUserViewModel) this.databaseProvider.get();
                return personalDataViewModel;
            }
        }
    }
}
