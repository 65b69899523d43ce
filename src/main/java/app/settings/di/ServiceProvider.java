/*
 * Dagger factory that builds one of three dependencies, chosen by id. Ids 0 and 1 need the
 * two-provider constructor, which stores its second provider as arg. The ContextModule constructor
 * fixes the id at 2, where only provider is read, so its non-Provider arg is never cast.
 */
package app.settings.di;

import android.content.Context;

import app.coroutines.ContextModule;
import app.data.repository.BaseRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.local.dao.FavouritesDao;
import app.network.api.UserApi;
import app.prefs.RouteModePrefs;
import app.prefs.UserPrefs;
import app.route.data.FavouriteRepository;

public final class ServiceProvider implements Factory {
    public final Object arg;
    // selects which dependency get() builds
    public final int id;
    public final Provider provider;

    /**
     * Any id other than 0 or 1 falls to the default branch and builds RouteModePrefs.
     */
    public ServiceProvider(Provider provider, Provider provider2, int i) {
        this.id = i;
        this.provider = provider;
        this.arg = provider2;
    }

    public ServiceProvider(ContextModule contextModule, Provider provider) {
        this.id = 2;
        this.arg = contextModule;
        this.provider = provider;
    }

    @Override // Factory
    public Object get() {
        switch (this.id) {
            case 0: {
                UserApi settingsService = (UserApi) this.provider.get();
                BaseRepositoryImpl repository = new SettingsHolder(settingsService);
                // The UserPrefs from arg is assigned after construction, into the inherited api
                // field.
                repository.api = (UserPrefs) ((Provider) this.arg).get();
                return repository;
            }
            case 1: {
                FavouritesDao favouritesDao = (FavouritesDao) this.provider.get();
                UserPrefs userPrefs = (UserPrefs) ((Provider) this.arg).get();
                return new FavouriteRepository(favouritesDao, userPrefs);
            }
            default:
                return new RouteModePrefs((Context) this.provider.get());
        }
    }
}
