package com.zalrilia.routeplanner.localservices;

import app.local.dao.FavouritesDao;
import app.local.dao.PointDao;
import app.local.dao.RouteDao;

import m4.p_2;

/**
 * Declares one accessor per DAO; the concrete subclass decides how each instance is built and
 * shared.
 */
public abstract class AppDatabase extends p_2 {
    public abstract FavouritesDao favouritesDao();

    public abstract RouteDao routeDao();

    public abstract PointDao pointDao();
}
