/*
 * Sets up each route-building test. It starts a server on a free port, builds the app's
 * AppComponent, and signs a fixed user up and in through the component's own repositories.
 * Credentials and user are saved into the component's prefs. An empty route is inserted into Room
 * for that user and made the current route in TempRouteUISingleton. Tests then open
 * RouteDetailsActivity on one screen with open, read stored stops with stops, and call stop
 * afterwards. The static helpers await, idle and row are shared by the tests of this package.
 */
package com.zalrilia.routeplanner.presentation.route;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import com.zalrilia.routeplanner.TestNetwork;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUISingleton;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.zalrilia.routeplanner.localservices.tables.RouteTable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
 * Set-up of the route-building tests: the stand-in server, a signed-in user (trial package), an
 * empty saved route taken as the current route, and RouteDetailsActivity opened on one screen.
 */
final class RouteBuild {
    static final String PHONE = "+447700900456";
    static final String PASSWORD = "Secret123!";

    final StubServer server;
    final AppComponent component;
    /**
     * The Room id of the route inserted in the constructor, kept as a string because stops and the
     * current route refer to it that way.
     */
    final String routeId;

    RouteBuild() throws Exception {
        AndroidKeyStoreProvider.install();
        server = StubServer.start(0);
        // The property is set before the AppComponent is built, so the component reads this
        // server's address.
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.port() + "/");
        Application app = ApplicationProvider.getApplicationContext();
        TestNetwork.online();
        component = new AppComponent(new ContextModule(5), new AppModule(), new DatabaseMigrations(), app, null);
        AuthRepositoryImpl auth = (AuthRepositoryImpl) component.authRepositoryProvider.get();
        // Credentials the auth repository already holds are saved into prefs before the account is
        // signed up.
        prefs().saveAuthCredentials((IAuthCredentials) ((Resource.Success<?>) await(c -> auth.getSavedCredentials(c))).getData());
        await(c -> auth.signUp(new SignUpRequest("Driver", "builder@example.com", PHONE, PASSWORD), c));
        // The cast to Resource.Success fails with a ClassCastException when sign-in returns any
        // other Resource, stopping the set-up there.
        Resource.Success<?> credentials = (Resource.Success<?>) await(c -> auth.signIn(PHONE, PASSWORD, "no", c));
        prefs().saveAuthCredentials((IAuthCredentials) credentials.getData());
        UserRepository users = (UserRepository) component.userRepositoryProvider.get();
        Resource.Success<?> user = (Resource.Success<?>) await(c -> users.getCurrentUser(c));
        // The saved user supplies the id the new route is stored under.
        prefs().saveUser((IUser) user.getData());

        RouteTable route = new RouteTable();
        // The nanoTime suffix makes the name differ from run to run.
        route.setName("Round " + System.nanoTime());
        route.setUserId(prefs().loadUser().getId());
        // insertRoute gives back the new row id as a Long.
        long id = (Long) await(c -> routes().insertRoute(route, c));
        routeId = String.valueOf(id);
        TempRouteUI current = new TempRouteUI();
        current.setSavedRouteId(routeId);
        current.setName(route.getName());
        // The current route is app-wide; screens opened later read it, and storeStop sets its
        // points.
        TempRouteUISingleton.INSTANCE.setMTempRoute(current);
    }

    void stop() {
        // The property is cleared before the server stops, as ProfileKit does.
        System.clearProperty("routeplanner.api.url");
        server.stop();
    }

    /**
     * Unlike ProfileKit.data, no Success check happens here; callers cast the result themselves.
     */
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

    PointTable[] stops() throws Exception {
        // The stops of this route, in the order getPointsById returns them.
        return (PointTable[]) await(c -> points().getPointsById(routeId, c));
    }

    /** RouteDetailsActivity on the given screen; extra holds the screen's other bundle entries. */
    static ActivityController<RouteDetailsActivity> open(RouteDetailsType type, Bundle extra) {
        // A given extra bundle is changed in place, since the type is put into it.
        Bundle bundle = extra == null ? new Bundle() : extra;
        // The screen type travels as the enum's name under this key.
        bundle.putString("route.details.type", type.name());
        ActivityController<RouteDetailsActivity> controller = Robolectric.buildActivity(RouteDetailsActivity.class,
                RouteDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), bundle)).setup();
        idle();
        return controller;
    }

    static Fragment screen(ActivityController<RouteDetailsActivity> controller) {
        // The first fragment the activity's manager lists is taken as the screen the type chose.
        return controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    /** The row a shown list lays out at this position, once its frame has run (until moves the clock on for it). */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        // Both conditions are needed: the list must be on screen and must have laid out a holder
        // for that position.
        until(() -> list.isShown() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted UI work finishes before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
