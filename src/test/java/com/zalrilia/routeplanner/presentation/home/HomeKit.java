/*
 * Builds the app's AppComponent against a fresh StubServer and leaves a signed-in user on the
 * trial plan and a saved route with the given number of stops as the current route. The
 * constructor's order matters: the URL property is set before the component is built, credentials
 * are saved before sign-up and replaced after sign-in, and the user is saved before the route,
 * which takes its id. Kotlin suspend functions are called from Java through await, which blocks on
 * runBlocking, while until and idle drive Robolectric's main looper for the tests that use this
 * kit.
 */
package com.zalrilia.routeplanner.presentation.home;

import com.zalrilia.routeplanner.TestNetwork;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUISingleton;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.zalrilia.routeplanner.localservices.tables.RouteTable;

import org.robolectric.Robolectric;

import com.karumi.dexter.Dexter;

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

/**
 * Set-up of the home tests: the stand-in server, a signed-in user on the trial plan, and a saved route with the
 * given number of stops (London) as the current route.
 */
public final class HomeKit {
    /**
     * Every kit signs up this phone; each kit starts its own server, so the repeats don't clash.
     */
    public static final String PHONE = "+447700900789";

    public final StubServer server;
    public final AppComponent component;
    public final String routeId;

    public HomeKit(int stops) throws Exception {
        AndroidKeyStoreProvider.install();
        TestNetwork.online();
        // See freshPermissionRequests: the map asks for permissions when it starts.
        freshPermissionRequests();
        // Port 0 lets the system pick a free port, which server.port() then reports.
        server = StubServer.start(0);
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.port() + "/");
        Application app = ApplicationProvider.getApplicationContext();
        component = new AppComponent(new ContextModule(5), new AppModule(), new DatabaseMigrations(), app, null);
        AuthRepositoryImpl auth = (AuthRepositoryImpl) component.authRepositoryProvider.get();
        // Each cast assumes a Resource.Success; an error result fails the set-up here with a
        // ClassCastException.
        prefs().saveAuthCredentials((IAuthCredentials) ((Resource.Success<?>) await(c -> auth.getSavedCredentials(c))).getData());
        await(c -> auth.signUp(new SignUpRequest("Driver", "home@example.com", PHONE, "Secret123!"), c));
        // The third argument is "no"; the credentials this returns replace the ones saved above.
        Resource.Success<?> credentials = (Resource.Success<?>) await(c -> auth.signIn(PHONE, "Secret123!", "no", c));
        prefs().saveAuthCredentials((IAuthCredentials) credentials.getData());
        UserRepository users = (UserRepository) component.userRepositoryProvider.get();
        // Saved before the route is built, because setUserId reads the id back through loadUser.
        prefs().saveUser((IUser) ((Resource.Success<?>) await(c -> users.getCurrentUser(c))).getData());

        RouteTable route = new RouteTable();
        // nanoTime keeps route names apart across kits in one run.
        route.setName("Round " + System.nanoTime());
        route.setUserId(prefs().loadUser().getId());
        RouteDao routes = (RouteDao) component.routeDaoProvider.get();
        // The id insertRoute returns, as a string, links the stops and the current route to this
        // row.
        routeId = String.valueOf(await(c -> routes.insertRoute(route, c)));
        for (int i = 1; i <= stops; i++) {
            PointTable stop = new PointTable();
            stop.setRouteID(routeId);
            stop.setAddress(i + " Cooper Lane, London");
            stop.setPostcode("EC1A 1BB");
            // Each stop moves 0.001 degrees per index: stop 1 sits at 51.521, -0.098, stop 2 at
            // 51.522, -0.097.
            stop.setLatitude(String.valueOf(51.52 + i / 1000.0));
            stop.setLongitude(String.valueOf(-0.099 + i / 1000.0));
            stop.setStatus(PointStatus.Open);
            stop.setType(PointType.Intermediate);
            stop.setPosition(i);
            // One insert per stop, its position matching i from 1.
            await(c -> points().insertPoints(new PointTable[]{stop}, c));
        }
        TempRouteUI current = new TempRouteUI();
        current.setSavedRouteId(routeId);
        current.setName(route.getName());
        // Set on the shared singleton, so it stays the current route after this kit until
        // replaced.
        TempRouteUISingleton.INSTANCE.setMTempRoute(current);
    }


    /**
     * Dexter keeps one request in flight in a static instance until its permission activity ends; Robolectric never
     * runs that activity, so a request left by an earlier test would refuse this test's (the map asks on start).
     */
    public static void freshPermissionRequests() throws Exception {
        // The field name must match Dexter's own; if it differs, getDeclaredField throws
        // NoSuchFieldException and the kit fails.
        java.lang.reflect.Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public void stop() {
        System.clearProperty("routeplanner.api.url");
        server.stop();
    }

    public UserPrefs prefs() {
        return (UserPrefs) component.userPrefsProvider.get();
    }

    public PointDao points() {
        return (PointDao) component.pointDaoProvider.get();
    }

    /**
     * Reads this route's stops back from Room by its id.
     */
    public PointTable[] stops() throws Exception {
        return (PointTable[]) await(c -> points().getPointsById(routeId, c));
    }

    /** HomeActivity opened on a drawer item, as ActivityNavigator opens it. */
    public static HomeActivity launch(int menuItemId) {
        // Built with the same intent factory the app uses, so the menu item travels as the
        // activity expects; setup() runs it through create, start and resume.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, HomeActivity.companion.createIntent(
                ApplicationProvider.getApplicationContext(), menuItemId)).setup().get();
        idle();
        return activity;
    }

    public static Fragment screen(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.aHomeContainer);
    }

    /**
     * The lambda hands runBlocking's continuation to the suspend call, so the Java caller blocks
     * until it resumes; results come back as Object for the caller to cast.
     */
    public static Object await(Function1<Continuation<Object>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    /**
     * Runs the main looper, its clock moving on with the wait so delayed main-thread work runs too, until the
     * condition holds (network and Room work run on other threads); fails after 20 s.
     */
    public static void until(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // A wall-clock limit of 20 seconds.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each turn moves the looper clock 20 ms, so a post delayed 300 ms runs after about 15
            // turns, and the sleep gives background threads real time meanwhile.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // One last idle runs whatever the final change posted to the main thread.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
