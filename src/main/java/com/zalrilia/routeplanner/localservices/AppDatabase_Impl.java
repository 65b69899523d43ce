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
import dao.FavouritesDao_Impl;
import app.local.dao.PointDao;
import dao.PointDao_Impl;
import app.local.dao.RouteDao;
import dao.RouteDao_Impl;

import m4.g_2;
import m4.l_2;
import m4.q_2;

import o4.d_2;

/**
 * Defines the three tables, checks the tables on disk against them, and builds each DAO lazily on
 * first request.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile PointDao _pointDao;

    public volatile RouteDao _routeDao;

    public volatile FavouritesDao _favouritesDao;

    @Override
    public q4.b_2 d(final g_2 config) {
        // The identity hash written into room_master_table below must equal the first hash string
        // passed to this constructor; both are the same literal.
        final q_2 _openCallback = new q_2(config, new q_2.a_2(9) {
            // Creates the schema and stores its identity hash
            @Override
            public void a(final q4.a_2 _db) {
                // IF NOT EXISTS leaves an existing table untouched. Any column change here needs
                // the same change in the column map below, or the check there reports a mismatch.
                _db.y("CREATE TABLE IF NOT EXISTS `route_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT NOT NULL, `path` TEXT NOT NULL, `polyline` TEXT, `name` TEXT NOT NULL, `favourite` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `sync_id` TEXT NOT NULL, `departure` TEXT, `reschedule` TEXT, `total_distance` REAL, `total_travel_time` INTEGER, `trip_type` TEXT, `reordered` INTEGER NOT NULL)");
                _db.y("CREATE TABLE IF NOT EXISTS `point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `route_id` TEXT, `address` TEXT, `postcode` TEXT, `latitude` TEXT, `longitude` TEXT, `color` TEXT, `type` TEXT, `status` TEXT, `optimized` INTEGER NOT NULL, `position` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `note` TEXT NOT NULL, `point_category` TEXT NOT NULL, `repeat_count` INTEGER NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `stop_time` TEXT NOT NULL, `delay` TEXT NOT NULL, `favourite` INTEGER NOT NULL, `stopStartedAt` TEXT NOT NULL, `stopCompletedAt` TEXT NOT NULL, `stopTripStatus` TEXT NOT NULL, `stop_distance` REAL, `stop_travel_time` REAL, `arrival` INTEGER)");
                _db.y("CREATE TABLE IF NOT EXISTS `favourites_table` (`favourite_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_id` TEXT NOT NULL, `address` TEXT, `postcode` TEXT, `latitude` TEXT, `longitude` TEXT, `created_at` TEXT, `updated_at` TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running creation again
                // overwrites the hash instead of adding a second row.
                _db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '679ae8e551c327daed46abade89596c0')");
            }

            // Checks that the tables on disk match the expected schema
            @Override
            public q_2.b_2 b(final q4.a_2 _db) {
                // Capacity 15 equals the number of route_table columns; point_table has 27 and
                // favourites_table 8.
                final HashMap<String, d_2.a_2> _columnsRouteTable = new HashMap<String, d_2.a_2>(15);
                // Each entry mirrors its column in the CREATE statement: same type, true exactly
                // where the column is NOT NULL, and 1 only on the primary key.
                _columnsRouteTable.put("id", new d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsRouteTable.put("user_id", new d_2.a_2("user_id", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("path", new d_2.a_2("path", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("polyline", new d_2.a_2("polyline", "TEXT", false, 0, null, 1));
                _columnsRouteTable.put("name", new d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("favourite", new d_2.a_2("favourite", "INTEGER", true, 0, null, 1));
                _columnsRouteTable.put("created_at", new d_2.a_2("created_at", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("updated_at", new d_2.a_2("updated_at", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("sync_id", new d_2.a_2("sync_id", "TEXT", true, 0, null, 1));
                _columnsRouteTable.put("departure", new d_2.a_2("departure", "TEXT", false, 0, null, 1));
                _columnsRouteTable.put("reschedule", new d_2.a_2("reschedule", "TEXT", false, 0, null, 1));
                _columnsRouteTable.put("total_distance", new d_2.a_2("total_distance", "REAL", false, 0, null, 1));
                _columnsRouteTable.put("total_travel_time", new d_2.a_2("total_travel_time", "INTEGER", false, 0, null, 1));
                _columnsRouteTable.put("trip_type", new d_2.a_2("trip_type", "TEXT", false, 0, null, 1));
                _columnsRouteTable.put("reordered", new d_2.a_2("reordered", "INTEGER", true, 0, null, 1));
                // route_table declares no foreign keys or indices, so both expected sets are
                // empty.
                final HashSet<d_2.b_2> _foreignKeysRouteTable = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesRouteTable = new HashSet<d_2.d_3>(0);
                final d_2 _infoRouteTable = new d_2("route_table", _columnsRouteTable, _foreignKeysRouteTable, _indicesRouteTable);
                final d_2 _existingRouteTable = d_2.a(_db, "route_table");
                // Returns at the first table that differs, so later tables go unchecked and the
                // message describes only that table, with expected and found side by side.
                if (!_infoRouteTable.equals(_existingRouteTable)) {
                    return new q_2.b_2(false, "route_table(com.zalrilia.routeplanner.localservices.tables.RouteTable).\n"
                            + " Expected:\n" + _infoRouteTable + "\n"
                            + " Found:\n" + _existingRouteTable);
                }
                final HashMap<String, d_2.a_2> _columnsPointTable = new HashMap<String, d_2.a_2>(27);
                _columnsPointTable.put("id", new d_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsPointTable.put("route_id", new d_2.a_2("route_id", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("address", new d_2.a_2("address", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("postcode", new d_2.a_2("postcode", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("latitude", new d_2.a_2("latitude", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("longitude", new d_2.a_2("longitude", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("color", new d_2.a_2("color", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("type", new d_2.a_2("type", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("status", new d_2.a_2("status", "TEXT", false, 0, null, 1));
                _columnsPointTable.put("optimized", new d_2.a_2("optimized", "INTEGER", true, 0, null, 1));
                _columnsPointTable.put("position", new d_2.a_2("position", "INTEGER", true, 0, null, 1));
                _columnsPointTable.put("created_at", new d_2.a_2("created_at", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("updated_at", new d_2.a_2("updated_at", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("note", new d_2.a_2("note", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("point_category", new d_2.a_2("point_category", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("repeat_count", new d_2.a_2("repeat_count", "INTEGER", true, 0, null, 1));
                _columnsPointTable.put("start_time", new d_2.a_2("start_time", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("end_time", new d_2.a_2("end_time", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("stop_time", new d_2.a_2("stop_time", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("delay", new d_2.a_2("delay", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("favourite", new d_2.a_2("favourite", "INTEGER", true, 0, null, 1));
                _columnsPointTable.put("stopStartedAt", new d_2.a_2("stopStartedAt", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("stopCompletedAt", new d_2.a_2("stopCompletedAt", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("stopTripStatus", new d_2.a_2("stopTripStatus", "TEXT", true, 0, null, 1));
                _columnsPointTable.put("stop_distance", new d_2.a_2("stop_distance", "REAL", false, 0, null, 1));
                _columnsPointTable.put("stop_travel_time", new d_2.a_2("stop_travel_time", "REAL", false, 0, null, 1));
                _columnsPointTable.put("arrival", new d_2.a_2("arrival", "INTEGER", false, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysPointTable = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesPointTable = new HashSet<d_2.d_3>(0);
                final d_2 _infoPointTable = new d_2("point_table", _columnsPointTable, _foreignKeysPointTable, _indicesPointTable);
                final d_2 _existingPointTable = d_2.a(_db, "point_table");
                if (!_infoPointTable.equals(_existingPointTable)) {
                    return new q_2.b_2(false, "point_table(com.zalrilia.routeplanner.localservices.tables.PointTable).\n"
                            + " Expected:\n" + _infoPointTable + "\n"
                            + " Found:\n" + _existingPointTable);
                }
                final HashMap<String, d_2.a_2> _columnsFavouritesTable = new HashMap<String, d_2.a_2>(8);
                _columnsFavouritesTable.put("favourite_id", new d_2.a_2("favourite_id", "INTEGER", false, 1, null, 1));
                _columnsFavouritesTable.put("user_id", new d_2.a_2("user_id", "TEXT", true, 0, null, 1));
                _columnsFavouritesTable.put("address", new d_2.a_2("address", "TEXT", false, 0, null, 1));
                _columnsFavouritesTable.put("postcode", new d_2.a_2("postcode", "TEXT", false, 0, null, 1));
                _columnsFavouritesTable.put("latitude", new d_2.a_2("latitude", "TEXT", false, 0, null, 1));
                _columnsFavouritesTable.put("longitude", new d_2.a_2("longitude", "TEXT", false, 0, null, 1));
                _columnsFavouritesTable.put("created_at", new d_2.a_2("created_at", "TEXT", false, 0, null, 1));
                _columnsFavouritesTable.put("updated_at", new d_2.a_2("updated_at", "TEXT", false, 0, null, 1));
                final HashSet<d_2.b_2> _foreignKeysFavouritesTable = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesFavouritesTable = new HashSet<d_2.d_3>(0);
                final d_2 _infoFavouritesTable = new d_2("favourites_table", _columnsFavouritesTable, _foreignKeysFavouritesTable, _indicesFavouritesTable);
                final d_2 _existingFavouritesTable = d_2.a(_db, "favourites_table");
                if (!_infoFavouritesTable.equals(_existingFavouritesTable)) {
                    return new q_2.b_2(false, "favourites_table(com.zalrilia.routeplanner.localservices.tables.FavouritesTable).\n"
                            + " Expected:\n" + _infoFavouritesTable + "\n"
                            + " Found:\n" + _existingFavouritesTable);
                }
                // Reached only when all three tables matched.
                return new q_2.b_2(true, null);
            }
        }, "679ae8e551c327daed46abade89596c0", "2d4c7af5189009ca9ae87e250490e705");
        final Context context = config.b;
        final String name = config.c;
        // A null context is rejected here; the name is passed on without any check.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new r4.b_2(context, name, _openCallback, false);
    }

    @Override
    public l_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Must list the same three tables created above; a new table needs adding here as well.
        return new l_2(this, _shadowTablesMap, _viewTables, "route_table","point_table","favourites_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // No DAO declares type converters, so each maps to an empty list.
        _typeConvertersMap.put(PointDao.class, Collections.emptyList());
        _typeConvertersMap.put(RouteDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavouritesDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends n4.a_2>> f() {
        // A new, empty set on every call, because no auto-migration specs are declared.
        final HashSet<Class<? extends n4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends n4.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<n4.b_2> e(
            final Map<Class<? extends n4.a_2>, n4.a_2> autoMigrationSpecsMap) {
        // Fixed-size empty list; adding to it throws UnsupportedOperationException.
        return Arrays.asList(new n4.b_2[0]);
    }

    @Override
    public PointDao pointDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO is set, and the
        // second check inside the lock keeps two threads from each building one.
        if (_pointDao != null) {
            return _pointDao;
        } else {
            synchronized(this) {
                if(_pointDao == null) {
                    _pointDao = new PointDao_Impl(this);
                }
                return _pointDao;
            }
        }
    }

    @Override
    public FavouritesDao favouritesDao() {
        // Same pattern as pointDao, building FavouritesDao_Impl on the first call.
        if (_favouritesDao != null) {
            return _favouritesDao;
        } else {
            synchronized(this) {
                if(_favouritesDao == null) {
                    _favouritesDao = new FavouritesDao_Impl(this);
                }
                return _favouritesDao;
            }
        }
    }

    @Override
    public RouteDao routeDao() {
        // Same pattern as pointDao, building RouteDao_Impl on the first call.
        if (_routeDao != null) {
            return _routeDao;
        } else {
            synchronized(this) {
                if(_routeDao == null) {
                    _routeDao = new RouteDao_Impl(this);
                }
                return _routeDao;
            }
        }
    }
}
