/*
 * Builds one of thirteen kinds of object on demand. Each instance holds the AppComponent and an id
 * fixed at construction. Every get() call switches on that id, pulls the needed dependencies from
 * the component's providers, casts them to the constructor's parameter types and returns a newly
 * constructed object. The constants name the ids, and any id that matches no case yields an
 * OnBoardingViewModel.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import app.auth.AuthApi;
import app.auth.usecase.CheckCodeUseCase;
import app.auth.usecase.GetCredentialsUseCase;
import app.auth.usecase.ResetPasswordUseCase;
import app.local.dao.PointDao;
import app.location.LocationSink;
import app.payment.PaymentActionUseCase;
import app.payment4.PaymentApi;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.sync.RouteSyncViewModel;
import authenticator.AppAuthenticator;
import onboarding.OnBoardingViewModel;
import payment.dialog.PaymentDialogFactory;
import route.RouteListViewModel;
import route.RouteRepositoryViewModel;
import route.presentation.RouteSummaryViewModel;
import user.GetUserViewModel;
import user.UpdateUserViewModel;

// The bindings no provider class of the tree builds; the id picks which one get() makes, from the
// component's providers.
public final class ComponentProvider implements dagger.internal.Factory {
    /**
     * The ids are the values a caller passes to the constructor and that get()'s switch compares,
     * so each must stay unique. ON_BOARDING_VIEW_MODEL (11) has no case of its own and reaches the
     * default branch.
     */
    public static final int AUTHENTICATOR = 0;
    public static final int POINT_REPOSITORY = 1;
    public static final int CHECK_CODE = 2;
    public static final int RESET_PASSWORD = 3;
    public static final int UPDATE_USER = 4;
    public static final int PAYMENT_ACTION = 5;
    public static final int PAYMENT_DIALOG = 6;
    public static final int ROUTE_LIST = 7;
    public static final int ROUTE_SYNC = 8;
    public static final int ROUTE_SUMMARY = 9;
    public static final int ROUTE_POINTS = 10;
    public static final int ON_BOARDING_VIEW_MODEL = 11;
    public static final int PAYMENT_REPOSITORY = 12;

    /**
     * The component is read again on every get(), so the dependency providers are resolved at call
     * time, not when this factory is made.
     */
    public final AppComponent component;
    public final int id;

    public ComponentProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        AppComponent c = component;
        switch (id) {
            case AUTHENTICATOR:
                return new AppAuthenticator((UserPrefs) c.userPrefsProvider.get());
            case POINT_REPOSITORY:
                return new PointRepository((PointDao) c.pointDaoProvider.get());
            case CHECK_CODE:
                return new CheckCodeUseCase((AuthApi) c.authRepositoryProvider.get());
            case RESET_PASSWORD:
                return new ResetPasswordUseCase((AuthApi) c.authRepositoryProvider.get());
            case UPDATE_USER:
                return new UpdateUserViewModel((userdata.UserRepository) c.userRepositoryProvider.get());
            case PAYMENT_ACTION:
                return new PaymentActionUseCase((app.payment.PaymentRepository) c.paymentRepositoryProvider.get());
            case PAYMENT_REPOSITORY: {
                // The payment repository: the Retrofit service wrapped, with the user's prefs.
                app.payment.PaymentRepository payments =
                        new app.payment.PaymentRepository((app.network.api.PaymentApi) c.paymentsServiceProvider.get());
                // setApi receives the user prefs after construction but before the repository is
                // returned, so no caller ever gets it without them.
                payments.setApi((UserPrefs) c.userPrefsProvider.get());
                return payments;
            }
            case PAYMENT_DIALOG:
                return new PaymentDialogFactory((Context) c.applicationProvider.get());
            case ROUTE_LIST:
                return new RouteListViewModel((data.repository.RouteRepository) c.remoteRouteRepositoryProvider.get());
            case ROUTE_SYNC:
                return new RouteSyncViewModel((data.repository.RouteRepository) c.remoteRouteRepositoryProvider.get());
            case ROUTE_SUMMARY:
                return new RouteSummaryViewModel((data.repository.RouteRepository) c.remoteRouteRepositoryProvider.get());
            case ROUTE_POINTS:
                return new RouteRepositoryViewModel((data.repository.RouteRepository) c.remoteRouteRepositoryProvider.get());
            // Reached by ON_BOARDING_VIEW_MODEL and by any id with no case above, negative or
            // out-of-range ones included; for example, new ComponentProvider(c, 42).get() also
            // returns an OnBoardingViewModel.
            default: {
                // The base fields are set after construction, as every view model factory does.
                OnBoardingViewModel viewModel = new OnBoardingViewModel();
                // Eight members are filled, each from its own provider of the component, and the
                // view model is returned only after all of them are set.
                viewModel.paymentRepo = (LocationSink) c.locationSinkProvider.get();
                viewModel.application = (Application) c.applicationProvider.get();
                viewModel.routeRepo = (RouteRepository) c.routeRepositoryProvider.get();
                viewModel.pointRepo = (PointRepository) c.pointRepositoryProvider.get();
                viewModel.userPreference = (UserPrefs) c.userPrefsProvider.get();
                viewModel.appSharedPreferences = (RouteModePrefs) c.routeModePrefsProvider.get();
                viewModel.anonymousTokenUseCase = (GetCredentialsUseCase) c.getCredentialsUseCaseProvider.get();
                viewModel.getUserProfileUseCase = (GetUserViewModel) c.getUserUseCaseProvider.get();
                return viewModel;
            }
        }
    }
}
