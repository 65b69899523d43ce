/*
 * Builds a working route-running setup for Robolectric tests out of the app's own provider
 * classes. A StubServer is started on port 0 and its address goes into a system property;
 * preferences, an OkHttp client and Retrofit are made over it, along with a Room database and its
 * route and point DAOs. The constructor then signs up and signs in a user, stores the credentials
 * and profile in prefs, saves a route with the given stops and makes it the current temporary
 * route, so viewModel() comes after construction. Helpers read stored points back, change the
 * chosen navigation app, feed a location fix and run suspend calls blocking through await. stop()
 * undoes the property and stops the server.
 */
package app.route.stoplist;

import static org.robolectric.Shadows.shadowOf;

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

import javax.inject.Provider;

import app.auth.usecase.GetCredentialsUseCase;
import app.coroutines.ContextModule;
import app.data.resource.Resource;
import app.local.dao.PointDao;
import app.local.dao.RouteDao;
import app.location.LocationHolder;
import app.prefs.UserPrefs;
import app.providers.ApiServiceProvider;
import app.providers.DatabaseMigrations;
import app.providers.DatabaseProvider;
import app.providers.HttpClientProvider;
import app.providers.PreferencesProvider;
import app.providers.RouteApiProvider;
import app.route.data.FavouriteRepository;
import app.route.data.PointRepository;
import app.route.data.RouteRepository;
import app.route.sync.RouteSyncViewModel;
import app.user.UserRepository;
import auth2.AuthModuleProvider;
import auth2.AuthRepositoryImpl;
import authenticator.AppAuthenticator;
import keystore.AndroidKeyStoreProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import route.CreateRouteUseCase;
import route.RouteDetailViewModel;
import route.RouteOptimiseViewModel;
import route.RouteRepositoryViewModel;
import route.presentation.RouteSummaryViewModel;
import route.presentation.RouteViewModel;
import server.StubServer;

/**
 * The route-running set-up, wired with the app's own providers as AppComponent wires them: the
 * stand-in server, a signed-in user with a trial package, a saved route in Room that is the current
 * route, and the stop list's view model from its factory.
 */
public final class RouteRunFixture {
    /**
     * Used for both sign-up and sign-in, so the sign-in finds the account the sign-up created.
     */
    public static final String PHONE = "+447700900123";
    public static final String PASSWORD = "Secret123!";
    /** Stops as {address, postcode, latitude, longitude}. */
    public static final String[][] STOPS = {
            {"7 Mill Court, London", "EC1A 1BB", "51.5208", "-0.0995"},
            {"1 Canal Walk, Manchester", "M1 1AE", "53.4794", "-2.2453"},
            {"1 Cooper Lane, London", "EC1A 1BB", "51.5203", "-0.099"},
    };

    public final StubServer server;
    public final UserPrefs prefs;
    public final RouteDao routes;
    public final PointDao points;
    public final String routeId;
    /** The app's location holder, which the location service feeds and the view models read. */
    public final LocationHolder location = new LocationHolder();
    /**
     * Providers passed to the view model factory by index: 0 location, 1 application, 2 local
     * route repository, 3 point repository, 4 prefs, 5 the settings ServiceProvider's object, 6
     * the ApplicationProvider's object. viewModel() picks them by position, so reordering the
     * array changes what the factory receives.
     */
    private final Provider<Object>[] base;
    private final Retrofit retrofit;
    /**
     * Typed Object because DatabaseProvider.get returns Object; it is handed back to other
     * providers to obtain DAOs.
     */
    private final Object database;

