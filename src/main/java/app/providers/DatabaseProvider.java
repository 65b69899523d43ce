/*
 * Builds the Room database for id 0, and for any other id takes the route DAO out of a database
 * supplied by the provider. The id 0 path registers the eight migrations and chooses a journal
 * mode from the device's RAM class. It then builds a DatabaseConfiguration, loads the generated
 * implementation class by reflection and initialises it. Each get() with id 0 creates a new
 * database object, since nothing is kept here.
 */
package app.providers;

import android.app.ActivityManager;
import android.content.Context;

import com.zalrilia.routeplanner.localservices.AppDatabase;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import app.local.dao.RouteDao;
import androidx.room.RoomDatabase;

// Builds the database with all migrations (id 0) or hands out its route DAO.
public final class DatabaseProvider implements dagger.internal.Factory {
    public final int id;

    public final DatabaseMigrations module;

    public final javax.inject.Provider contextProvider;

    public DatabaseProvider(DatabaseMigrations module, javax.inject.Provider contextProvider, int id) {
        this.id = id;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    Context context = (Context) contextProvider.get();
                    // The database is bound to the application context rather than the one the
                    // provider returns, and a null result is rejected a few steps below.
                    Context applicationContext = context.getApplicationContext();
                    RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
                    // The array runs from 1→2 up to 8→9, and the loop below reads exactly eight
                    // entries, so adding a migration means growing both the array and the loop
                    // bound.
                    androidx.room.migration.Migration[] migrations = {module.migration1To2, module.migration2To3, module.migration3To4,
                            module.migration4To5, module.migration5To6, module.migration6To7, module.migration7To8,
                            module.migration8To9};
                    HashSet versions = new HashSet<>();
                    for (int i = 0; i < 8; i++) {
                        androidx.room.migration.Migration migration = migrations[i];
                        versions.add(migration.startVersion);
                        versions.add(migration.endVersion);
                    }
                    // Every step is registered, so Room can chain them from any stored version.
                    // For example, a version-5 file runs 5→6, 6→7, 7→8 and then 8→9.
                    migrationContainer.addMigrations(migrations);
                    // A null application context stops the build here with
                    // IllegalArgumentException, before the context is used for the system service
                    // or the configuration.
                    if (applicationContext == null) {
                        throw new IllegalArgumentException("Cannot provide null context for the database.");
                    }
                    Executor executor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
                    androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory openHelperFactory = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory();
                    ActivityManager activityManager;
                    // Write-ahead logging is used unless the ActivityManager is missing or the
                    // device reports low RAM, in which case TRUNCATE is used. The same IO executor
                    // serves both the query and transaction slots.
                    androidx.room.DatabaseConfiguration configuration = new androidx.room.DatabaseConfiguration(applicationContext, "delm8_db", openHelperFactory,
                            migrationContainer, null, false,
                            (activityManager = (ActivityManager) applicationContext.getSystemService("activity")) != null
                            && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE, executor, executor, null, true, false, null,
                            null, null, null, null, Collections.emptyList(), Collections.emptyList());
                    String packageName = AppDatabase.class.getPackage().getName();
                    String canonicalName = AppDatabase.class.getCanonicalName();
                    // The package is dropped, nested dots become underscores, and _Impl is
                    // appended. For example, com.zalrilia.routeplanner.localservices.AppDatabase
                    // gives AppDatabase_Impl, and a nested Outer.AppDatabase would give
                    // Outer_AppDatabase_Impl.
                    String implName = (!packageName.isEmpty()
                            ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                            .replace('.', '_') + "_Impl";
                    // The implementation class is loaded with AppDatabase's own class loader and
                    // created through its no-argument constructor. Each reflective failure becomes
                    // a RuntimeException naming AppDatabase.
                    Object instance;
                    try {
                        instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                                AppDatabase.class.getClassLoader()).newInstance();
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("cannot find implementation for "
                                + AppDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException("Cannot access the constructor"
                                + AppDatabase.class.getCanonicalName());
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to create an instance of "
                                + AppDatabase.class.getCanonicalName());
                    }
                    RoomDatabase database = (RoomDatabase) instance;
                    // Builds the open helper, matches the auto-migration specs and type converters and takes
                    // the executors and journal mode from the configuration.
                    database.init(configuration);
                    return (AppDatabase) database;
                }
            default:
                {
                    // For ids other than 0 the provider must yield the built AppDatabase rather
                    // than a Context, and a null route DAO fails with the given message.
                    AppDatabase database = (AppDatabase) contextProvider.get();
                    RouteDao routeDao = database.routeDao();
                    Objects.requireNonNull(routeDao, "Cannot return null from a non-@Nullable @Provides method");
                    return routeDao;
                }
        }
    }
}
