/*
 * A Dagger factory that chooses what to build by a fixed index, so one class serves several
 * bindings. Each get() call reads one dependency from the wrapped provider, casts it to the type
 * the chosen case needs, and returns a new instance built from it. Indexes 0 to 6 each have their
 * own case, and any other index builds a UserSettingsViewModel.
 */
package search;

import userdata.UserRepository;

import usecase.MissingAddressUseCase;

import app.auth.AuthApi;

import javax.inject.Provider;

import app.config.Configurable;

import missingaddress.MissingAddressApi;

import dagger.internal.Factory;

import app.prefs.RecentSearchPrefs;

import route.presentation.RouteViewModel;

import data.repository.RouteRepository;

import route.RouteDetailViewModel;

import config.ConfigUseCase;

import app.auth.usecase.LogoutUseCase;
import app.auth.usecase.SignUpUseCase;

import user.UserSettingsViewModel;

public final class ServiceProvider implements Factory {
    public final int index;
    public final Provider provider;

    /**
     * index chooses the case in get(), and provider must supply the type that case casts to, or
     * the cast throws ClassCastException.
     */
    public ServiceProvider(final Provider provider, final int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // For example, index 4 reads a RouteRepository and returns a new RouteDetailViewModel.
        // Index 7, or any value not listed such as -1, falls through to the lines after the
        // switch.
        switch (this.index) {
            case 0:
                final RecentSearchPrefs recentSearchPrefs = (RecentSearchPrefs) this.provider.get();
                return new RecentSearchManager(recentSearchPrefs);
            case 1:
                final AuthApi authApi = (AuthApi) this.provider.get();
                return new LogoutUseCase(authApi);
            case 2:
                final AuthApi authApi2 = (AuthApi) this.provider.get();
                return new SignUpUseCase(authApi2);
            case 3:
                final MissingAddressApi missingAddressApi = (MissingAddressApi) this.provider.get();
                return new MissingAddressUseCase(missingAddressApi);
            case 4:
                final RouteRepository routeRepository = (RouteRepository) this.provider.get();
                return new RouteDetailViewModel(routeRepository);
            case 5:
                final RouteRepository routeRepository2 = (RouteRepository) this.provider.get();
                return new RouteViewModel(routeRepository2);
            case 6:
                final Configurable configurable = (Configurable) this.provider.get();
                return new ConfigUseCase(configurable);
        }
        final UserRepository userRepository = (UserRepository) this.provider.get();
        return new UserSettingsViewModel(userRepository);
    }
}
