/*
 * A Dagger Factory that builds a new SignUpViewModel on each get(). It constructs the view model
 * with the phone lookup and sign-up use cases, then assigns base-class fields from the other
 * providers. Every get() calls each of the eleven providers once, and the constructor only stores
 * them.
 */
package app.signup;

import android.app.Application;

import app.auth.usecase.GetCredentialsUseCase;
import app.auth.usecase.PhoneLookupUseCase;
import app.auth.usecase.SignUpUseCase;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.viewmodel.BaseViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import user.GetUserViewModel;

public final class SignUpViewModelFactory implements Factory
{
	/**
	 * These two providers feed the SignUpViewModel constructor.
	 */
	public final Provider<PhoneLookupUseCase> validatePhoneNumberUseCaseProvider;
	public final Provider<SignUpUseCase> signUpUseCaseProvider;
	
	/**
	 * Each provider below feeds one base-class field in get(): LocationSink to paymentRepo,
	 * Application to application, RouteRepository to routeRepo, PointRepository to pointRepo,
	 * UserPrefs to userPreference, RouteModePrefs to appSharedPreferences, GetCredentialsUseCase
	 * to anonymousTokenUseCase and GetUserViewModel to getUserProfileUseCase.
	 */
	public final Provider<LocationSink> analyticsProvider;
	public final Provider<Application> applicationProvider;
	public final Provider<RouteRepository> preferencesProvider;
	public final Provider<PointRepository> storageProvider;
	public final Provider<UserPrefs> networkProvider;
	public final Provider<RouteModePrefs> connectivityProvider;
	public final Provider<ReviewPrefs> serviceProvider;
	public final Provider<GetCredentialsUseCase> validatorProvider;
	public final Provider<GetUserViewModel> routerProvider;
	
	@Override
	public Object get()
	{
		PhoneLookupUseCase validatePhoneNumberUseCase = validatePhoneNumberUseCaseProvider.get();
		SignUpUseCase signUpUseCase = signUpUseCaseProvider.get();
		// Typing the instance as BaseViewModel lets the following assignments compile against the
		// base-class fields.
		BaseViewModel instance = new SignUpViewModel(validatePhoneNumberUseCase, signUpUseCase);
		// These fields are set after the constructor returns, so nothing run by the constructor
		// can rely on them.
		instance.paymentRepo = analyticsProvider.get();
		instance.application = applicationProvider.get();
		instance.routeRepo = preferencesProvider.get();
		instance.pointRepo = storageProvider.get();
		instance.userPreference = networkProvider.get();
		instance.appSharedPreferences = connectivityProvider.get();
		// Requested from its provider but not assigned to the view model
		ReviewPrefs service = serviceProvider.get();
		// The GetCredentialsUseCase goes into anonymousTokenUseCase.
		instance.anonymousTokenUseCase = validatorProvider.get();
		instance.getUserProfileUseCase = routerProvider.get();
		// Returned as Object because the factory implements the raw Factory type.
		return instance;
	}
	
	/**
	 * Only stores the providers; none is called until get() runs.
	 */
	public SignUpViewModelFactory(Provider<PhoneLookupUseCase> validatePhoneNumberUseCaseProvider,
	                              Provider<SignUpUseCase> signUpUseCaseProvider,
	                              Provider<LocationSink> analyticsProvider,
	                              Provider<Application> applicationProvider,
	                              Provider<RouteRepository> preferencesProvider,
	                              Provider<PointRepository> storageProvider,
	                              Provider<UserPrefs> networkProvider,
	                              Provider<RouteModePrefs> connectivityProvider,
	                              Provider<ReviewPrefs> serviceProvider,
	                              Provider<GetCredentialsUseCase> validatorProvider,
	                              Provider<GetUserViewModel> routerProvider)
	{
		this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
		this.signUpUseCaseProvider = signUpUseCaseProvider;
		this.analyticsProvider = analyticsProvider;
		this.applicationProvider = applicationProvider;
		this.preferencesProvider = preferencesProvider;
		this.storageProvider = storageProvider;
		this.networkProvider = networkProvider;
		this.connectivityProvider = connectivityProvider;
		this.serviceProvider = serviceProvider;
		this.validatorProvider = validatorProvider;
		this.routerProvider = routerProvider;
	}
}
