/*
 * Robolectric tests for the window drawn over other apps while a route is being navigated. Setup
 * builds a two-stop route fixture and turns the navigation widget preference on. It also registers
 * a maps activity that resolves https ACTION_VIEW intents, so starting navigation has somewhere to
 * go. The navigateThenLeave helper starts navigation from the stop list and then pauses and stops
 * the activity. The tests read the static RouteOverlayHandler.overlay and count overlay-type
 * windows held by the shadow window manager.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.stop_list;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.presentation.route.RouteDetailsActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import app.network.RouteOverlayHandler;
import app.route.stoplist.RouteRunFixture;
import app.stop.list.StopListItem;
import floatingwindow.FloatingWindow;

/**
 * The floating window: after navigation starts to a stop, leaving the app shows that stop over
 * other apps (Delm8App's lifecycle callbacks), coming back hides it; without the overlay
 * permission nothing is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingWindowJobTest {
    /**
     * Package registered below as installed, with a ".Navigate" activity.
     */
    private static final String MAPS = "com.google.android.apps.maps";
    private RouteRunFixture run;

    @Before
    public void setUp() throws Exception {
        // Keeps only the first two fixture rows.
        run = new RouteRunFixture(Arrays.copyOf(RouteRunFixture.STOPS, 2));
        run.prefs.setNavigationWidgetEnabled(true);
        Application app = ApplicationProvider.getApplicationContext();
        // Without this component and its filter, an https ACTION_VIEW intent would resolve to no
        // activity.
        ComponentName maps = new ComponentName(MAPS, MAPS + ".Navigate");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, filter);
    }

    @After
    public void tearDown() {
        // overlay is static; clearing it keeps one test's window from being seen by the next.
        RouteOverlayHandler.overlay = null;
        run.stop();
    }

    /** Opens the stop list, starts navigation to the first stop and sends the app to the background. */
    private ActivityController<RouteDetailsActivity> navigateThenLeave() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("route.details.type", RouteDetailsType.List.name());
        // setup() drives the activity through create, start and resume.
        ActivityController<RouteDetailsActivity> controller = Robolectric.buildActivity(RouteDetailsActivity.class,
                RouteDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), bundle)).setup();
        // The List screen's StopListFragment is the activity's first fragment.
        StopListFragment fragment = (StopListFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        until(() -> fragment.getStopAdapter().getItemCount() > 0);
        fragment.startNavigation(((StopListItem.PointItem) fragment.getStopAdapter().items.get(0)).point);
        // The user's settings load on IO before the navigation app is started on main.
        Application app = ApplicationProvider.getApplicationContext();
        // peek does not consume the intent; it only confirms that navigation has been launched
        // before the app leaves.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Pausing and stopping the only activity puts the app in the background; the idle lets the
        // lifecycle callbacks run.
        controller.pause().stop();
        RouteRunFixture.idle();
        return controller;
    }

    /**
     * Counts the windows of type TYPE_APPLICATION_OVERLAY held by the shadow window manager.
     */
    private static int overlays() {
        Application app = ApplicationProvider.getApplicationContext();
        // The stopped activity's own window stays added; only windows drawn over other apps count.
        int count = 0;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theNextStopShowsWhileTheAppIsInTheBackground() throws Exception {
        // Grants the draw-over-other-apps permission through ShadowSettings.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<RouteDetailsActivity> controller = navigateThenLeave();
        // The handler keeps the window it created in its static field.
        FloatingWindow window = RouteOverlayHandler.overlay;
        assertTrue(window.isShowing);
        // The window shows the first stop's address exactly as the fixture stores it, and it is
        // the only overlay window.
        assertEquals("EC1A 1BB, 7 Mill Court, London", window.addressText.getText().toString());
        assertEquals(1, overlays());

        // Returning to the foreground hides the same window instance rather than removing the
        // reference.
        controller.start().resume();
        RouteRunFixture.idle();
        assertFalse(window.isShowing);
    }

    @Test
    public void withoutTheOverlayPermissionNothingIsShown() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        navigateThenLeave();
        // Passes whether no window was created or one exists but is not showing.
        assertFalse(RouteOverlayHandler.overlay != null && RouteOverlayHandler.overlay.isShowing);
        assertEquals(0, overlays());
    }
}
