/*
 * Reads and writes saved route rows through the route DAO, and scopes the list and existence
 * queries to the signed-in user held in the user preferences. Each method is a Kotlin suspend
 * function: the Continuation it is passed receives the result, and the Object it returns is either
 * that result or the coroutine suspension marker.
 */
package app.route.data;

import kotlin.jvm.internal.Intrinsics;

import app.local.dao.RouteDao;
import app.prefs.UserPrefs;

import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.localservices.tables.RouteTable;

import kotlin.coroutines.Continuation;

public final class RouteRepository {
    public final RouteDao routeDao;
    public final UserPrefs userPrefs;

    public RouteRepository(RouteDao routeDao, UserPrefs userPrefs) {
        // Both dependencies are required, and Kotlin's parameter check throws on null before any
        // field is set.
        Intrinsics.checkNotNullParameter(routeDao, "routeDao");
        Intrinsics.checkNotNullParameter(userPrefs, "userPrefs");
        this.routeDao = routeDao;
        this.userPrefs = userPrefs;
    }

    public final Object getRoutes(Continuation<? super RouteTable[]> continuation) {
        RouteDao routeDao2 = this.routeDao;
        // When no user data is stored, null is passed on as the user id instead of throwing here;
        // hasRoute below does the same.
        IUser userData = this.userPrefs.getUserData();
        return routeDao2.getRoutesForUser(userData == null ? null : userData.getId(), continuation);
    }

    public final Object getRoute(String str, Continuation<? super RouteTable> continuation) {
        // Looks the route up by id alone, with no user scoping, unlike getRoutes and hasRoute.
        return this.routeDao.getRouteById(str, continuation);
    }

    public final Object saveRoute(RouteTable routeTable, Continuation<? super Long> continuation) {
        return this.routeDao.insertRoute(routeTable, continuation);
    }

    public final Object hasRoute(String str, Continuation<? super Boolean> continuation) {
        RouteDao routeDao2 = this.routeDao;
        IUser userData = this.userPrefs.getUserData();
        return routeDao2.routeExists(str, userData == null ? null : userData.getId(), continuation);
    }

    /** The route row with the given id, not filtered by user; null when there is none. */
    public final Object getRouteById(String routeId, Continuation<? super RouteTable> continuation) {
        return this.routeDao.getRoute(routeId, continuation);
    }

    /** Writes the route row back and gives the number of rows changed. */
    public final Object updateRoute(RouteTable routeTable, Continuation<? super Integer> continuation) {
        return this.routeDao.updateRoute(routeTable, continuation);
    }
}
