/*
 * Dagger factory that builds one of five view models, chosen by the variant fixed at construction.
 * Each get call creates a new instance. provider1 supplies the single constructor argument, whose
 * type depends on the variant. Providers 2 through 10 are then read in the same order for every
 * variant to fill the shared BaseViewModel fields. Every provider is called once per get, and each
 * result is cast to the type the chosen branch expects.
 */
package app.bankcard;

import android.app.Application;

import app.auth.usecase.GetCredentialsUseCase;
import app.location.LocationSink;
import app.payment.SubscriptionPaymentUseCase;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.privacy.PrivacyPolicyViewModel;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.viewmodel.BaseViewModel;
import app.terms.TermAndConditionViewModel;

import javax.inject.Provider;

import createroute.CreateNewRouteViewModel;

import app.policy.PrivacyAndPolicyUseCase;
import app.terms.usecase.GetTermAndConditionUseCase;

import dagger.internal.Factory;

import profile.password.ChangePasswordViewModel;

import user.GetUserViewModel;

public final class ViewModelFactory implements Factory {
    /**
     * Selects the branch in get. Values 0 to 3 pick specific view models, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int variant;
    /**
     * The type provider1 must yield changes with the variant. A provider that does not match its
     * variant only fails at get time, with a ClassCastException.
     */
    public final Provider provider1;
    /**
     * Providers 2 through 10 feed the same BaseViewModel fields in every branch, so their types
     * must match regardless of variant.
     */
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;

    /**
     * Providers are passed in order, with the variant last. Swapping two providers of different
     * types is not caught here, only later as a cast failure in get.
     */
    public ViewModelFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, int variant) {
        this.variant = variant;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
    }

    @Override
    public Object get() {
        // Nothing is cached, so repeated calls give separate instances and query every provider
        // again.
        switch (this.variant) {
            case 0: {
                SubscriptionPaymentUseCase subscriptionPaymentUseCase = (SubscriptionPaymentUseCase) this.provider1.get();
                // Variant 0 passes the subscription payment use case into BankCardViewModel.
                BaseViewModel viewModel = new BankCardViewModel(subscriptionPaymentUseCase);
                // The shared fields are assigned after construction, so the constructor runs
                // without these collaborators set.
                viewModel.paymentRepo = (LocationSink) this.provider2.get();
                viewModel.application = (Application) this.provider3.get();
                viewModel.routeRepo = (RouteRepository) this.provider4.get();
                viewModel.pointRepo = (PointRepository) this.provider5.get();
                viewModel.userPreference = (UserPrefs) this.provider6.get();
                viewModel.appSharedPreferences = (RouteModePrefs) this.provider7.get();
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.provider8.get();
                viewModel.anonymousTokenUseCase = (GetCredentialsUseCase) this.provider9.get();
                viewModel.getUserProfileUseCase = (GetUserViewModel) this.provider10.get();
                return viewModel;
            }
            case 1: {
                PrivacyAndPolicyUseCase privacyPolicyRepo = (PrivacyAndPolicyUseCase) this.provider1.get();
                // Variant 1 builds the privacy policy view model around the policy use case from
                // provider1.
                BaseViewModel viewModel = new PrivacyPolicyViewModel(privacyPolicyRepo);
                viewModel.paymentRepo = (LocationSink) this.provider2.get();
                viewModel.application = (Application) this.provider3.get();
                viewModel.routeRepo = (RouteRepository) this.provider4.get();
                viewModel.pointRepo = (PointRepository) this.provider5.get();
                viewModel.userPreference = (UserPrefs) this.provider6.get();
                viewModel.appSharedPreferences = (RouteModePrefs) this.provider7.get();
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.provider8.get();
                viewModel.anonymousTokenUseCase = (GetCredentialsUseCase) this.provider9.get();
                viewModel.getUserProfileUseCase = (GetUserViewModel) this.provider10.get();
                return viewModel;
            }
            case 2: {
                user.ChangePasswordViewModel changePasswordRepo = (user.ChangePasswordViewModel) this.provider1.get();
                // Variant 2 passes the object from provider1, of type
                // user.ChangePasswordViewModel, into the profile.password view model of the same
                // simple name.
                BaseViewModel viewModel = new ChangePasswordViewModel(changePasswordRepo);
                viewModel.paymentRepo = (LocationSink) this.provider2.get();
                viewModel.application = (Application) this.provider3.get();
                viewModel.routeRepo = (RouteRepository) this.provider4.get();
                viewModel.pointRepo = (PointRepository) this.provider5.get();
                viewModel.userPreference = (UserPrefs) this.provider6.get();
                viewModel.appSharedPreferences = (RouteModePrefs) this.provider7.get();
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.provider8.get();
                viewModel.anonymousTokenUseCase = (GetCredentialsUseCase) this.provider9.get();
                viewModel.getUserProfileUseCase = (GetUserViewModel) this.provider10.get();
                return viewModel;
            }
            case 3: {
                RouteRepository routeRepository = (RouteRepository) this.provider1.get();
                // Variant 3 builds the new-route view model from a RouteRepository taken from
                // provider1. routeRepo is filled separately from provider4, so the two may be
                // different objects.
                BaseViewModel viewModel = new CreateNewRouteViewModel(routeRepository);
                viewModel.paymentRepo = (LocationSink) this.provider2.get();
                viewModel.application = (Application) this.provider3.get();
                viewModel.routeRepo = (RouteRepository) this.provider4.get();
                viewModel.pointRepo = (PointRepository) this.provider5.get();
                viewModel.userPreference = (UserPrefs) this.provider6.get();
                viewModel.appSharedPreferences = (RouteModePrefs) this.provider7.get();
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.provider8.get();
                viewModel.anonymousTokenUseCase = (GetCredentialsUseCase) this.provider9.get();
                viewModel.getUserProfileUseCase = (GetUserViewModel) this.provider10.get();
                return viewModel;
            }
            default: {
                GetTermAndConditionUseCase termsRepo = (GetTermAndConditionUseCase) this.provider1.get();
                // Every variant other than 0 to 3 builds the terms and conditions view model from
                // the use case given by provider1.
                BaseViewModel viewModel = new TermAndConditionViewModel(termsRepo);
                viewModel.paymentRepo = (LocationSink) this.provider2.get();
                viewModel.application = (Application) this.provider3.get();
                viewModel.routeRepo = (RouteRepository) this.provider4.get();
                viewModel.pointRepo = (PointRepository) this.provider5.get();
                viewModel.userPreference = (UserPrefs) this.provider6.get();
                viewModel.appSharedPreferences = (RouteModePrefs) this.provider7.get();
                ReviewPrefs reviewPrefs = (ReviewPrefs) this.provider8.get();
                viewModel.anonymousTokenUseCase = (GetCredentialsUseCase) this.provider9.get();
                viewModel.getUserProfileUseCase = (GetUserViewModel) this.provider10.get();
                return viewModel;
            }
        }
    }
}
