package app.di;

/**
 * Module of the Room DAOs taken from the database (app.route.ServiceFactory, the favourites DAO in
 * app.providers.DaoServiceProvider).
 */
public final class DatabaseModule {
}
