/*
 * Builds the whole dependency graph in its constructor, starting from the application instance. It
 * then adds the preference stores, the HTTP client, Retrofit and the API services, Room, the
 * repositories and the use cases, and each provider is created after every provider it is passed.
 * putViewModels then fills a map from view model class to the factory that builds it, and the
 * ViewModelFactory provider is given that map. inject hands the application a
 * DispatchingAndroidInjector whose screen factories come from ScreenInjector, and viewModelFactory
 * returns what the factory provider holds.
 */
package app.di2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.zalrilia.routeplanner.Delm8App;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import addstop.AddStopViewModel;
import addstop.AddStopViewModelProvider;
import editstop.viewmodel.EditStopViewModel;
import editstop.viewmodel.EditStopViewModelFactory;
import app.auth.newpassword.NewPasswordViewModel;
import app.auth.newpassword.NewPasswordViewModelFactory;
import app.auth.otp.OTPCodeViewModel;
import app.auth.otp.OtpCodeViewModelFactory;
import app.auth.signin.SignInViewModel;
import app.auth.signin.SignInViewModelFactory;
import app.auth.usecase.AuthUseCaseFactory;
import app.auth.usecase.AuthUseCaseProvider;
import app.bankcard.BankCardViewModel;
import app.coroutines.ContextModule;
import app.di.DatabaseModule;
import app.di.InstanceProvider;
import app.di.SingletonProvider;
import app.history.FavouritesViewModel;
import app.history.HistoryRoutesViewModel;
import app.history.HistoryRoutesViewModelFactory;
import app.home.map.HomeMapViewModel;
import app.home.map.HomeMapViewModelProvider;
import app.injection.AppFactory;
import app.injection.RoutePlannerApp;
import app.location.LocationHolderFactory;
import app.missingaddress.UseCaseFactory;
import app.payment3.PaymentViewModel;
import app.payment3.PaymentViewModelFactory;
import app.pricing.PricingPlansViewModel;
import app.pricing.PricingPlansViewModelFactory;
import app.profile.personaldata.PersonalDataViewModel;
import app.providers.ApiServiceProvider;
import app.providers.ApplicationProvider;
import app.providers.DaoServiceProvider;
import app.providers.DatabaseMigrations;
import app.providers.DatabaseProvider;
import app.providers.HttpClientProvider;
import app.providers.PreferencesProvider;
import app.providers.ReviewRepositoryProvider;
import app.providers.RouteApiProvider;
import app.providers.ServiceProvider;
import app.resetpassword.ResetPasswordViewModel;
import app.resetpassword.ResetPasswordViewModelFactory;
import app.route.ServiceFactory;
import app.route.stoplist.StopListViewModel;
import app.route.stoplist.StopListViewModelFactory;
import app.signup.SignUpViewModel;
import app.signup.SignUpViewModelFactory;
import app.viewmodel.ViewModelFactory;
import app.viewmodel2.ViewModelBase;
import auth2.AuthModuleProvider;
import createroute.CreateNewRouteViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import di.AppFragment;
import di.ProviderFactory;
import home.HomeViewModel;
import home.HomeViewModelFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import module.AppModule;
import onboarding.OnBoardingViewModel;

/**
 * The application's object graph, written out by hand in the manner of a generated Dagger
 * component: each binding is a provider from app/providers (or a neighbouring factory) fed with
 * the providers it needs, the shared ones wrapped in a SingletonProvider. It injects Delm8App, and
 * through the DispatchingAndroidInjector every activity, fragment and dialog (see ScreenInjector),
 * and hands ViewModelFactory its map of view model providers.
 */
