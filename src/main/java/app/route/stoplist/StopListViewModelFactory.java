/*
 * Dagger factory for the stop list view model. Each get() builds a new StopListViewModel: eight
 * providers feed its constructor, and ten more fill fields after construction, so every provider's
 * get() runs once per build. Provider fields are named apart from the types they hold. The
 * constructor also takes them in an order different from the field declarations, so call sites
 * must follow the parameter list.
 */
package app.route.stoplist;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.location.LocationSink;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.FavouriteRepository;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.sync.RouteSyncViewModel;
import app.auth.usecase.GetCredentialsUseCase;
import user.GetUserViewModel;
import route.CreateRouteUseCase;
import route.RouteDetailViewModel;
import route.RouteOptimiseViewModel;
import route.RouteRepositoryViewModel;
import route.presentation.RouteSummaryViewModel;
import route.presentation.RouteViewModel;

public final class StopListViewModelFactory
implements Factory{
    /**
     * There are two Application providers: applicationProvider feeds the constructor, while
     * applicationContextProvider supplies the value that is finally kept.
     */
    public final Provider<Application> applicationContextProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<GetCredentialsUseCase> syncManagerProvider;
	public final Provider<UserPrefs> userPreferencesProvider;
	public final Provider<RouteSummaryViewModel> updatePointUseCaseProvider;
	public final Provider<RouteSyncViewModel> syncUseCaseProvider;
	public final Provider<RouteViewModel> deletePointUseCaseProvider;
	public final Provider<RouteRepositoryViewModel> deleteRoutePointsUseCaseProvider;
    public final Provider<RouteDetailViewModel> getRouteUseCaseProvider;
    public final Provider<CreateRouteUseCase> createRouteUseCaseProvider;
    public final Provider<RouteOptimiseViewModel> optimizeRouteUseCaseProvider;
	public final Provider<GetUserViewModel> mapProviderProvider;
	public final Provider<FavouriteRepository> routeSyncRepositoryProvider;

	public final Provider<ReviewPrefs> preferenceStoreProvider;
	public final Provider<RouteModePrefs> localStorageProvider;

	public final Provider<LocationSink> dataStoreProvider;

	public final Provider<RouteRepository> routeRepositoryProvider;

	public final Provider<PointRepository> stopRepositoryProvider;

    @Override
    public Object get() {
        // The arguments follow the StopListViewModel constructor order, so each provider must
        // match the type expected at its position.
        StopListViewModel viewModel = new StopListViewModel(
                deletePointUseCaseProvider.get(),
                updatePointUseCaseProvider.get(),
                getRouteUseCaseProvider.get(),
                optimizeRouteUseCaseProvider.get(),
                createRouteUseCaseProvider.get(),
                syncUseCaseProvider.get(),
                deleteRoutePointsUseCaseProvider.get(),
                applicationProvider.get()
        );

        // The constructor has already run when this factory sets these fields, so none of these
        // values are set here during construction.
        viewModel.paymentRepo = dataStoreProvider.get();
        // Replaces the Application the constructor stored, so getApplication returns this
        // provider's value.
        viewModel.application = applicationContextProvider.get();
        viewModel.routeRepo = routeRepositoryProvider.get();
        viewModel.pointRepo = stopRepositoryProvider.get();
        viewModel.userPreference = userPreferencesProvider.get();
        viewModel.appSharedPreferences = localStorageProvider.get();
        ReviewPrefs reviewPrefs = preferenceStoreProvider.get();
        viewModel.anonymousTokenUseCase = syncManagerProvider.get();
        viewModel.getUserProfileUseCase = mapProviderProvider.get();
        viewModel.favouriteRepo = routeSyncRepositoryProvider.get();

        // A new view model is returned on each call; the factory keeps no instance.
        return viewModel;

    }

	/**
	 * The parameter order is the contract with callers: the first eight feed the view model
	 * constructor and the rest fill its fields. Both Application providers share a type, so
	 * swapping them still compiles but changes which one getApplication returns.
	 */
	public StopListViewModelFactory(
			Provider<RouteViewModel> deletePointUseCaseProvider,
			Provider<RouteSummaryViewModel> updatePointUseCaseProvider,
			Provider<RouteDetailViewModel> getRouteUseCaseProvider,
			Provider<RouteOptimiseViewModel> optimizeRouteUseCaseProvider,
			Provider<CreateRouteUseCase> createRouteUseCaseProvider,
			Provider<RouteSyncViewModel> syncUseCaseProvider,
			Provider<RouteRepositoryViewModel> deleteRoutePointsUseCaseProvider,
			Provider<Application> applicationProvider,
			Provider<LocationSink> dataStoreProvider,
			Provider<Application> applicationContextProvider,
			Provider<RouteRepository> routeRepositoryProvider,
			Provider<PointRepository> stopRepositoryProvider,
			Provider<UserPrefs> userPreferencesProvider,
			Provider<RouteModePrefs> localStorageProvider,
			Provider<ReviewPrefs> preferenceStoreProvider,
			Provider<GetCredentialsUseCase> syncManagerProvider,
			Provider<GetUserViewModel> mapProviderProvider,
			Provider<FavouriteRepository> routeSyncRepositoryProvider
			) {

		// Each provider is stored unchanged, and none is called until get().
		this.deletePointUseCaseProvider = deletePointUseCaseProvider;
		this.updatePointUseCaseProvider = updatePointUseCaseProvider;
		this.getRouteUseCaseProvider = getRouteUseCaseProvider;
		this.optimizeRouteUseCaseProvider = optimizeRouteUseCaseProvider;
		this.createRouteUseCaseProvider = createRouteUseCaseProvider;
		this.syncUseCaseProvider = syncUseCaseProvider;
		this.deleteRoutePointsUseCaseProvider = deleteRoutePointsUseCaseProvider;
	    this.applicationProvider = applicationProvider;
		this.dataStoreProvider = dataStoreProvider;
		this.applicationContextProvider = applicationContextProvider;
		this.routeRepositoryProvider = routeRepositoryProvider;
		this.stopRepositoryProvider = stopRepositoryProvider;
		this.userPreferencesProvider = userPreferencesProvider;
		this.localStorageProvider = localStorageProvider;
		this.preferenceStoreProvider = preferenceStoreProvider;
		this.syncManagerProvider = syncManagerProvider;
		this.mapProviderProvider = mapProviderProvider;
		this.routeSyncRepositoryProvider = routeSyncRepositoryProvider;
    }
}
