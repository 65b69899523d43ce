/*
 * Supplies the concrete SQLite setup behind AppDatabase, covering three tables: routes, route
 * points and favourites. The open helper's delegate creates, drops and validates these tables at
 * schema version 9, and Room's helper calls it when the database is created, upgraded or opened.
 * onOpen keeps the connection and starts the invalidation tracker, which watches the same three
 * tables. The DAO getters lock on this object and build each DAO at most once, passing this
 * database to it. clearAllTables empties all three tables inside a single transaction.
 */
package com.zalrilia.routeplanner.localservices;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.local.dao.FavouritesDao;
import app.local.dao.FavouritesDaoImpl;
import app.local.dao.PointDao;
import app.local.dao.PointDaoImpl;
import app.local.dao.RouteDao;
import app.local.dao.RouteTableDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of these three volatile fields caches one DAO and stays null until its getter first
     * runs. Because they are volatile, the unlocked first check in a getter sees a fully built
     * instance that another thread wrote.
     */
    public volatile PointDao _pointDao;

    public volatile RouteDao _routeDao;

    public volatile FavouritesDao _favouritesDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The delegate reports version 9, and the two hashes after it are what the helper compares
        // with the value stored in room_master_table. The first must equal the hash that
        // createAllTables writes, and the second is an alternative hash that the helper also
        // accepts.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
            // Creates the schema and stores its identity hash
            @Override
            public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes this harmless on an existing table. Every column here must
                // match the route_table map in onValidateSchema, or the next open fails
                // validation. favourite and reordered are INTEGER NOT NULL, so every insert must
                // supply them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `route_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT NOT NULL, `path` TEXT NOT NULL, `polyline` TEXT, `name` TEXT NOT NULL, `favourite` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `sync_id` TEXT NOT NULL, `departure` TEXT, `reschedule` TEXT, `total_distance` REAL, `total_travel_time` INTEGER, `trip_type` TEXT, `reordered` INTEGER NOT NULL)");
                // Points refer to a route only through the nullable TEXT route_id, with no foreign
                // key, so deleting a route row leaves its points in place. Latitude and longitude
                // are stored as TEXT, not as numbers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `route_id` TEXT, `address` TEXT, `postcode` TEXT, `latitude` TEXT, `longitude` TEXT, `color` TEXT, `type` TEXT, `status` TEXT, `optimized` INTEGER NOT NULL, `position` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `note` TEXT NOT NULL, `point_category` TEXT NOT NULL, `repeat_count` INTEGER NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `stop_time` TEXT NOT NULL, `delay` TEXT NOT NULL, `favourite` INTEGER NOT NULL, `stopStartedAt` TEXT NOT NULL, `stopCompletedAt` TEXT NOT NULL, `stopTripStatus` TEXT NOT NULL, `stop_distance` REAL, `stop_travel_time` REAL, `arrival` INTEGER)");
                // Favourites use favourite_id rather than id as their key, and user_id is the only
                // required column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favourites_table` (`favourite_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT NOT NULL, `address` TEXT, `postcode` TEXT, `latitude` TEXT, `longitude` TEXT, `created_at` TEXT, `updated_at` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so running this again
                // overwrites the stored hash instead of adding a second one.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '679ae8e551c327daed46abade89596c0')");
            }

            @Override
            public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped, and room_master_table is kept. The
                // helper runs this when it rebuilds the schema and then calls createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `route_table`");
                _db.execSQL("DROP TABLE IF EXISTS `point_table`");
                _db.execSQL("DROP TABLE IF EXISTS `favourites_table`");
            }

            @Override
            public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            // Keeps the open database and starts watching its tables for changes
            @Override
            public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker starts, so the database object
                // already holds it when the tracker initializes on it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            // Checks that the tables on disk match the expected schema
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Each Column takes a name, an SQL type, a notNull flag, a primary-key position, a
                // default value and an origin flag. For example, id is INTEGER PRIMARY KEY
                // AUTOINCREMENT without NOT NULL, so notNull is false and its key position is 1.
                // user_id is NOT NULL and not a key, so it gets true and position 0.
                final HashMap<String, TableInfo.Column> _columnsRouteTable = new HashMap<String, TableInfo.Column>(15);
                _columnsRouteTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsRouteTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("polyline", new TableInfo.Column("polyline", "TEXT", false, 0, null, 1));
                _columnsRouteTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
                _columnsRouteTable.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("sync_id", new TableInfo.Column("sync_id", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("departure", new TableInfo.Column("departure", "TEXT", false, 0, null, 1));
                _columnsRouteTable.put("reschedule", new TableInfo.Column("reschedule", "TEXT", false, 0, null, 1));
                _columnsRouteTable.put("total_distance", new TableInfo.Column("total_distance", "REAL", false, 0, null, 1));
                _columnsRouteTable.put("total_travel_time", new TableInfo.Column("total_travel_time", "INTEGER", false, 0, null, 1));
                _columnsRouteTable.put("trip_type", new TableInfo.Column("trip_type", "TEXT", false, 0, null, 1));
                _columnsRouteTable.put("reordered", new TableInfo.Column("reordered", "INTEGER", true, 0, null, 1));
                // These sets are empty because the expected table has no foreign keys or indices.
                // An index or foreign key added on disk without updating these sets would make the
                // comparison below fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRouteTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRouteTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRouteTable = new TableInfo("route_table", _columnsRouteTable, _foreignKeysRouteTable, _indicesRouteTable);
                // TableInfo.read takes the real columns, keys and indices from the open database.
                // Columns are matched by name, so the HashMap's order does not matter.
                final TableInfo _existingRouteTable = TableInfo.read(_db, "route_table");
                if (!_infoRouteTable.equals(_existingRouteTable)) {
                    // The check returns at the first mismatched table, so later tables go
                    // unchecked. The helper turns a false result into an exception carrying this
                    // text, so opening fails instead of running against a table that does not
                    // match.
                    return new RoomOpenHelper.ValidationResult(false, "route_table(com.zalrilia.routeplanner.localservices.tables.RouteTable).\n"
                            + " Expected:\n" + _infoRouteTable + "\n"
                            + " Found:\n" + _existingRouteTable);
                }
                // The initial capacity equals the 27 columns listed below. Names mix styles, such
                // as stopStartedAt and stop_time, and must stay exactly as they appear in the
                // CREATE statement, because names are compared as written.
                final HashMap<String, TableInfo.Column> _columnsPointTable = new HashMap<String, TableInfo.Column>(27);
                _columnsPointTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsPointTable.put("route_id", new TableInfo.Column("route_id", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("optimized", new TableInfo.Column("optimized", "INTEGER", true, 0, null, 1));
                _columnsPointTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsPointTable.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("point_category", new TableInfo.Column("point_category", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("repeat_count", new TableInfo.Column("repeat_count", "INTEGER", true, 0, null, 1));
                _columnsPointTable.put("start_time", new TableInfo.Column("start_time", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("end_time", new TableInfo.Column("end_time", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("stop_time", new TableInfo.Column("stop_time", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("delay", new TableInfo.Column("delay", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
                _columnsPointTable.put("stopStartedAt", new TableInfo.Column("stopStartedAt", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("stopCompletedAt", new TableInfo.Column("stopCompletedAt", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("stopTripStatus", new TableInfo.Column("stopTripStatus", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("stop_distance", new TableInfo.Column("stop_distance", "REAL", false, 0, null, 1));
                _columnsPointTable.put("stop_travel_time", new TableInfo.Column("stop_travel_time", "REAL", false, 0, null, 1));
                _columnsPointTable.put("arrival", new TableInfo.Column("arrival", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPointTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPointTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPointTable = new TableInfo("point_table", _columnsPointTable, _foreignKeysPointTable, _indicesPointTable);
                final TableInfo _existingPointTable = TableInfo.read(_db, "point_table");
                if (!_infoPointTable.equals(_existingPointTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "point_table(com.zalrilia.routeplanner.localservices.tables.PointTable).\n"
                            + " Expected:\n" + _infoPointTable + "\n"
                            + " Found:\n" + _existingPointTable);
                }
                // Unlike the other tables, created_at and updated_at are nullable here, matching
                // the favourites DDL.
                final HashMap<String, TableInfo.Column> _columnsFavouritesTable = new HashMap<String, TableInfo.Column>(8);
                _columnsFavouritesTable.put("favourite_id", new TableInfo.Column("favourite_id", "INTEGER", false, 1, null, 1));
                _columnsFavouritesTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                _columnsFavouritesTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsFavouritesTable.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, 1));
                _columnsFavouritesTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsFavouritesTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsFavouritesTable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsFavouritesTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavouritesTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavouritesTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavouritesTable = new TableInfo("favourites_table", _columnsFavouritesTable, _foreignKeysFavouritesTable, _indicesFavouritesTable);
                final TableInfo _existingFavouritesTable = TableInfo.read(_db, "favourites_table");
                if (!_infoFavouritesTable.equals(_existingFavouritesTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "favourites_table(com.zalrilia.routeplanner.localservices.tables.FavouritesTable).\n"
                            + " Expected:\n" + _infoFavouritesTable + "\n"
                            + " Found:\n" + _existingFavouritesTable);
                }
                // This is reached only when all three tables match, and a valid result needs no
                // message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "679ae8e551c327daed46abade89596c0", "2d4c7af5189009ca9ae87e250490e705");
        // The helper takes only the context and file name from the configuration. A null name,
        // which SQLiteOpenHelper treats as an in-memory database, is passed through unchanged.
        final Context context = config.context;
        final String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false arguments turn off the no-backup-directory option and the
        // allow-data-loss-on-recovery option.
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(context, name, _openCallback, false, false);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty. Observers hear only about
        // writes to the three named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "route_table","point_table","favourites_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Room checks this map when the database is built. Each DAO's empty list states that it
        // needs no type converter supplied by the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PointDao.class, Collections.emptyList());
        _typeConvertersMap.put(RouteDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavouritesDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, and getAutoMigrations returns none. Any upgrade to
        // version 9 therefore depends on what the builder configuration supplies.
        final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(
            final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // All three deletes run in one transaction. If a statement throws, endTransaction in
        // finally rolls back because setTransactionSuccessful was never reached, so either every
        // table is emptied or none is. DELETE does not reset AUTOINCREMENT counters, so new ids
        // continue after the old highest id.
        beginTransaction();
        try {
            _db.execSQL("DELETE FROM `route_table`");
            _db.execSQL("DELETE FROM `point_table`");
            _db.execSQL("DELETE FROM `favourites_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public PointDao pointDao() {
        // On the common path the unlocked read returns the cached DAO. The second null check
        // inside the lock stops two threads that both saw null from building two instances.
        if (_pointDao != null) {
            return _pointDao;
        } else {
            synchronized(this) {
                if(_pointDao == null) {
                    _pointDao = new PointDaoImpl(this);
                }
                return _pointDao;
            }
        }
    }

    @Override
    public FavouritesDao favouritesDao() {
        // This uses the same lazy pattern as pointDao. All three getters lock on this database
        // object, so building one DAO briefly blocks the others.
        if (_favouritesDao != null) {
            return _favouritesDao;
        } else {
            synchronized(this) {
                if(_favouritesDao == null) {
                    _favouritesDao = new FavouritesDaoImpl(this);
                }
                return _favouritesDao;
            }
        }
    }

    @Override
    public RouteDao routeDao() {
        // The route DAO follows the same pattern, built as a RouteTableDaoImpl over this database.
        if (_routeDao != null) {
            return _routeDao;
        } else {
            synchronized(this) {
                if(_routeDao == null) {
                    _routeDao = new RouteTableDaoImpl(this);
                }
                return _routeDao;
            }
        }
    }
}
