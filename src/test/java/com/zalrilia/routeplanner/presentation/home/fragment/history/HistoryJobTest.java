/*
 * Exercises the saved-routes screen end to end under Robolectric. Routes, stops and favourites are
 * written straight into Room through the DAOs of a real AppComponent, the screen is opened in
 * RouteDetailsActivity, and the test acts through its rows, menus, dialogs and touch events before
 * reading Room or the server back. Each test starts its own StubServer, points the API URL
 * property at it, then signs up and signs in one user, so the rows the helpers write carry that
 * user's id. Suspend DAO and repository calls run blocking through await, while idle, frame and
 * until drive the main looper so fragment work and dialogs settle.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.TestNetwork;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.localservices.AppDatabase;
import com.zalrilia.routeplanner.localservices.tables.FavouritesTable;
import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.zalrilia.routeplanner.localservices.tables.RouteTable;
import com.zalrilia.routeplanner.presentation.dialog.duplicate_route.DialogDuplicateRoute;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;
import com.zalrilia.routeplanner.presentation.home.HomeKit;
import com.zalrilia.routeplanner.presentation.home.fragment.profile.MyProfileFragment;
import com.zalrilia.routeplanner.presentation.profile.ProfileActivity;
import com.zalrilia.routeplanner.presentation.route.RouteDetailsActivity;
import com.zalrilia.routeplanner.presentation.route.fragment.create.CreateNewRouteFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.coroutines.ContextModule;
import app.data.resource.Resource;
import app.di2.AppComponent;
import app.local.dao.FavouritesDao;
import app.local.dao.PointDao;
import app.local.dao.RouteDao;
import app.local.model.Favourite;
import app.prefs.UserPrefs;
import app.providers.DatabaseMigrations;
import app.user.UserRepository;
import databinding.FragmentCreateNewRouteBinding;
import databinding.FragmentMyProfileBinding;
import databinding.FragmentSavedRoutesBinding;
import auth2.AuthRepositoryImpl;
import keystore.AndroidKeyStoreProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import module.AppModule;
import route.RouteListViewModel;
import server.StubServer;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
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
    /**
     * The same number is used for sign-up and sign-in, and is the key StubServer.setPackage takes
     * when a test changes the plan.
     */
    private static final String PHONE = "+447700900155";
    /**
     * Started fresh in setUp and stopped in tearDown, so no server state carries over between
     * tests.
     */
    private StubServer server;
    /**
     * Built in setUp; prefs, DAOs, repositories and use cases below all come from its providers,
     * so they share one database and one set of preferences.
     */
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        // Port 0 lets the server take a free port; the URL on the next line uses the port it
        // actually got.
        server = StubServer.start(0);
        // Set before the component is built; tearDown clears it so a later test does not inherit
        // this port.
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.port() + "/");
        Application app = ApplicationProvider.getApplicationContext();
        component = new AppComponent(new ContextModule(5), new AppModule(), new DatabaseMigrations(), app, null);
        TestNetwork.online();
        AuthRepositoryImpl auth = (AuthRepositoryImpl) component.authRepositoryProvider.get();
        // The saved credentials are stored in prefs before any auth call; the cast chain expects a
        // Resource.Success and throws ClassCastException on any other result.
        prefs().saveAuthCredentials((IAuthCredentials) ((Resource.Success<?>) await(c -> auth.getSavedCredentials(c))).getData());
        // On a fresh server no other device is signed in yet, so the sign-in that follows passes
        // "no".
        await(c -> auth.signUp(new SignUpRequest("Driver", "driver@example.com", PHONE, "Secret123!"), c));
        signIn("no");
    }

    /** Signs in; "yes" signs out the other devices (the server refuses a second device otherwise). */
    private void signIn(String logoutOthers) throws Exception {
        AuthRepositoryImpl auth = (AuthRepositoryImpl) component.authRepositoryProvider.get();
        // A failed sign-in shows up as a ClassCastException here rather than as an assertion.
        Resource.Success<?> credentials = (Resource.Success<?>) await(c -> auth.signIn(PHONE, "Secret123!", logoutOthers, c));
        // Credentials go into prefs before the current user is fetched, and userId() later reads
        // the user saved here, so this order matters.
        prefs().setCredentials((IAuthCredentials) credentials.getData());
        UserRepository users = (UserRepository) component.userRepositoryProvider.get();
        prefs().saveUser((IUser) ((Resource.Success<?>) await(c -> users.getCurrentUser(c))).getData());
    }

    @After
    public void tearDown() {
        // Cleared first so the property never points at a stopped server.
        System.clearProperty("routeplanner.api.url");
        server.stop();
    }

    @Test
    public void savedRoutesAreListedSearchedDuplicatedAndDeleted() throws Exception {
        // Only this route's id is kept, because the delete step checks Room by id for this route
        // alone.
        String home = save("Home loop", "7 Mill Court, London", "1 Cooper Lane, London");
        save("Depot run", "1 Canal Walk, Manchester");
        HistoryRoutesFragment fragment = open();
        // rows reads the laid-out list, so the wait ends only once both rows are bound; the
        // comparison uses sets because row order is not asserted.
        until(() -> rows(fragment).size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("Home loop", "Depot run")), new HashSet<>(rows(fragment)));

        // The search key on the keyboard searches by name.
        TextInputEditText search = ((FragmentSavedRoutesBinding) fragment.viewBinding).fSavedRoutesSearchView.viewBinding.input;
        search.setText("loop");
        // The text alone does not filter the list; dispatching IME_ACTION_SEARCH on the field is
        // what triggers the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> rows(fragment).equals(Arrays.asList("Home loop")));
        assertEquals(Arrays.asList("Home loop"), rows(fragment));

        // The row's menu: Duplicate, Yes, keep the proposed name: the copy and its stops are stored and listed.
        rowMenu(fragment, "Home loop", R.id.menu_duplicate_route);
        // The positive button of the first AlertDialog answers Yes, which brings up the naming
        // dialog that is looked up by tag next.
        alertButton(DialogInterface.BUTTON_POSITIVE);
        DialogDuplicateRoute naming = (DialogDuplicateRoute) fragment.getParentFragmentManager().findFragmentByTag("DialogDuplicateRoute");
        // Accepts the proposed name unchanged, which the wait below expects to be the route's name
        // followed by "_COPY".
        naming.binding.psButtonInputButton.performClick();
        // Waits for both the row and its 2 stops, since the route row and its points may be stored
        // at different moments.
        until(() -> rows(fragment).contains("Home loop_COPY") && stopsOf("Home loop_COPY") == 2);
        assertEquals(2, stopsOf("Home loop_COPY"));

        // The row's menu: Delete, confirm: the route and its stops leave Room and the list.
        rowMenu(fragment, "Home loop", R.id.menu_delete_route);
        alertButton(DialogInterface.BUTTON_POSITIVE);
        // Each check runs the DAO lookup blocking through await, so the loop ends only when Room
        // no longer has the route and the row is gone.
        until(() -> await(c -> routes().getRoute(home, c)) == null && !rows(fragment).contains("Home loop"));
        assertNull(await(c -> routes().getRoute(home, c)));
        // Stops are looked up by the deleted route's id; an empty array shows they were removed
        // along with the route.
        assertEquals(0, ((PointTable[]) await(c -> points().getPointsById(home, c))).length);
        // The search field still holds "loop", which the copy's name also contains, so the copy
        // stays listed.
        assertEquals(Arrays.asList("Home loop_COPY"), rows(fragment));
    }

    @Test
    public void aFavouriteIsListedAndDeleted() throws Exception {
        FavouritesTable favourite = new FavouritesTable();
        favourite.setFavouritesDetails(new Favourite(userId(), "7 Mill Court, London", "EC1A 1BB", "51.5208",
                "-0.0995", "2026-01-01 10:00:00", "2026-01-01 10:00:00"));
        // The favourite is inserted directly for the signed-in user, so the screen has one to show
        // as soon as it opens.
        await(c -> favourites().insertFavourites(new FavouritesTable[] {favourite}, c));
        HistoryRoutesFragment fragment = open();
        RecyclerView list = ((FragmentSavedRoutesBinding) fragment.viewBinding).fFavouriteRv;
        ((FragmentSavedRoutesBinding) fragment.viewBinding).dnrFavouriteBtn.performClick();
        until(() -> laidOut(list) == 1);
        assertEquals(1, laidOut(list));

        // Swiping the row left reveals the trash drawn at its right end; a tap on the trash, then Delete.
        list.requestLayout(); // laidOut measured the list 1080 wide; the window lays it out as the screen shows it
        // Lets the window's own layout pass run after the layout request.
        idle();
        View row = list.getChildAt(0);
        // y is the row's vertical middle and end is 5 px inside its right edge, where the trash is
        // drawn once the row is swiped.
        float y = row.getTop() + row.getHeight() / 2f, end = row.getRight() - 5;
        // A short drag, let go before the trash's width, closes again: a tap where the trash would be asks nothing.
        drag(list, end, end - 40, 10, y);
        // Lands on the same x where the trash would be after a full swipe.
        tap(list, end, y);
        idle();
        // The absence of any dialog shows that the tap asked nothing.
        assertNull(ShadowDialog.getLatestDialog());

        // end / 2 is about half the list's width and the steps are 50 px, so this drag goes far
        // past the trash's width and the row stays open.
        drag(list, end, end / 2, 50, y);
        tap(list, end, y);
        alertButton(DialogInterface.BUTTON_POSITIVE);
        until(() -> laidOut(list) == 0);
        // Room has no favourites left for the user, checked apart from what the list shows.
        assertEquals(0, ((FavouritesTable[]) await(c -> favourites().getFavourites(userId(), c))).length);
        assertEquals(0, laidOut(list));
    }

    /** Upload on one device; on a new one (empty Room, signed in again): My profile, Download routes, Download. */
    @Test
    public void routesUploadedOnOneDeviceAreRestoredFromMyProfileOnANewOne() throws Exception {
        save("Home loop", "7 Mill Court, London", "1 Cooper Lane, London");
        HistoryRoutesFragment saved = open();
        // Upload is started from the screen's menu and confirmed in its dialog.
        syncFromMenu(saved, R.id.btn_upload_route);
        until(() -> serverRoutes().size() == 1);
        // The server list holds only the uploaded route, so index 0 is that route.
        assertEquals("Home loop", ((IRoute) serverRoutes().get(0)).getName());

        // clearAllTables is run on a separate thread and joined, because Room refuses it on the
        // main thread; after join Room is empty.
        Thread wipe = new Thread(((AppDatabase) component.databaseProvider.get())::clearAllTables);
        wipe.start();
        wipe.join();
        // After the wipe, signing in with "yes" acts as the new device, and it also saves the user
        // again so userId() works.
        signIn("yes");
        HomeActivity home = HomeKit.launch(R.id.menuMyProfile);
        ((FragmentMyProfileBinding) ((MyProfileFragment) HomeKit.screen(home)).viewBinding).fMpRestoreRoutesLlc.performClick();
        idle();
        // getNextStartedActivity also removes the intent from the shadow's queue.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        // ProfileActivity hosts the same HistoryRoutesFragment in its container, so the same menu
        // helper starts the download.
        syncFromMenu((HistoryRoutesFragment) profile.getSupportFragmentManager().findFragmentById(R.id.aProfileContainer),
                R.id.btn_download_route);
        // Waits on the stop count, not the route row, because the route may be stored before its
        // points are.
        until(() -> stopsOf("Home loop") == 2);
        // The route is looked up by name, since its id after the restore need not match the
        // uploaded one.
        RouteTable restored = (RouteTable) await(c -> routes().getRouteByName(userId(), "Home loop", c));
        PointTable[] stops = (PointTable[]) await(c -> points().getPointsById(String.valueOf(restored.getId()), c));
        assertEquals(2, stops.length);
        // Asserts that the first stop's address is the first address given to save.
        assertEquals("7 Mill Court, London", stops[0].getAddress());
    }

    @Test
    public void uploadIsRefusedWhenUnpaid() throws Exception {
        save("Home loop", "7 Mill Court, London");
        // Changes the plan StubServer reports for this phone after the route is saved and before
        // the upload is asked for.
        StubServer.setPackage(PHONE, "trial", "expired", true);
        syncFromMenu(open(), R.id.btn_upload_route);
        // Waits until the latest dialog holds the message view, since other dialogs shown earlier
        // have none.
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dSrMessageTv) != null);
        TextView refusal = ShadowDialog.getLatestDialog().findViewById(R.id.dSrMessageTv);
        assertEquals("A subscription is required to upload routes.", refusal.getText().toString());
        // The refusal left nothing on the server.
        assertEquals(0, serverRoutes().size());
    }

    /** Share from a row's menu; the file opened on the phone opens the create-route screen with the route's name. */
    @Test
    public void aSharedRouteFileIsImportedBackAsANewRoute() throws Exception {
        save("Home loop", "7 Mill Court, London", "1 Cooper Lane, London");
        HistoryRoutesFragment saved = open();
        until(() -> rows(saved).size() == 1);
        rowMenu(saved, "Home loop", R.id.menu_share_route);
        // Waits on peek, which leaves the intent queued so it can be taken on the next line.
        until(() -> shadowOf(saved.requireActivity()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(saved.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Application app = ApplicationProvider.getApplicationContext();
        // Sharing writes the route to a file under the app's files dir in "Logs", named after the
        // route with the .routekit extension.
        File file = new File(new File(app.getFilesDir(), "Logs"), "Home loop.routekit");
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("#RouteKit PRO Route Data\n"));

        HomeKit.freshPermissionRequests();
        // HomeActivity opens on the home tab with the file's Uri as its data, as though the file
        // was opened on the phone.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.companion.createIntent(app, R.id.menuHome)
                .setData(Uri.fromFile(file))).setup().get();
        // One-element array so the lambda can keep the intent it found, as a lambda cannot assign
        // a local variable.
        Intent[] opened = new Intent[1];
        until(() -> (opened[0] = createRouteAsked(home)) != null);
        Intent asked = opened[0];
        RouteDetailsActivity create = Robolectric.buildActivity(RouteDetailsActivity.class, asked).setup().get();
        FragmentCreateNewRouteBinding naming = (FragmentCreateNewRouteBinding) ((CreateNewRouteFragment) create
                .getSupportFragmentManager().findFragmentById(R.id.aContainer)).viewBinding;
        TextView name = naming.fCreateRouteNameEt;
        // contentEquals compares the CharSequence from getText without building a String.
        until(() -> "Home loop".contentEquals(name.getText()));
        assertEquals("Home loop", name.getText().toString());

        // That name is taken here: the user names the copy and creates it; the map imports it with its stops.
        name.setText("Imported");
        idle();
        naming.fCreateRouteBtn.performClick();
        // Finishing means the screen set its result, which is passed to HomeActivity by hand so
        // the map goes on to import the route.
        until(create::isFinishing);
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        until(() -> stopsOf("Imported") == 2);
        assertEquals(2, stopsOf("Imported"));
    }

    /** The create-route screen the map asked for (the map asks for permissions too). */
    private static Intent createRouteAsked(HomeActivity home) {
        // Each getNextStartedActivityForResult call removes one queued intent, so permission
        // requests and other intents are dropped while searching.
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(home).getNextStartedActivityForResult()) != null) {
            // An implicit intent has no component, which is mapped to null so the comparison fails
            // instead of throwing.
            if (RouteDetailsActivity.class.getName().equals(next.intent.getComponent() == null ? null : next.intent.getComponent().getClassName())) {
                return next.intent;
            }
        }
        // Nothing matched yet; until calls again, and intents already dropped are not seen a
        // second time.
        return null;
    }

    /** Names of the route rows laid out on screen. */
    private static List<String> rows(HistoryRoutesFragment fragment) {
        // Only the routes list is read, not the favourites list.
        RecyclerView list = ((FragmentSavedRoutesBinding) fragment.viewBinding).fSavedRoutesSearchRv;
        List<String> names = new ArrayList<>();
        // laidOut is called on every pass, so each check measures and lays the list out again; a
        // hidden list yields an empty name list.
        for (int i = 0; i < laidOut(list); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.liRouteNameTv)).getText().toString());
        }
        return names;
    }

    /** Lays the list out as the screen does and counts its rows (none while it is hidden). */
    private static int laidOut(RecyclerView list) {
        // Width is exactly 1080; a height spec of 0 is UNSPECIFIED, so the list measures to the
        // height its rows need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        // The height is never below 1920; for example, a measured height of 600 is laid out as
        // 1920, so short lists still get a full screen to fill.
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1920));
        return list.isShown() ? list.getChildCount() : 0;
    }

    /** Opens the named row's options menu and picks the item. */
    private static void rowMenu(HistoryRoutesFragment fragment, String route, int item) {
        RecyclerView list = ((FragmentSavedRoutesBinding) fragment.viewBinding).fSavedRoutesSearchRv;
        // A name not on screen gives -1, getChildAt then returns null, and the click throws
        // NullPointerException.
        int row = rows(fragment).indexOf(route);
        list.getChildAt(row).findViewById(R.id.imgOptions).performClick();
        // The latest popup is the one just opened by the options icon, and the item's action is
        // run directly.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** A leftward drag along y from one x to another in steps, let go there, then the frames of the row settling (about 0.5 s). */
    private static void drag(RecyclerView list, float from, float to, float step, float y) {
        // Every event of the gesture shares this down time, as one gesture requires.
        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, from, y);
        // Moves are sent while x is above to; for example, end to end - 40 in steps of 10 sends
        // moves at end, end - 10, end - 20 and end - 30, then the release at end - 40.
        for (float x = from; x > to; x -= step) {
            touch(list, down, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(list, down, MotionEvent.ACTION_UP, to, y);
        // 30 frames of 16 ms advance the clock by 480 ms, giving the row time to settle open or
        // closed.
        for (int frames = 0; frames < 30; frames++) {
            frame(list);
        }
    }

    /** A tap on the list at (x, y). */
    private static void tap(RecyclerView list, float x, float y) {
        long down = SystemClock.uptimeMillis();
        // Down and up come at the same point with one frame between them, so no movement is seen.
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        touch(list, down, MotionEvent.ACTION_UP, x, y);
    }

    /** One touch on the list at (x, y), then a frame. */
    private static void touch(RecyclerView list, long downTime, int action, float x, float y) {
        // The event uses a meta state of 0 and is recycled after dispatch; the list must not keep
        // it.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
        frame(list);
    }

    /** A frame: the clock moves on 16 ms (animations step) and the list draws. */
    private static void frame(RecyclerView list) {
        // The paused main looper's clock moves 16 ms and runs every task due by then, which steps
        // running animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // The list is drawn into a throwaway bitmap of its own size; createBitmap throws on a zero
        // width or height, so the list must already be laid out.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void alertButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /** The screen's Upload or Download menu item, then the dialog's Upload or Download button. */
    private static void syncFromMenu(HistoryRoutesFragment fragment, int item) {
        // Clicks the item on the activity's options menu; the idle lets the confirmation dialog
        // show before its positive button is clicked.
        shadowOf(fragment.requireActivity()).clickMenuItem(item);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        idle();
    }

    /** The user's routes the server holds. */
    private List<?> serverRoutes() throws Exception {
        RouteListViewModel routes = (RouteListViewModel) component.routeListUseCaseProvider.get();
        // Only the entities of the page returned are counted; the cast chain expects a
        // Resource.Success.
        return ((IPaginationList<?>) ((Resource.Success<?>) await(routes::y1)).getData()).getEntities();
    }

    /** Stops stored for the user's route of that name; -1 without such a route. */
    private int stopsOf(String name) throws Exception {
        RouteTable route = (RouteTable) await(c -> routes().getRouteByName(userId(), name, c));
        // -1 tells a missing route apart from a route with 0 stops.
        return route == null ? -1 : ((PointTable[]) await(c -> points().getPointsById(String.valueOf(route.getId()), c))).length;
    }

    private HistoryRoutesFragment open() {
        Bundle bundle = new Bundle();
        // The details type is passed by its enum name, which selects the saved-routes screen.
        bundle.putString("route.details.type", RouteDetailsType.SavedRoutes.name());
        RouteDetailsActivity activity = Robolectric.buildActivity(RouteDetailsActivity.class,
                RouteDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), bundle))
                .setup().get();
        idle();
        // Takes the first fragment the activity's manager holds, expected to be
        // HistoryRoutesFragment after idle.
        return (HistoryRoutesFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Saves a route of the signed-in user with the given stops (positions 1..n) and gives its id. */
    private String save(String name, String... addresses) throws Exception {
        RouteTable route = new RouteTable();
        route.setName(name);
        route.setUserId(userId());
        route.setCreatedAt("2026-01-01 10:00:00");
        route.setUpdatedAt("2026-01-01 10:00:00");
        // insertRoute returns the new row id as a Long; the stops store it as a string in their
        // route id.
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
            // Positions start at 1, so two addresses get positions 1 and 2.
            rows[i].setPosition(i + 1);
        }
        await(c -> points().insertPoints(rows, c));
        // The id is returned as a string, the form the point lookups take.
        return String.valueOf(id);
    }

    private static Object await(Function1<Continuation<Object>, Object> call) throws Exception {
        // runBlocking runs on the calling thread; the lambda hands its continuation to the suspend
        // call, and the unchecked cast only changes the generic type.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    private static void idle() {
        // Runs every task queued on the main looper that is already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private UserPrefs prefs() {
        return (UserPrefs) component.userPrefsProvider.get();
    }

    private String userId() {
        // Reads the user saved by signIn.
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