public final class AppComponent implements AndroidInjector<Delm8App> {
    /**
     * Supplied by whoever builds the component. contextModule goes to every application-level
     * provider, retrofitModule to the Retrofit provider and databaseMigrations to the database
     * providers.
     */
    public final ContextModule contextModule;
    public final AppModule retrofitModule;
    public final DatabaseMigrations databaseMigrations;
    /**
     * These modules are created by field initialisers, which Java runs before the constructor
     * body, so they already exist when the HTTP, converter and DAO providers are built from them.
     */
    public final app.network.AppModule networkModule = new app.network.AppModule();
    public final di.AppModule converterModule = new di.AppModule();
    public final DatabaseModule databaseModule = new DatabaseModule();

    // The application and the preference stores
    public final Provider applicationInstanceProvider;
    /**
     * Reads the application from applicationInstanceProvider. Of the application-level providers
     * below, only the review preferences provider takes the instance provider directly.
     */
    public final Provider applicationProvider;
    public final Provider reviewPrefsProvider;
    public final Provider userPrefsProvider;
    public final Provider recentSearchPrefsProvider;
    public final Provider routeModePrefsProvider;
    public final Provider phoneNumberUtilProvider;
    public final Provider navigatorProvider;
    public final Provider serviceBundleProvider;
    public final Provider locationSinkProvider;

    // HTTP, Retrofit and the API services
    public final Provider authenticatorProvider;
    public final Provider httpClientProvider;
    public final Provider converterProvider;
    public final Provider retrofitProvider;
    public final Provider authServiceProvider;
    public final Provider paymentsServiceProvider;
    /**
     * Declared here with the API services but assigned among the use cases, just above the two
     * payment use cases that take it.
     */
    public final Provider paymentRepositoryProvider;
    public final Provider userServiceProvider;
    public final Provider missingAddressServiceProvider;
    public final Provider routeServiceProvider;

    // Room
    public final Provider databaseProvider;
    /**
     * Unlike databaseProvider, the three DAO providers are not wrapped in a SingletonProvider.
     * Each is given databaseProvider as its source.
     */
    public final Provider routeDaoProvider;
    public final Provider pointDaoProvider;
    public final Provider favouritesDaoProvider;

    // Repositories
    public final Provider authRepositoryProvider;
    public final Provider remoteRouteRepositoryProvider;
    public final Provider routeRepositoryProvider;
    public final Provider pointRepositoryProvider;
    public final Provider userRepositoryProvider;
    public final Provider favouriteRepositoryProvider;
    public final Provider searchManagerProvider;

    // Use cases
    public final Provider getCredentialsUseCaseProvider;
    public final Provider sendCodeUseCaseProvider;
    public final Provider phoneLookupUseCaseProvider;
    public final Provider checkCodeUseCaseProvider;
    public final Provider verifyPhoneUseCaseProvider;
    public final Provider signInUseCaseProvider;
    public final Provider signUpUseCaseProvider;
    public final Provider authRepositoryUseCaseProvider;
    public final Provider resetPasswordUseCaseProvider;
    public final Provider logoutUseCaseProvider;
    public final Provider getUserUseCaseProvider;
    public final Provider updateUserUseCaseProvider;
    public final Provider changePasswordUseCaseProvider;
    public final Provider userSettingsUseCaseProvider;
    public final Provider subscriptionPaymentUseCaseProvider;
    public final Provider fetchPricingPlansUseCaseProvider;
    public final Provider paymentActionUseCaseProvider;
    public final Provider paymentDialogFactoryProvider;
    public final Provider postcodeAddressesUseCaseProvider;
    public final Provider routeOptimiseUseCaseProvider;
    public final Provider recentSearchesUseCaseProvider;
    public final Provider saveRecentSearchUseCaseProvider;
    public final Provider createRouteUseCaseProvider;
    public final Provider routeListUseCaseProvider;
    public final Provider routeSyncUseCaseProvider;
    public final Provider routeSummaryUseCaseProvider;
    public final Provider routeDetailUseCaseProvider;
    public final Provider routeUseCaseProvider;
    public final Provider deleteRoutePointsUseCaseProvider;

