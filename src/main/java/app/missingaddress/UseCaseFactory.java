/*
 * Dagger factory whose type, fixed at construction, picks what each get call builds from two
 * providers, with both providers asked again on every call. Type 0 gives a MissingAddressUseCase
 * over a MissingAddressApi. Type 1 gives a UserRepository over a UserApi. In both, the secondary
 * provider's UserPrefs is assigned to the api field. Any other type gives a RouteRepository built
 * from a RouteDao and UserPrefs.
 */
package app.missingaddress;

import app.local.dao.RouteDao;
import app.network.api.MissingAddressApi;
import app.network.api.UserApi;
import app.prefs.UserPrefs;
import app.route.data.RouteRepository;
import app.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory {
    public final Provider primaryProvider;
    public final Provider secondaryProvider;
    public final int type;

    public UseCaseFactory(Provider primaryProvider, Provider secondaryProvider, int factoryType) {
        type = factoryType;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public Object get() {
        switch (type) {
            case 0: {
                // The casts assume the providers match the type: with type 0 the primary must
                // yield a MissingAddressApi and the secondary a UserPrefs, or a ClassCastException
                // follows.
                MissingAddressApi missingAddressService = (MissingAddressApi) primaryProvider.get();
                MissingAddressUseCase useCase = new MissingAddressUseCase(missingAddressService);
                useCase.api = (UserPrefs) secondaryProvider.get();
                return useCase;
            }
            case 1: {
                UserApi userService = (UserApi) primaryProvider.get();
                UserRepository userRepository = new UserRepository(userService);
                userRepository.api = (UserPrefs) secondaryProvider.get();
                return userRepository;
            }
            default: {
                RouteDao routeDao = (RouteDao) primaryProvider.get();
                UserPrefs userPrefs = (UserPrefs) secondaryProvider.get();
                return new RouteRepository(routeDao, userPrefs);
            }
        }
    }

}
