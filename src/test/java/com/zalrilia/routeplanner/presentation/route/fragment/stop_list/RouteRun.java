package com.zalrilia.routeplanner.presentation.route.fragment.stop_list;

import android.app.Application;
import android.location.Location;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUISingleton;
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI;
import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.zalrilia.routeplanner.localservices.tables.RouteTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.coroutines.ContextModule;
import app.data.resource.Resource;
import app.di2.AppComponent;
import app.local.dao.PointDao;
import app.local.dao.RouteDao;
import app.prefs.UserPrefs;
import app.providers.DatabaseMigrations;
import app.user.UserRepository;
import auth2.AuthRepositoryImpl;
import keystore.AndroidKeyStoreProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import module.AppModule;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the route-running tests: the stand-in server, a signed-in user with a trial
 * package, and a saved route in Room that the screens take as the current route.
 */
final class RouteRun {
    static final String PHONE = "+447700900123";
    static final String PASSWORD = "Secret123!";
    /** Stops as {address, postcode, latitude, longitude}. */
    static final String[][] STOPS = {
            {"7 Mill Court, London", "EC1A 1BB", "51.5208", "-0.0995"},
            {"1 Canal Walk, Manchester", "M1 1AE", "53.4794", "-2.2453"},
            {"1 Cooper Lane, London", "EC1A 1BB", "51.5203", "-0.099"},
            {"1 Foundry Street, Birmingham", "B1 1BB", "52.4796", "-1.9026"},
    };

    final StubServer server;
    final AppComponent component;
    final String routeId;

    RouteRun(String[][] stops) throws Exception {
        AndroidKeyStoreProvider.install();
        server = StubServer.start(0);
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.port() + "/");
        Application app = ApplicationProvider.getApplicationContext();
        component = new AppComponent(new ContextModule(5), new AppModule(), new DatabaseMigrations(), app, null);
        signIn();
        routeId = saveRoute(stops);
    }

    void stop() {
        System.clearProperty("routeplanner.api.url");
        server.stop();
    }

    static Object await(Function1<Continuation<Object>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    UserPrefs prefs() {
        return (UserPrefs) component.userPrefsProvider.get();
    }

    RouteDao routes() {
        return (RouteDao) component.routeDaoProvider.get();
    }

    PointDao points() {
        return (PointDao) component.pointDaoProvider.get();
    }

    private void signIn() throws Exception {
        AuthRepositoryImpl auth = (AuthRepositoryImpl) component.authRepositoryProvider.get();
        await(c -> auth.signUp(new SignUpRequest("Driver", "driver@example.com", PHONE, PASSWORD), c));
        Resource.Success<?> credentials = (Resource.Success<?>) await(c -> auth.signIn(PHONE, PASSWORD, "no", c));
        prefs().saveAuthCredentials((IAuthCredentials) credentials.getData());
        UserRepository users = (UserRepository) component.userRepositoryProvider.get();
        Resource.Success<?> user = (Resource.Success<?>) await(c -> users.getCurrentUser(c));
        prefs().saveUser((IUser) user.getData());
    }

    /** Saves the route and its stops (positions 1..n in the given order) and makes it current. */
    private String saveRoute(String[][] stops) throws Exception {
        RouteTable route = new RouteTable();
        route.setName("Round " + System.nanoTime());
        route.setUserId(prefs().loadUser().getId());
        long id = (Long) await(c -> routes().insertRoute(route, c));
        List<PointTable> rows = new ArrayList<>();
        for (int i = 0; i < stops.length; i++) {
            PointTable row = new PointTable();
            row.setRouteID(String.valueOf(id));
            row.setAddress(stops[i][0]);
            row.setPostcode(stops[i][1]);
            row.setLatitude(stops[i][2]);
            row.setLongitude(stops[i][3]);
            row.setColor("#ed292b");
            row.setType(PointType.Intermediate);
            row.setStatus(PointStatus.Open);
            row.setPosition(i + 1);
            rows.add(row);
        }
        await(c -> points().insertPoints(rows.toArray(new PointTable[0]), c));
        TempRouteUI current = new TempRouteUI();
        current.setSavedRouteId(String.valueOf(id));
        current.setName(route.getName());
        TempRouteUISingleton.INSTANCE.setMTempRoute(current);
        return String.valueOf(id);
    }

    /** The stored stops' addresses in position order. */
    List<String> storedOrder() throws Exception {
        PointTable[] rows = (PointTable[]) await(c -> points().getPointsById(routeId, c));
        List<PointTable> list = new ArrayList<>(Arrays.asList(rows));
        list.sort((a, b) -> Integer.compare(a.getPosition(), b.getPosition()));
        List<String> order = new ArrayList<>();
        for (PointTable row : list) {
            order.add(row.getAddress());
        }
        return order;
    }

    PointTable[] stored() throws Exception {
        return (PointTable[]) await(c -> points().getPointsById(routeId, c));
    }

    /** The user's chosen navigation app, kept in the stored user's settings. */
    void chooseNavigationApp(NavigationMap map) {
        UserUI u = (UserUI) prefs().loadUser();
        UserSettingUI s = u.getSettings();
        prefs().saveUser(new UserUI(u.get_id(), u.getId(), u.getPhone(), u.getEmail(), u.getName(), u.getRole(),
                u.getCreatedAt(), u.getUpdatedAt(), new UserSettingUI(s.get_id(), s.getId(), s.getMapType(),
                s.getStopColor(), s.getRouteType(), map, s.isHighlightNextStop()), u.getPaymentPackage()));
    }

    static Location at(double lat, double lon) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
