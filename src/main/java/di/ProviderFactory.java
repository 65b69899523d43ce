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

/**
 * Builds a new view model on every get(): kind 0 gives AppFragment, any other kind gives
 * ViewModelBase.
 */
public final class ProviderFactory implements pi.d_2 {

    public final bk.a_2 locationSinkProvider;
    public final bk.a_2 applicationProvider;
    public final bk.a_2 routeRepositoryProvider;
    public final bk.a_2 pointRepositoryProvider;

    public final bk.a_2 userPrefsProvider;
    public final bk.a_2 routeModePrefsProvider;
    public final bk.a_2 reviewPrefsProvider;
    public final bk.a_2 credentialsUseCaseProvider;

    public final bk.a_2 userViewModelProvider;

    /**
     * Chooses the type built by get(); it is fixed at construction.
     */
    public final int kind;

    public ProviderFactory(bk.a_2 locationSinkProvider, bk.a_2 applicationProvider,
                           bk.a_2 routeRepositoryProvider, bk.a_2 pointRepositoryProvider,
                           bk.a_2 userPrefsProvider, bk.a_2 routeModePrefsProvider,
                           bk.a_2 reviewPrefsProvider, bk.a_2 credentialsUseCaseProvider,
                           bk.a_2 userViewModelProvider, int kind) {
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

    /**
     * Both branches call every provider once per call, in the same order, and fill the same
     * fields, so a change to one branch usually needs the same change in the other. The review
     * prefs provider is invoked on every call as well.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // All fields are filled before the instance is returned, so no caller sees it
                // half-built.
                AppFragment instance = new AppFragment();
                instance.locationSink = (LocationSink) this.locationSinkProvider.get();
                instance.application = (Application) this.applicationProvider.get();
                instance.routeRepository = (RouteRepository) this.routeRepositoryProvider.get();
                instance.pointRepository = (PointRepository) this.pointRepositoryProvider.get();
                instance.userPrefs = (UserPrefs) this.userPrefsProvider.get();
                instance.routeModePrefs = (RouteModePrefs) this.routeModePrefsProvider.get();
                // resolved but not stored
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.reviewPrefsProvider.get();
                instance.credentialsUseCase = (GetCredentialsUseCase) this.credentialsUseCaseProvider.get();
                instance.userViewModel = (GetUserViewModel) this.userViewModelProvider.get();
                return instance;
            }
            default: {
                ViewModelBase instance = new ViewModelBase();
                instance.locationSink = (LocationSink) this.locationSinkProvider.get();
                instance.application = (Application) this.applicationProvider.get();
                instance.routeRepository = (RouteRepository) this.routeRepositoryProvider.get();
                instance.pointRepository = (PointRepository) this.pointRepositoryProvider.get();
                instance.userPrefs = (UserPrefs) this.userPrefsProvider.get();
                instance.routeModePrefs = (RouteModePrefs) this.routeModePrefsProvider.get();
                // resolved but not stored
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.reviewPrefsProvider.get();
                instance.credentialsUseCase = (GetCredentialsUseCase) this.credentialsUseCaseProvider.get();
                instance.userViewModel = (GetUserViewModel) this.userViewModelProvider.get();
                return instance;
            }
        }
    }
}