    // The view models, their factory and the injectors
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders = new HashMap<>();
    /**
     * Built only from viewModelProviders, and only after putViewModels has filled that map.
     */
    public final Provider viewModelFactoryProvider;
    public final Provider dispatchingAndroidInjectorProvider;

    /**
     * The marker only tells this constructor from a generated one; it is always null.
     */
    public AppComponent(ContextModule contextModule, AppModule retrofitModule, DatabaseMigrations databaseMigrations,
                        Application application, DefaultConstructorMarker marker) {
        // The modules are stored first. The field-initialised modules are already set, because
        // initialisers run before this body.
        this.contextModule = contextModule;
        this.retrofitModule = retrofitModule;
        this.databaseMigrations = databaseMigrations;

        // The application passed in becomes the root provider that everything below derives from,
        // so it has to be built first.
        applicationInstanceProvider = new InstanceProvider<>(application);
        // ApplicationProvider is built twice, once with 0 and once with 1. The trailing number is
        // all that separates applicationProvider from the review preferences provider, and only
        // the second is wrapped.
        applicationProvider = new ApplicationProvider(contextModule, applicationInstanceProvider, 0);
        reviewPrefsProvider = new SingletonProvider<>(new ApplicationProvider(contextModule, applicationInstanceProvider, 1));
        // PreferencesProvider gives the user store with 1 and the recent-search store with 0. Both
        // are wrapped in a SingletonProvider, as the shared ones are.
        userPrefsProvider = new SingletonProvider<>(new PreferencesProvider(contextModule, applicationProvider, 1));
        recentSearchPrefsProvider = new SingletonProvider<>(new PreferencesProvider(contextModule, applicationProvider, 0));
        routeModePrefsProvider = new SingletonProvider<>(new app.settings.di.ServiceProvider(contextModule, applicationProvider));
        phoneNumberUtilProvider = new SingletonProvider<>(new ServiceProvider(contextModule, applicationProvider, 0));
        // Of this group, only this provider, applicationProvider and serviceBundleProvider are
        // left unwrapped.
        navigatorProvider = new ServiceProvider(contextModule, applicationProvider, 1);
        // Takes both the review and the user preference providers, so it must come after both of
        // them.
        serviceBundleProvider = new ReviewRepositoryProvider(contextModule, applicationProvider, reviewPrefsProvider, userPrefsProvider);
        // One holder for the whole app: the location service writes the fixes the screens read.
        locationSinkProvider = new SingletonProvider<>(LocationHolderFactory.Instance.factory);

        // ComponentProvider gets the component itself plus a constant in place of a list of
        // providers. The authenticator is built before the HTTP client, which is passed it.
        authenticatorProvider = new SingletonProvider<>(new ComponentProvider(this, ComponentProvider.AUTHENTICATOR));
        // Each step of the HTTP chain takes the step before it: first the client, then Retrofit
        // from the converter and the client, then each API service from Retrofit. Moving one of
        // these lines above a provider it reads would not compile, because a blank final field
        // read before it is assigned is an error.
        httpClientProvider = new SingletonProvider<>(new HttpClientProvider(networkModule, userPrefsProvider, authenticatorProvider));
        converterProvider = new SingletonProvider<>(new AuthUseCaseFactory(converterModule, 8));
        retrofitProvider = new SingletonProvider<>(new AuthModuleProvider(retrofitModule, converterProvider, httpClientProvider));
        // From one Retrofit, ApiServiceProvider 0, 1 and 2 give the auth, payments and user
        // services, and RouteApiProvider 0 and 1 give the missing-address and route services.
        authServiceProvider = new SingletonProvider<>(new ApiServiceProvider(networkModule, retrofitProvider, 0));
        paymentsServiceProvider = new SingletonProvider<>(new ApiServiceProvider(networkModule, retrofitProvider, 1));
        userServiceProvider = new SingletonProvider<>(new ApiServiceProvider(networkModule, retrofitProvider, 2));
        missingAddressServiceProvider = new SingletonProvider<>(new RouteApiProvider(networkModule, retrofitProvider, 0));
        routeServiceProvider = new SingletonProvider<>(new RouteApiProvider(networkModule, retrofitProvider, 1));

        // The database provider is wrapped. routeDaoProvider reuses DatabaseProvider with kind 1
        // and takes databaseProvider as its input in place of the application.
        databaseProvider = new SingletonProvider<>(new DatabaseProvider(databaseMigrations, applicationProvider, 0));
        routeDaoProvider = new DatabaseProvider(databaseMigrations, databaseProvider, 1);
        // These two DAO providers take the DatabaseModule created as a field, together with the
        // same database provider.
        pointDaoProvider = new ServiceFactory(databaseModule, databaseProvider);
        favouritesDaoProvider = new DaoServiceProvider(databaseModule, databaseProvider, 0);

        // AuthModuleProvider is used twice with different arguments: here with the auth service,
        // the phone-number utility and user preferences, and at retrofitProvider with the module,
        // the converter and the client.
        authRepositoryProvider = new SingletonProvider<>(new AuthModuleProvider(authServiceProvider, phoneNumberUtilProvider, userPrefsProvider));
        remoteRouteRepositoryProvider = new SingletonProvider<>(new ServiceFactory(routeServiceProvider, userPrefsProvider));
        // UseCaseFactory gives the route repository with kind 2 and the user repository with kind
        // 1. The missing-address entry in putViewModels builds a third one, with kind 0.
        routeRepositoryProvider = new SingletonProvider<>(new UseCaseFactory(routeDaoProvider, userPrefsProvider, 2));
        pointRepositoryProvider = new SingletonProvider<>(new ComponentProvider(this, ComponentProvider.POINT_REPOSITORY));
        userRepositoryProvider = new SingletonProvider<>(new UseCaseFactory(userServiceProvider, userPrefsProvider, 1));
        favouriteRepositoryProvider = new SingletonProvider<>(new app.settings.di.ServiceProvider(favouritesDaoProvider, userPrefsProvider, 1));
        // The search manager is not wrapped, unlike the other repository-group providers except
        // the DAOs.
        searchManagerProvider = new search.ServiceProvider(recentSearchPrefsProvider, 0);

        // None of the use-case providers is wrapped, unlike the repositories they read. The
        // trailing number picks a use case only together with its class and repository: 7 appears
        // with userRepositoryProvider in AuthUseCaseProvider, AuthUseCaseFactory and
        // search.ServiceProvider for three different use cases.
        getCredentialsUseCaseProvider = new AuthUseCaseFactory(authRepositoryProvider, 0);
        sendCodeUseCaseProvider = new AuthUseCaseFactory(authRepositoryProvider, 1);
        phoneLookupUseCaseProvider = new AuthUseCaseFactory(authRepositoryProvider, 2);
        checkCodeUseCaseProvider = new ComponentProvider(this, ComponentProvider.CHECK_CODE);
        verifyPhoneUseCaseProvider = new AuthUseCaseProvider(authRepositoryProvider, 2);
        signInUseCaseProvider = new AuthUseCaseProvider(authRepositoryProvider, 1);
        signUpUseCaseProvider = new search.ServiceProvider(authRepositoryProvider, 2);
        authRepositoryUseCaseProvider = new AuthUseCaseProvider(authRepositoryProvider, 0);
        resetPasswordUseCaseProvider = new ComponentProvider(this, ComponentProvider.RESET_PASSWORD);
        logoutUseCaseProvider = new search.ServiceProvider(authRepositoryProvider, 1);
        getUserUseCaseProvider = new AuthUseCaseProvider(userRepositoryProvider, 7);
        updateUserUseCaseProvider = new ComponentProvider(this, ComponentProvider.UPDATE_USER);
        changePasswordUseCaseProvider = new AuthUseCaseFactory(userRepositoryProvider, 7);
        userSettingsUseCaseProvider = new search.ServiceProvider(userRepositoryProvider, 7);
        // Must stay above the two lines that take it, or those lines would not compile.
        paymentRepositoryProvider = new SingletonProvider<>(new ComponentProvider(this, ComponentProvider.PAYMENT_REPOSITORY));
        subscriptionPaymentUseCaseProvider = new AuthUseCaseFactory(paymentRepositoryProvider, 3);
        fetchPricingPlansUseCaseProvider = new AuthUseCaseProvider(paymentRepositoryProvider, 3);
        paymentActionUseCaseProvider = new ComponentProvider(this, ComponentProvider.PAYMENT_ACTION);
        paymentDialogFactoryProvider = new ComponentProvider(this, ComponentProvider.PAYMENT_DIALOG);
        postcodeAddressesUseCaseProvider = new AuthUseCaseFactory(remoteRouteRepositoryProvider, 4);
        routeOptimiseUseCaseProvider = new AuthUseCaseFactory(remoteRouteRepositoryProvider, 5);
        recentSearchesUseCaseProvider = new AuthUseCaseProvider(searchManagerProvider, 4);
        saveRecentSearchUseCaseProvider = new AuthUseCaseProvider(searchManagerProvider, 5);
        // HttpClientProvider is reused here with a different set of arguments. Route creation
        // reads both the route and point repositories and user preferences, all of which are
        // assigned above.
        createRouteUseCaseProvider = new HttpClientProvider(routeRepositoryProvider, pointRepositoryProvider, userPrefsProvider);
        routeListUseCaseProvider = new ComponentProvider(this, ComponentProvider.ROUTE_LIST);
        routeSyncUseCaseProvider = new ComponentProvider(this, ComponentProvider.ROUTE_SYNC);
        routeSummaryUseCaseProvider = new ComponentProvider(this, ComponentProvider.ROUTE_SUMMARY);
        routeDetailUseCaseProvider = new search.ServiceProvider(remoteRouteRepositoryProvider, 4);
        routeUseCaseProvider = new search.ServiceProvider(remoteRouteRepositoryProvider, 5);
        deleteRoutePointsUseCaseProvider = new ComponentProvider(this, ComponentProvider.ROUTE_POINTS);

        // Runs after every use-case provider is set, because putViewModels reads those fields. A
        // method is not checked for definite assignment, so calling it earlier would compile and
        // pass null for any field not yet set.
        putViewModels();
        // The lambda captures viewModelProviders, which the line above has already filled.
        viewModelFactoryProvider = new SingletonProvider<>(() -> new ViewModelFactory(viewModelProviders));
        // The class-keyed injector map is left empty, so every screen's injector factory comes
        // from the string-keyed map that ScreenInjector builds from this component.
        dispatchingAndroidInjectorProvider = new SingletonProvider<>(() -> DispatchingAndroidInjector_Factory.newInstance(
                Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(), ScreenInjector.factories(this)));
    }

