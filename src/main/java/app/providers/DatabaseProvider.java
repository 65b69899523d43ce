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
import m4.p_2;
import m4.s_2;
import m4.v_2;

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
        // Id 0 builds the database. Any other id expects contextProvider to yield the built
        // AppDatabase and returns its route DAO.
        switch (id) {
            case 0:
                {
                    Context context = (Context) contextProvider.get();
                    Context applicationContext = context.getApplicationContext();
                    p_2.b_2 migrationContainer = new p_2.b_2();
                    n4.b_2[] migrations = {module.migration1To2, module.migration2To3, module.migration3To4,
                            module.migration4To5, module.migration5To6, module.migration6To7, module.migration7To8,
                            module.migration8To9};
                    HashSet versions = new HashSet<>();
                    // The bound 8 must equal the array length. Adding a migration means changing
                    // both.
                    for (int i = 0; i < 8; i++) {
                        n4.b_2 migration = migrations[i];
                        versions.add(migration.a);
                        versions.add(migration.b);
                    }
                    // All migrations are registered before the configuration is built, so every
                    // version step is known when the database opens.
                    migrationContainer.a(migrations);
                    // getApplicationContext() may return null. That case is rejected before the
                    // configuration stores the context.
                    if (applicationContext == null) {
                        throw new IllegalArgumentException("Cannot provide null context for the database.");
                    }
                    Executor executor = n.a_2.O1;
                    r4.c_2 openHelperFactory = new r4.c_2();
                    ActivityManager activityManager;
                    // Journal mode 3 is used unless the device reports low RAM or has no
                    // ActivityManager, in which case mode 2 is used. Only mode 3 later enables
                    // write-ahead logging. The same executor is passed for both executor slots.
                    m4.g_2 configuration = new m4.g_2(applicationContext, "delm8_db", openHelperFactory,
                            migrationContainer, null, false,
                            (activityManager = (ActivityManager) applicationContext.getSystemService("activity")) != null
                            && !activityManager.isLowRamDevice() ? 3 : 2, executor, executor, null, true, false, null,
                            null, null, null, null, null);
                    String packageName = AppDatabase.class.getPackage().getName();
                    String canonicalName = AppDatabase.class.getCanonicalName();
                    // The package is dropped, nested dots become underscores, and _Impl is
                    // appended. For example, com.zalrilia.routeplanner.localservices.AppDatabase
                    // gives AppDatabase_Impl, and a nested Outer.AppDatabase would give
                    // Outer_AppDatabase_Impl.
                    String implName = (!packageName.isEmpty()
                            ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                            .replace('.', '_') + "_Impl";
                    Object instance;
                    try {
                        // The class is loaded and initialized through AppDatabase's own class
                        // loader. Each reflection failure becomes a RuntimeException that names
                        // the class.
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
                    p_2 database = (p_2) instance;
                    // The open helper is created from the configuration before specs and
                    // converters are checked.
                    database.d = database.d(configuration);
                    Set specClasses = database.f();
                    BitSet usedSpecs = new BitSet();
                    Iterator iterator = specClasses.iterator();
                    // Each spec class the database requires must match a configured spec instance.
                    // The search runs from the end of the list, so the last assignable instance
                    // wins.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        int i = -1;
                        if (!hasNext) {
                            break;
                        }
                        Class specClass = (Class) iterator.next();
                        for (int j = configuration.f.size() - 1; j >= 0; j--) {
                            if (specClass.isAssignableFrom(configuration.f.get(j).getClass())) {
                                usedSpecs.set(j);
                                i = j;
                                break;
                            }
                        }
                        if (i < 0) {
                            throw new IllegalArgumentException("A required auto migration spec ("
                                    + specClass.getCanonicalName() + ") is missing in the database configuration.");
                        }
                        database.h.put(specClass, configuration.f.get(i));
                    }
                    // Every configured spec must have been claimed above. A spare spec is
                    // rejected.
                    for (int i = configuration.f.size() - 1; i >= 0; i--) {
                        if (!usedSpecs.get(i)) {
                            throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        }
                    }
                    // An auto migration is added only when no migration is registered for its
                    // start version, so a manual migration from that version takes precedence.
                    for (n4.b_2 autoMigration : database.e(database.h)) {
                        if (!Collections.unmodifiableMap(configuration.d.a).containsKey(autoMigration.a)) {
                            configuration.d.a(autoMigration);
                        }
                    }
                    // When the helper chain yields an s_2, the configuration is attached to it.
                    s_2 openHelper = database.n(s_2.class, database.d);
                    if (openHelper != null) {
                        openHelper.P1 = configuration;
                    }
                    if ((m4.b_2) database.n(m4.b_2.class, database.d) != null) {
                        Objects.requireNonNull(database.e);
                        throw null;
                    }
                    // Only journal mode 3 turns write-ahead logging on.
                    boolean writeAheadLogging = configuration.g == 3;
                    database.d.setWriteAheadLoggingEnabled(writeAheadLogging);
                    database.g = null;
                    database.b = configuration.h;
                    database.c = new v_2(configuration.i);
                    database.f = false;
                    Map converterMap = database.g();
                    BitSet usedConverters = new BitSet();
                    // Each converter class declared by an owner must match a configured instance.
                    // The search runs from the end, so the last assignable instance wins.
                    for (Map.Entry entry : (Set<Map.Entry>) converterMap.entrySet()) {
                        Class ownerClass = (Class) entry.getKey();
                        for (Class converterClass : (List<Class>) entry.getValue()) {
                            int i = configuration.e.size() - 1;
                            while (true) {
                                if (i < 0) {
                                    i = -1;
                                    break;
                                }
                                if (converterClass.isAssignableFrom(configuration.e.get(i).getClass())) {
                                    usedConverters.set(i);
                                    break;
                                }
                                i--;
                            }
                            if (i < 0) {
                                throw new IllegalArgumentException("A required type converter (" + converterClass
                                        + ") for " + ownerClass.getCanonicalName()
                                        + " is missing in the database configuration.");
                            }
                            database.m.put(converterClass, configuration.e.get(i));
                        }
                    }
                    // Any configured converter not claimed by some owner is rejected.
                    for (int i = configuration.e.size() - 1; i >= 0; i--) {
                        if (!usedConverters.get(i)) {
                            Object converter = configuration.e.get(i);
                            throw new IllegalArgumentException("Unexpected type converter " + converter
                                    + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                        }
                    }
                    return (AppDatabase) database;
                }
            default:
                {
                    // Here the provider must yield an AppDatabase, not a Context, or the cast
                    // throws.
                    AppDatabase database = (AppDatabase) contextProvider.get();
                    RouteDao routeDao = database.routeDao();
                    // A null DAO fails here with a NullPointerException instead of later at the
                    // caller.
                    Objects.requireNonNull(routeDao, "Cannot return null from a non-@Nullable @Provides method");
                    return routeDao;
                }
        }
    }
}
