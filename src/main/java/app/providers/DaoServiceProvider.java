/*
 * Supplies the favourites DAO from the database for id 0, or a UserApi created by Retrofit for any
 * other id. In both cases the source object comes from databaseProvider on each get() call.
 */
package app.providers;

import com.zalrilia.routeplanner.localservices.AppDatabase;

import java.util.Objects;

import app.local.dao.FavouritesDao;
import app.network.api.UserApi;
import retrofit2.Retrofit;

// The id picks which object get() builds.
public final class DaoServiceProvider implements dagger.internal.Factory {
    public final int id;

    public final Object module;

    public final javax.inject.Provider databaseProvider;

    public DaoServiceProvider(Object module, javax.inject.Provider databaseProvider, int id) {
        this.id = id;
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    AppDatabase database = (AppDatabase) databaseProvider.get();
                    FavouritesDao favouritesDao = database.favouritesDao();
                    // If the database returns a null DAO, the call fails here with a
                    // NullPointerException carrying this message instead of passing null to
                    // callers.
                    Objects.requireNonNull(favouritesDao, "Cannot return null from a non-@Nullable @Provides method");
                    return favouritesDao;
                }
            default:
                {
                    // For this branch the injected provider must yield a Retrofit instance;
                    // otherwise the cast throws ClassCastException.
                    Retrofit retrofit = (Retrofit) databaseProvider.get();
                    Object service = retrofit.create(UserApi.class);
                    return (UserApi) service;
                }
        }
    }
}
