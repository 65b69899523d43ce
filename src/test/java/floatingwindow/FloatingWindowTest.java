/*
 * Runs a route through RouteRunFixture with a navigation app chosen and installs a FloatingWindow
 * as RouteOverlayHandler's static overlay. Each test sets the overlay permission through
 * ShadowSettings, shares the first stop, and waits until an activity start is recorded. It then
 * checks the window's flags and the number of views the shadow window manager holds. The overlay
 * is set in setUp and cleared in tearDown, so one test's window never stays behind for the next.
 */
package floatingwindow;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.data.entity.presentation.route.ShareRouteData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.network.RouteOverlayHandler;
import app.route.stoplist.RouteRunFixture;
import app.route.stoplist.StopListViewModel;

/**
 * The floating window over other apps: navigation handed to the chosen app puts the stop in the
 * window (RouteOverlayHandler.showRouteStop), shown only with the overlay permission.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatingWindowTest {
    private RouteRunFixture run;
    private FloatingWindow window;

    @Before
    public void setUp() throws Exception {
        // Built with an empty array of rows; the stop shared later is read from
        // RouteRunFixture.STOPS instead.
        run = new RouteRunFixture(new String[0][]);
        Application app = ApplicationProvider.getApplicationContext();
        ComponentName maps = new ComponentName("com.waze", "com.waze.FreeMapAppActivity");
        // The shadow package manager gets an activity whose filter takes ACTION_VIEW with the
        // DEFAULT category and the https scheme, so an https view intent resolves to it and its
        // start is recorded.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, filter);
        run.chooseNavigationApp(NavigationMap.Ways);
        // Every callback is empty: the tests read the window's fields and the window manager, not
        // these calls.
        window = new FloatingWindow(app, new FloatingWindowListener() {
            public void onNextStopInfo(ShareRouteData data) { }
            public void onStopArrived(ShareRouteData data) { }
            public void onExpand() { }
            public void onNextStop() { }
            public void onHomeClick(boolean collapse) { }
        });
        // A static field, so it must be reset in tearDown or the window would outlive this test.
        RouteOverlayHandler.overlay = window;
    }

    @After
    public void tearDown() {
        RouteOverlayHandler.overlay = null;
        run.stop();
    }

    private void navigateToFirstStop() throws Exception {
        StopListViewModel viewModel = run.viewModel();
        viewModel.shareSingleDestination(51.5208, -0.0995, RouteRunFixture.STOPS[0][0], RouteRunFixture.STOPS[0][1],
                null, true);
        Application app = ApplicationProvider.getApplicationContext();
        // Waits through HomeKit.until for the shadow application to record a started activity, the
        // handoff to the navigation app; peek leaves that intent queued.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
    }

    /**
     * Counts the views held by the shadow window manager behind the app's window service: 1 once
     * the floating window is added, 0 after it is removed.
     */
    private static int windows() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowWindowManagerImpl manager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return manager.getViews().size();
    }

    @Test
    public void theWindowShowsTheStopBeingDrivenTo() throws Exception {
        // Set before navigateToFirstStop, because the window is shown during that handoff.
        ShadowSettings.setCanDrawOverlays(true);
        navigateToFirstStop();
        assertTrue(window.isShowing);
        assertEquals(1, windows());
        // The first argument is the failure message, so a mismatch prints the address text
        // actually shown.
        assertTrue(window.addressText.getText().toString(), window.addressText.getText().toString().contains("EC1A 1BB"));

        // Back in the app the window goes, ready to come back when the app is left again.
        window.removeWindow(true);
        assertFalse(window.isShowing);
        assertTrue(window.isCollapsible);
        assertEquals(0, windows());
    }

    @Test
    public void withoutTheOverlayPermissionNoWindowIsShown() throws Exception {
        // Navigation still starts here, since navigateToFirstStop returns only after an activity
        // start, yet no view reaches the window manager.
        ShadowSettings.setCanDrawOverlays(false);
        navigateToFirstStop();
        assertFalse(window.isShowing);
        assertEquals(0, windows());
    }
}
