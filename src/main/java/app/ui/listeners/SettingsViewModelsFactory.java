/*
 * A Dagger factory whose get() builds a new view model on every call. The switch on kind picks the
 * concrete class and what it wraps, then one shared block fills the base members from the base
 * providers by fixed index. The constructor only stores its arguments, so base must already hold
 * at least nine providers when get() runs.
 */
package app.ui.listeners;

import android.app.Application;

import app.auth.usecase.GetCredentialsUseCase;
import app.contact.ContactUsViewModel;
import app.contact.domain.GetContactUsUseCase;
import app.location.LocationSink;
import app.missingaddress.MissingAddressUseCase;
import app.policy.PrivacyAndPolicyUseCase;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.privacy.PrivacyPolicyViewModel;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.viewmodel.BaseViewModel;
import app.terms.TermAndConditionViewModel;
import app.terms.usecase.GetTermAndConditionUseCase;
import presentation.missingaddress.MissingAddressViewModel;
import profile.MyProfileViewModel;
import profile.ProfileViewModel;
import user.GetUserViewModel;
import user.UserSettingsViewModel;

/**
 * The view models of settings, profile, the web pages and the missing-address report, chosen by kind: 0 settings
 * (primary: the user-settings use case), 1 my profile, 2 the profile host, 3 missing address (primary: its
 * repository), 4 terms, 5 privacy, 6 contact us, 7 change password (primary: its use case). Each gets the base
 * members from the nine shared providers, in AppComponent's order.
 */
public final class SettingsViewModelsFactory implements dagger.internal.Factory {
    /**
     * Its get() is called only for kind 0, kind 3 and the default branch; kinds 1, 2, 4, 5 and 6
     * never read it.
     */
    public final javax.inject.Provider primaryProvider;
    /**
     * get() reads entries up to index 8, so an array of fewer than nine providers throws
     * ArrayIndexOutOfBoundsException.
     */
    public final javax.inject.Provider[] base;
    public final int kind;

    public SettingsViewModelsFactory(javax.inject.Provider primaryProvider, javax.inject.Provider[] base, int kind) {
        this.primaryProvider = primaryProvider;
        this.base = base;
        this.kind = kind;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel;
        // Any kind outside 0 to 6 falls to the default branch and builds the change-password view
        // model, for example kind 7 or kind 42 alike.
        switch (kind) {
            case 0:
                // base[1] is read here and again by setApplication below, so for kind 0 the
                // Application provider's get() runs twice.
                viewModel = new SettingsViewModel((Application) base[1].get(), (UserSettingsViewModel) primaryProvider.get());
                break;
            case 1:
                viewModel = new MyProfileViewModel();
                break;
            case 2:
                viewModel = new ProfileViewModel();
                break;
            case 3:
                // The primary provider's value is wrapped in usecase.MissingAddressUseCase before
                // the view model gets it; that class and the imported MissingAddressUseCase are
                // different types.
                viewModel = new MissingAddressViewModel(new usecase.MissingAddressUseCase((MissingAddressUseCase) primaryProvider.get()));
                break;
            case 4:
                viewModel = new TermAndConditionViewModel(new GetTermAndConditionUseCase());
                break;
            case 5:
                viewModel = new PrivacyPolicyViewModel(new PrivacyAndPolicyUseCase());
                break;
            case 6:
                viewModel = new ContactUsViewModel(new GetContactUsUseCase());
                break;
            default:
                viewModel = new profile.password.ChangePasswordViewModel((user.ChangePasswordViewModel) primaryProvider.get());
                break;
        }
        // The base members are set only after construction, so no view model's constructor can use
        // them; paymentRepo is assigned as a field while the rest go through setters.
        viewModel.paymentRepo = (LocationSink) base[0].get();
        viewModel.setApplication((Application) base[1].get());
        viewModel.setRouteRepo((RouteRepository) base[2].get());
        viewModel.setPointRepo((PointRepository) base[3].get());
        viewModel.setUserPreference((UserPrefs) base[4].get());
        viewModel.setAppSharedPreferences((RouteModePrefs) base[5].get());
        viewModel.setAnonymousTokenUseCase((GetCredentialsUseCase) base[7].get());
        viewModel.setGetUserProfileUseCase((GetUserViewModel) base[8].get());
        return viewModel;
    }
}