    @SuppressWarnings("unchecked")
    public RouteRunFixture(String[][] stops) throws Exception {
        AndroidKeyStoreProvider.install();
        server = StubServer.start(0);
        // The URL embeds the port, so it can only be set once the server is running. It is set
        // before the HTTP and Retrofit providers are built.
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.port() + "/");
        Application app = ApplicationProvider.getApplicationContext();
        ContextModule context = new ContextModule(5);
        // The trailing integer picks which object a provider returns, and the casts depend on it;
        // a wrong index fails here with ClassCastException.
        prefs = (UserPrefs) new PreferencesProvider(context, () -> app, 1).get();
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) new HttpClientProvider(new app.network.AppModule(), () -> prefs, () -> new AppAuthenticator(prefs)).get();
        retrofit = (Retrofit) new AuthModuleProvider(new module.AppModule(), GsonConverterFactory::create, () -> client).get();
        DatabaseMigrations migrations = new DatabaseMigrations();
        // Index 0 yields the database, and index 1 of the same provider turns it into the route
        // DAO; the point DAO comes from another factory given the same database.
        database = new DatabaseProvider(migrations, () -> app, 0).get();
        routes = (RouteDao) new DatabaseProvider(migrations, () -> database, 1).get();
        points = (PointDao) new app.route.ServiceFactory(new app.di.DatabaseModule(), () -> database).get();
        base = new Provider[] {() -> location, () -> app, () -> new RouteRepository(routes, prefs),
                () -> new PointRepository(points), () -> prefs,
                () -> new app.settings.di.ServiceProvider(context, () -> app).get(),
                () -> new app.providers.ApplicationProvider(context, () -> app, 1).get()};
        // Must come before saveRoute, which reads the stored user's id for the route row.
        signIn();
        routeId = saveRoute(stops);
    }

    public void stop() {
        // Cleared before stopping so a later test does not inherit the URL of a server that is
        // gone.
        System.clearProperty("routeplanner.api.url");
        server.stop();
    }

    /**
     * Runs a Kotlin suspend function from Java by blocking. The lambda receives the coroutine's
     * continuation and passes it as the suspend call's last argument, and runBlocking returns that
     * call's result. Callers cast the result themselves, for example to Long for insertRoute or to
     * Resource for auth calls.
     */
    public static Object await(Function1<Continuation<Object>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    /**
     * A new AuthRepositoryImpl on every call, over the fixture's Retrofit and prefs.
     */
    private AuthRepositoryImpl auth() {
        return (AuthRepositoryImpl) new AuthModuleProvider(() -> (app.network.api.AuthApi) new ApiServiceProvider(
                new app.network.AppModule(), () -> retrofit, 0).get(), app.metadata.PhoneNumberUtil::new, () -> prefs).get();
    }

    private data.repository.RouteRepository remoteRoutes() {
        return (data.repository.RouteRepository) new app.route.ServiceFactory(() -> new RouteApiProvider(
                new app.network.AppModule(), () -> retrofit, 1).get(), () -> prefs).get();
    }

    private UserRepository users() {
        return (UserRepository) new app.missingaddress.UseCaseFactory(() -> new ApiServiceProvider(
                new app.network.AppModule(), () -> retrofit, 2).get(), () -> prefs, 1).get();
    }

    /**
     * The saved credentials are stored first. Then come sign-up, and sign-in with the same phone
     * and password, whose credentials are saved. Only then is the current user requested, through
     * a client built over those prefs, and the result is saved as the user.
     */
    private void signIn() throws Exception {
        AuthRepositoryImpl auth = auth();
        prefs.saveAuthCredentials((IAuthCredentials) ((Resource<?>) await(c -> auth.getSavedCredentials(c))).getData());
        await(c -> auth.signUp(new SignUpRequest("Driver", "driver@example.com", PHONE, PASSWORD), c));
        Resource<?> credentials = (Resource<?>) await(c -> auth.signIn(PHONE, PASSWORD, "no", c));
        prefs.saveAuthCredentials((IAuthCredentials) credentials.getData());
        UserRepository users = users();
        Resource<?> user = (Resource<?>) await(c -> users.getCurrentUser(c));
        prefs.saveUser((IUser) user.getData());
    }

    /** Saves the route and its stops (positions 1..n in the given order) and makes it current. */
    private String saveRoute(String[][] stops) throws Exception {
        RouteTable route = new RouteTable();
        // nanoTime keeps route names distinct between fixtures made in one run.
        route.setName("Round " + System.nanoTime());
        route.setUserId(prefs.loadUser().getId());
        // insertRoute answers the new row id as a Long; the points and the current route refer to
        // it as a string.
        long id = (Long) await(c -> routes.insertRoute(route, c));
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
            // Positions are 1-based in array order (three stops get 1, 2, 3), and storedOrder
            // sorts by them.
            row.setPosition(i + 1);
            rows.add(row);
        }
        await(c -> points.insertPoints(rows.toArray(new PointTable[0]), c));
        TempRouteUI current = new TempRouteUI();
        current.setSavedRouteId(String.valueOf(id));
        current.setName(route.getName());
        // Making this route the singleton's temp route makes it current for the view model built
        // afterwards; a later fixture replaces it.
        TempRouteUISingleton.INSTANCE.setMTempRoute(current);
        return String.valueOf(id);
    }

    /** The stop list's view model, built by its factory from the app's providers. */
    public StopListViewModel viewModel() {
        // Each call builds a new view model with fresh repositories over the same DAOs, prefs and
        // Retrofit.
        data.repository.RouteRepository remote = remoteRoutes();
        RouteRepository local = new RouteRepository(routes, prefs);
        PointRepository stored = new PointRepository(points);
        // The factory takes providers by position: base[1] (application) appears twice with
        // base[0] (location) between them, and the order must match the factory's parameter list.
        StopListViewModelFactory factory = new StopListViewModelFactory(
                () -> new RouteViewModel(remote), () -> new RouteSummaryViewModel(remote),
                () -> new RouteDetailViewModel(remote), () -> new RouteOptimiseViewModel(remote),
                () -> new CreateRouteUseCase(local, stored, prefs), () -> new RouteSyncViewModel(remote),
                () -> new RouteRepositoryViewModel(remote), (Provider) base[1], (Provider) base[0], (Provider) base[1],
                (Provider) base[2], (Provider) base[3], (Provider) base[4], (Provider) base[5], (Provider) base[6],
                () -> new GetCredentialsUseCase(auth()), () -> new user.GetUserViewModel(users()),
                () -> new FavouriteRepository((app.local.dao.FavouritesDao) new app.providers.DaoServiceProvider(
                        new app.di.DatabaseModule(), () -> database, 0).get(), prefs));
        return (StopListViewModel) factory.get();
    }

    /** The stored stops' addresses in position order. */
    public List<String> storedOrder() throws Exception {
        // The copy leaves the array from stored() unsorted.
        List<PointTable> list = new ArrayList<>(Arrays.asList(stored()));
        // Ascending by position; List.sort is stable, so equal positions keep the DAO's order.
        list.sort((a, b) -> Integer.compare(a.getPosition(), b.getPosition()));
        List<String> order = new ArrayList<>();
        for (PointTable row : list) {
            order.add(row.getAddress());
        }
        return order;
    }

    public PointTable[] stored() throws Exception {
        // Reads the rows for routeId straight from the DAO, so it shows what was written to Room
        // rather than the view model's in-memory list.
        return (PointTable[]) await(c -> points.getPointsById(routeId, c));
    }

    /** The user's chosen navigation app, kept in the stored user's settings. */
    public void chooseNavigationApp(NavigationMap map) {
        // The user and its settings are rebuilt with every field copied and only the navigation
        // map replaced, then saved. The cast assumes the stored user is a UserUI.
        UserUI u = (UserUI) prefs.loadUser();
        UserSettingUI s = u.getSettings();
        prefs.saveUser(new UserUI(u.get_id(), u.getId(), u.getPhone(), u.getEmail(), u.getName(), u.getRole(),
                u.getCreatedAt(), u.getUpdatedAt(), new UserSettingUI(s.get_id(), s.getId(), s.getMapType(),
                s.getStopColor(), s.getRouteType(), map, s.isHighlightNextStop()), u.getPaymentPackage()));
    }

    /** A fix of the user's position, as the location service hands it on. */
    public void locate(double lat, double lon) {
        Location fix = new Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // The holder is the instance given to the factory as base[0].
        location.setLocation(fix);
    }

    public static void idle() {
        // Runs the tasks queued on Robolectric's main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
