/*
 * Room database with three DAO accessors; AppDatabase_Impl defines the tables and builds each DAO
 * lazily on first request.
 */
package com.zalrilia.routeplanner.localservices;

import app.local.dao.FavouritesDao;
import app.local.dao.PointDao;
import app.local.dao.RouteDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FavouritesDao favouritesDao();

    public abstract RouteDao routeDao();

    public abstract PointDao pointDao();
}
