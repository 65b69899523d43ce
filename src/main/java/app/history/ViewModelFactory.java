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

/**
 * One factory builds two view models, chosen by type: 0 gives FavouritesViewModel, any other value
 * gives PersonalDataViewModel.
 */
public final class ViewModelFactory implements pi.d_2 {

    public final int type;
    public final bk.a_2 primaryProvider;
    public final bk.a_2 preferencesProvider;
    public final bk.a_2 contextProvider;
    public final bk.a_2 routeRepoProvider;
    public final bk.a_2 addressRepoProvider;
    public final bk.a_2 mapProvider;
    public final bk.a_2 locationProvider;
    public final bk.a_2 analyticsProvider;
    public final bk.a_2 networkProvider;
    public final bk.a_2 databaseProvider;

    /**
     * Providers are matched by position only: the first feeds the view model's constructor and the
     * rest the base-class fields, and each must yield the type its cast in get() expects, or a
     * ClassCastException is thrown.
     */
    public ViewModelFactory(bk.a_2 provider, bk.a_2 provider2, bk.a_2 provider3, bk.a_2 provider4, bk.a_2 provider5, bk.a_2 provider6, bk.a_2 provider7, bk.a_2 provider8, bk.a_2 provider9, bk.a_2 provider10, int type) {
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
        // Both branches read all ten providers in the same order, so provider side effects are the
        // same for either view model.
        switch (this.type) {
            case 0: {
                // The view model is constructed first; its base-class fields are set after the
                // constructor returns.
                FavouriteRepository favouriteRepository = (FavouriteRepository) this.primaryProvider.get();
                BaseViewModel favouritesViewModel = new FavouritesViewModel(favouriteRepository);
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
            // Every type except 0 lands here, not just 1.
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
