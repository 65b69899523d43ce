/*
 * Dagger factory whose get yields one of two objects, chosen by which constructor set id: a
 * RouteRepository built from a RouteApi provider with its api field filled from a second provider,
 * or the PointDao taken from an AppDatabase provider. Nothing is cached, so each get builds a new
 * repository or asks the database again.
 */
package app.route;

import app.data.repository.BaseRepositoryImpl;
import app.di.DatabaseModule;
import app.local.dao.PointDao;
import app.network.api.RouteApi;
import app.prefs.UserPrefs;

import javax.inject.Provider;

import com.zalrilia.routeplanner.localservices.AppDatabase;

import java.util.Objects;

import dagger.internal.Factory;

/**
 * Provider that builds either the route repository or the point DAO,
 * depending on which constructor created it.
 */
public final class ServiceFactory implements Factory {
    /** Selects what {@link #get()} builds: 0 for the repository, 1 for the point DAO. */
    public final int id;
    /**
     * Supplies the RouteApi when id is 0 and the AppDatabase when id is 1.
     */
    public final Provider provider;
    /**
     * A Provider of UserPrefs when id is 0; the DatabaseModule when id is 1.
     */
    public final Object dependency;

    public ServiceFactory(Provider provider, Provider dependency) {
        id = 0;
        this.provider = provider;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    RouteApi routeService = (RouteApi) provider.get();
                    BaseRepositoryImpl repository = new RouteRepository(routeService);
                    // The cast holds because only the first constructor sets id 0; api stays null
                    // until this line runs.
                    repository.api = (UserPrefs) ((Provider) dependency).get();
                    return repository;
                }
            default:
                {
                    AppDatabase database = (AppDatabase) provider.get();
                    PointDao pointDao = database.pointDao();
                    Objects.requireNonNull(pointDao, "Cannot return null from a non-@Nullable @Provides method");
                    return pointDao;
                }
        }
    }

    /**
     * Unlike the other constructor, the module comes first and the provider second.
     */
    public ServiceFactory(DatabaseModule dependency, Provider provider) {
        id = 1;
        this.dependency = dependency;
        this.provider = provider;
    }
}
