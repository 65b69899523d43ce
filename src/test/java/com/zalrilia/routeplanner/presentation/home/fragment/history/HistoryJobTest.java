package com.zalrilia.routeplanner.presentation.home.fragment.history;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;

import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.data.entity.presentation.route.ISyncRoute;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.localservices.tables.FavouritesTable;
import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.zalrilia.routeplanner.localservices.tables.RouteTable;
import com.zalrilia.routeplanner.presentation.route.RouteDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.coroutines.ContextModule;
import app.data.resource.Resource;
import app.di2.AppComponent;
import app.history.AddressSelectAction;
import app.history.FavouritesViewModel;
import app.history.HistoryRoutesViewModel;
import app.history.RouteSelectAction;
import app.history.SyncRoutesContinuation;
import app.history.UploadRoutesCoroutine;
import app.home.map.HomeMapViewModel;
import app.local.dao.FavouritesDao;
import app.local.dao.PointDao;
import app.local.dao.RouteDao;
import app.local.model.Favourite;
import app.prefs.UserPrefs;
import app.providers.DatabaseMigrations;
import app.route.viewmodel.CreateRouteCoroutine;
import app.route.viewmodel.ImportSharedRouteCoroutine;
import app.user.UserRepository;
import auth2.AuthRepositoryImpl;
import garvefen.UiState;
import home.HomeViewModel;
import home.ProcessReceivedRouteSuspend;
import keystore.AndroidKeyStoreProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import module.AppModule;
import route.RouteListViewModel;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Saved routes and favourites (RouteDetailsActivity(SavedRoutes) → HistoryRoutesFragment → Room),
 * cloud restore and upload through the stand-in server, and route files shared and imported back.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {
    private static final String PHONE = "+447700900155";
    private StubServer server;
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        server = StubServer.start(0);
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.port() + "/");
        Application app = ApplicationProvider.getApplicationContext();
        component = new AppComponent(new ContextModule(5), new AppModule(), new DatabaseMigrations(), app, null);
        AuthRepositoryImpl auth = (AuthRepositoryImpl) component.authRepositoryProvider.get();
        prefs().saveAuthCredentials((IAuthCredentials) ((Resource.Success<?>) await(c -> auth.getSavedCredentials(c))).getData());
        await(c -> auth.signUp(new SignUpRequest("Driver", "driver@example.com", PHONE, "Secret123!"), c));
        Resource.Success<?> credentials = (Resource.Success<?>) await(c -> auth.signIn(PHONE, "Secret123!", "no", c));
        prefs().saveAuthCredentials((IAuthCredentials) credentials.getData());
        UserRepository users = (UserRepository) component.userRepositoryProvider.get();
        prefs().saveUser((IUser) ((Resource.Success<?>) await(c -> users.getCurrentUser(c))).getData());
    }

    @After
    public void tearDown() {
        System.clearProperty("routeplanner.api.url");
        server.stop();
    }

    @Test
    public void savedRoutesAreListedSearchedAndDeleted() throws Exception {
        String home = save("Home loop", "7 Mill Court, London", "1 Cooper Lane, London");
        save("Depot run", "1 Canal Walk, Manchester");
        HistoryRoutesFragment fragment = open();
        settle(() -> fragment.routeAdapter.items.size() == 2);
        assertEquals(2, fragment.routeAdapter.items.size());

        HistoryRoutesViewModel viewModel = fragment.getRouteViewModel();
        viewModel.search(Editable.Factory.getInstance().newEditable("loop"));
        settle(() -> fragment.routeAdapter.items.size() == 1);
        assertEquals(1, fragment.routeAdapter.items.size());
        IRoute found = fragment.routeAdapter.items.get(0);
        assertEquals("Home loop", found.getName());
        assertEquals(2, found.getStopCounts());

        // No route matches: the list is empty and says so.
        viewModel.search(Editable.Factory.getInstance().newEditable("zzz"));
        settle(() -> fragment.routeAdapter.items.isEmpty());
        assertTrue(fragment.routeAdapter.items.isEmpty());

        // Confirming the delete dialog removes the route and its stops from Room.
        new RouteSelectAction(fragment, found).invoke();
        settle(() -> await(c -> routes().getRoute(home, c)) == null);
        assertNull(await(c -> routes().getRoute(home, c)));
        assertEquals(0, ((PointTable[]) await(c -> points().getPointsById(home, c))).length);
        assertEquals(1, ((RouteTable[]) await(c -> routes().getRoutesForUser(userId(), c))).length);
    }

    @Test
    public void aFavouriteIsListedAndDeleted() throws Exception {
        FavouritesTable favourite = new FavouritesTable();
        favourite.setFavouritesDetails(new Favourite(userId(), "7 Mill Court, London", "EC1A 1BB", "51.5208",
                "-0.0995", "2026-01-01 10:00:00", "2026-01-01 10:00:00"));
        await(c -> favourites().insertFavourites(new FavouritesTable[] {favourite}, c));
        HistoryRoutesFragment fragment = open();
        ((databinding.FragmentSavedRoutesBinding) fragment.viewBinding).dnrFavouriteBtn.performClick();
        settle(() -> fragment.getFavouriteAdapter().items.size() == 1);
        assertEquals(1, fragment.getFavouriteAdapter().items.size());

        new AddressSelectAction(fragment, (com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode) fragment.getFavouriteAdapter().items.get(0)).invoke();
        settle(() -> fragment.getFavouriteAdapter().items.isEmpty());
        assertEquals(0, ((FavouritesTable[]) await(c -> favourites().getFavourites(userId(), c))).length);
        assertTrue(fragment.getFavouriteAdapter().items.isEmpty());
    }

    @Test
    public void uploadPutsTheRoutesOnTheServerAndRestoreBringsThemBack() throws Exception {
        String id = save("Home loop", "7 Mill Court, London", "1 Cooper Lane, London");
        HistoryRoutesViewModel viewModel = viewModel(HistoryRoutesViewModel.class);
        await(c -> new UploadRoutesCoroutine(viewModel).invoke(null, c));
        idle();
        RouteListViewModel serverRoutes = (RouteListViewModel) component.routeListUseCaseProvider.get();
        IPaginationList<?> page = (IPaginationList<?>) ((Resource.Success<?>) await(serverRoutes::y1)).getData();
        assertEquals("Home loop", ((IRoute) page.getEntities().get(0)).getName());

        // A new device: the local route is gone, restore brings it and its stops back into Room.
        await(c -> routes().deleteRoute(id, c));
        await(c -> points().deleteByRouteId(id, c));
        await(c -> new SyncRoutesContinuation(viewModel).invoke(null, c));
        idle();
        RouteTable restored = (RouteTable) await(c -> routes().getRouteByName(userId(), "Home loop", c));
        PointTable[] stops = (PointTable[]) await(c -> points().getPointsById(String.valueOf(restored.getId()), c));
        assertEquals(2, stops.length);
        assertEquals("7 Mill Court, London", stops[0].getAddress());
    }

    @Test
    public void uploadIsRefusedWhenUnpaid() throws Exception {
        save("Home loop", "7 Mill Court, London");
        StubServer.setPackage(PHONE, "trial", "expired", true);
        HistoryRoutesViewModel viewModel = viewModel(HistoryRoutesViewModel.class);
        await(c -> new UploadRoutesCoroutine(viewModel).invoke(null, c));
        idle();
        UiState.ShowDialog shown = (UiState.ShowDialog) viewModel.dialogEvents.getValue();
        assertEquals(DialogEventType.UploadNotAllowedSubscribe, shown.event);
    }

    @Test
    public void aSharedRouteFileIsImportedBackAsANewRoute() throws Exception {
        String id = save("Home loop", "7 Mill Court, London", "1 Cooper Lane, London");
        viewModel(HistoryRoutesViewModel.class).shareRouteFile(id, "Home loop");
        Application app = ApplicationProvider.getApplicationContext();
        File file = new File(new File(app.getFilesDir(), "Logs"), "Home loop.routekit");
        settle(() -> file.length() > 0);
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("#RouteKit PRO Route Data\n"));

        HomeViewModel home = viewModel(HomeViewModel.class);
        await(c -> new ProcessReceivedRouteSuspend(home, Uri.fromFile(file)).invoke(null, c));
        idle();
        String received = home.mutableTitle.getValue();
        HomeMapViewModel map = viewModel(HomeMapViewModel.class);
        List<ISyncRoute> imported = new ArrayList<>();
        await(c -> new ImportSharedRouteCoroutine(map, received, route -> imported.add(route)).invoke(c));
        // As the screen's RenameRouteAction does: the route takes the name given, then is created.
        imported.get(0).setName("Imported");
        map.executeOnUI(new CreateRouteCoroutine(imported.get(0), map, "Imported", null));
        // The route row is stored before its stops, so wait for both.
        settle(() -> {
            RouteTable stored = (RouteTable) await(c -> routes().getRouteByName(userId(), "Imported", c));
            return stored != null && ((PointTable[]) await(c -> points().getPointsById(String.valueOf(stored.getId()), c))).length == 2;
        });
        RouteTable copy = (RouteTable) await(c -> routes().getRouteByName(userId(), "Imported", c));
        assertEquals(2, ((PointTable[]) await(c -> points().getPointsById(String.valueOf(copy.getId()), c))).length);
    }

    private HistoryRoutesFragment open() {
        Bundle bundle = new Bundle();
        bundle.putString("route.details.type", RouteDetailsType.SavedRoutes.name());
        RouteDetailsActivity activity = Robolectric.buildActivity(RouteDetailsActivity.class,
                RouteDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), bundle))
                .setup().get();
        idle();
        return (HistoryRoutesFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Saves a route of the signed-in user with the given stops (positions 1..n) and gives its id. */
    private String save(String name, String... addresses) throws Exception {
        RouteTable route = new RouteTable();
        route.setName(name);
        route.setUserId(userId());
        route.setCreatedAt("2026-01-01 10:00:00");
        route.setUpdatedAt("2026-01-01 10:00:00");
        long id = (Long) await(c -> routes().insertRoute(route, c));
        PointTable[] rows = new PointTable[addresses.length];
        for (int i = 0; i < addresses.length; i++) {
            rows[i] = new PointTable();
            rows[i].setRouteID(String.valueOf(id));
            rows[i].setAddress(addresses[i]);
            rows[i].setPostcode("EC1A 1BB");
            rows[i].setLatitude("51.5208");
            rows[i].setLongitude("-0.0995");
            rows[i].setColor("#ed292b");
            rows[i].setType(PointType.Intermediate);
            rows[i].setStatus(PointStatus.Open);
            rows[i].setPosition(i + 1);
        }
        await(c -> points().insertPoints(rows, c));
        return String.valueOf(id);
    }

    @SuppressWarnings("unchecked")
    private <T> T viewModel(Class<T> type) {
        return (T) component.viewModelFactory().create((Class) type);
    }

    private static Object await(Function1<Continuation<Object>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    /**
     * Runs the main looper until the condition holds or 10 s pass (Room and the network work on other threads, so
     * one idle does not see their results); the assertions that follow check the outcome.
     */
    private static void settle(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private UserPrefs prefs() {
        return (UserPrefs) component.userPrefsProvider.get();
    }

    private String userId() {
        return prefs().loadUser().getId();
    }

    private RouteDao routes() {
        return (RouteDao) component.routeDaoProvider.get();
    }

    private PointDao points() {
        return (PointDao) component.pointDaoProvider.get();
    }

    private FavouritesDao favourites() {
        return (FavouritesDao) component.favouritesDaoProvider.get();
    }
}