    /**
     * Every view model a screen asks the factory for, each built by its own factory. The shared
     * BaseViewModel fields come from the same nine providers, in the order all the factories
     * take them.
     */
    public void putViewModels() {
        // The providers are raw, so putting them in the wrong order would still compile. Every
        // factory below receives them in this order: location holder, application, route and point
        // repositories, user, route-mode and review preferences, then the credentials and get-user
        // use cases.
        Provider[] base = {locationSinkProvider, applicationProvider, routeRepositoryProvider, pointRepositoryProvider,
                userPrefsProvider, routeModePrefsProvider, reviewPrefsProvider, getCredentialsUseCaseProvider,
                getUserUseCaseProvider};
        // The onboarding view model comes from ComponentProvider and takes none of the shared
        // providers.
        put(OnBoardingViewModel.class, new ComponentProvider(this, ComponentProvider.ON_BOARDING_VIEW_MODEL));
        put(RoutePlannerApp.class, new AppFactory(base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8]));
        // ProviderFactory serves two keys, and only its last argument, 0 or 1, separates them.
        put(AppFragment.class, new ProviderFactory(base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8], 0));
        put(ViewModelBase.class, new ProviderFactory(base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8], 1));
        // Each screen's own providers come first and the nine shared ones after, so the list must
        // match each factory's constructor.
        put(SignInViewModel.class, new SignInViewModelFactory(phoneLookupUseCaseProvider, sendCodeUseCaseProvider,
                signInUseCaseProvider, authRepositoryUseCaseProvider, base[0], base[1], base[2], base[3], base[4], base[5],
                base[6], base[7], base[8]));
        put(SignUpViewModel.class, new SignUpViewModelFactory(phoneLookupUseCaseProvider, signUpUseCaseProvider,
                base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8]));
        put(OTPCodeViewModel.class, new OtpCodeViewModelFactory(sendCodeUseCaseProvider, checkCodeUseCaseProvider,
                verifyPhoneUseCaseProvider, base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8]));
        put(ResetPasswordViewModel.class, new ResetPasswordViewModelFactory(phoneLookupUseCaseProvider, sendCodeUseCaseProvider,
                base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8]));
        put(NewPasswordViewModel.class, new NewPasswordViewModelFactory(resetPasswordUseCaseProvider, base[0], base[1], base[2],
                base[3], base[4], base[5], base[6], base[7], base[8]));
        put(HomeViewModel.class, new HomeViewModelFactory(applicationProvider, logoutUseCaseProvider, pointRepositoryProvider,
                routeRepositoryProvider, base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8]));
        // Here, and at StopListViewModel, favouriteRepositoryProvider follows the shared providers
        // instead of coming before them, because these two factories take it last.
        put(HomeMapViewModel.class, new HomeMapViewModelProvider(applicationProvider, routeUseCaseProvider,
                routeSummaryUseCaseProvider, routeDetailUseCaseProvider, routeOptimiseUseCaseProvider,
                createRouteUseCaseProvider, postcodeAddressesUseCaseProvider, userSettingsUseCaseProvider,
                routeSyncUseCaseProvider, base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8],
                favouriteRepositoryProvider));
        put(StopListViewModel.class, new StopListViewModelFactory(routeUseCaseProvider, routeSummaryUseCaseProvider,
                routeDetailUseCaseProvider, routeOptimiseUseCaseProvider, createRouteUseCaseProvider, routeSyncUseCaseProvider,
                deleteRoutePointsUseCaseProvider, applicationProvider, base[0], base[1], base[2], base[3], base[4], base[5],
                base[6], base[7], base[8], favouriteRepositoryProvider));
        put(EditStopViewModel.class, new EditStopViewModelFactory(applicationProvider, routeUseCaseProvider,
                routeSummaryUseCaseProvider, routeDetailUseCaseProvider, routeOptimiseUseCaseProvider, createRouteUseCaseProvider,
                routeSyncUseCaseProvider, base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8]));
        put(AddStopViewModel.class, new AddStopViewModelProvider(recentSearchesUseCaseProvider, saveRecentSearchUseCaseProvider,
                postcodeAddressesUseCaseProvider, applicationProvider, pointRepositoryProvider, routeRepositoryProvider,
                base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8]));
        put(HistoryRoutesViewModel.class, new HistoryRoutesViewModelFactory(routeListUseCaseProvider, routeSyncUseCaseProvider,
                createRouteUseCaseProvider, pointRepositoryProvider, routeRepositoryProvider, favouriteRepositoryProvider,
                base[0], base[1], base[2], base[3], base[4], base[5], base[6], base[7], base[8]));
        // app.history.ViewModelFactory serves favourites with 0 and personal data with 1, each
        // with a different first provider.
        put(FavouritesViewModel.class, new app.history.ViewModelFactory(favouriteRepositoryProvider, base[0], base[1], base[2],
                base[3], base[4], base[5], base[6], base[7], base[8], 0));
        put(PersonalDataViewModel.class, new app.history.ViewModelFactory(updateUserUseCaseProvider, base[0], base[1], base[2],
                base[3], base[4], base[5], base[6], base[7], base[8], 1));
        put(PricingPlansViewModel.class, new PricingPlansViewModelFactory(fetchPricingPlansUseCaseProvider,
                paymentActionUseCaseProvider, paymentDialogFactoryProvider, base[0], base[1], base[2], base[3], base[4],
                base[5], base[6], base[7], base[8]));
        put(PaymentViewModel.class, new PaymentViewModelFactory(applicationProvider, base[0], base[1], base[2], base[3],
                base[4], base[5], base[6], base[7], base[8]));
        // app.bankcard.ViewModelFactory is used with 0 here and with 3 for CreateNewRouteViewModel
        // below.
        put(BankCardViewModel.class, new app.bankcard.ViewModelFactory(subscriptionPaymentUseCaseProvider, base[0], base[1],
                base[2], base[3], base[4], base[5], base[6], base[7], base[8], 0));
        // SettingsViewModelsFactory takes the whole base array instead of nine separate arguments.
        // Each of its kinds, 0 to 7, is used once in this method.
        put(profile.password.ChangePasswordViewModel.class, new app.ui.listeners.SettingsViewModelsFactory(
                changePasswordUseCaseProvider, base, 7));
        put(CreateNewRouteViewModel.class, new app.bankcard.ViewModelFactory(routeRepositoryProvider, base[0], base[1],
                base[2], base[3], base[4], base[5], base[6], base[7], base[8], 3));
        // Settings, profile, the web pages and the missing-address report
        put(app.ui.listeners.SettingsViewModel.class, new app.ui.listeners.SettingsViewModelsFactory(userSettingsUseCaseProvider, base, 0));
        // null goes where a screen takes no use case: the two profile screens, terms, privacy and
        // contact.
        put(profile.MyProfileViewModel.class, new app.ui.listeners.SettingsViewModelsFactory(null, base, 1));
        put(profile.ProfileViewModel.class, new app.ui.listeners.SettingsViewModelsFactory(null, base, 2));
        // This use-case factory is built inline and kept in no field, so only this map entry
        // reaches it.
        put(presentation.missingaddress.MissingAddressViewModel.class, new app.ui.listeners.SettingsViewModelsFactory(
                new app.missingaddress.UseCaseFactory(missingAddressServiceProvider, userPrefsProvider, 0), base, 3));
        put(app.terms.TermAndConditionViewModel.class, new app.ui.listeners.SettingsViewModelsFactory(null, base, 4));
        put(app.privacy.PrivacyPolicyViewModel.class, new app.ui.listeners.SettingsViewModelsFactory(null, base, 5));
        put(app.contact.ContactUsViewModel.class, new app.ui.listeners.SettingsViewModelsFactory(null, base, 6));
    }

    /**
     * A second put for the same class replaces the first, because a HashMap keeps one value per
     * key.
     */
    public void put(Class<? extends ViewModel> viewModelClass, Provider provider) {
        viewModelProviders.put(viewModelClass, provider);
    }

    @Override
    public void inject(Delm8App application) {
        // Dagger's members injector stores the dispatching injector in the application, so the
        // screens can later be injected through it.
        DaggerApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
    }

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // The provider is raw, so get returns Object and this cast is unchecked.
        return (DispatchingAndroidInjector<Object>) dispatchingAndroidInjectorProvider.get();
    }

    public ViewModelFactory viewModelFactory() {
        // Callers get whatever viewModelFactoryProvider yields. The map it was built from is
        // already complete, because the constructor fills it before creating this provider.
        return (ViewModelFactory) viewModelFactoryProvider.get();
    }
}
