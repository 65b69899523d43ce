/*
 * Robolectric tests that open the stop list for a two-stop fixture and start navigation to the
 * first stop through its sheet and the one-stop-at-a-time prompt. They then check the intent sent
 * to the chosen app. One test lets the chosen app resolve and checks its link. The other makes the
 * unresolved app fail to start, then checks the directions link passed on through the error
 * dialog's share button.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.stop_list;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.common.type.RouteDetailsType;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.home.dialog.ManagePointBottomSheetDialog;
import com.zalrilia.routeplanner.presentation.route.RouteDetailsActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.route.stoplist.RouteRunFixture;
import app.stop.list.StopListItem;

/**
 * Navigating to a stop: the stop's sheet → BaseViewModel.shareSingleDestination → the chosen
 * app's NavigationMap link → ACTION_VIEW for that app.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobTest {
    private RouteRunFixture run;
    /**
     * Set by open(); the helpers below read it, so open() must run first.
     */
    private StopListFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Two stops are enough; only the first is navigated to.
        run = new RouteRunFixture(Arrays.copyOf(RouteRunFixture.STOPS, 2));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private void open() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("route.details.type", RouteDetailsType.List.name());
        fragment = (StopListFragment) Robolectric.buildActivity(RouteDetailsActivity.class,
                RouteDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), bundle))
                .setup().get().getSupportFragmentManager().getFragments().get(0);
        // The stops load asynchronously, so the test polls until the adapter has a row before
        // reading the first item.
        until(() -> fragment.getStopAdapter().getItemCount() > 0);
    }

    private IPoint firstStop() {
        return ((StopListItem.PointItem) fragment.getStopAdapter().items.get(0)).point;
    }

    /**
     * Unlike peekNextStartedActivity, this removes the intent from the shadow's queue.
     */
    private static Intent started() {
        Application app = ApplicationProvider.getApplicationContext();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The first stop's sheet: Navigate, then one stop at a time. */
    private void navigateToTheFirstStop() throws Exception {
        open();
        fragment.showPointDetailsDialog(firstStop());
        RouteRunFixture.idle();
        ManagePointBottomSheetDialog sheet = (ManagePointBottomSheetDialog)
                fragment.getParentFragmentManager().findFragmentByTag("ManagePointBottomSheetDialog");
        sheet.requireView().findViewById(com.zalrilia.routeplanner.R.id.dmpNavigateBtn).performClick();
        RouteRunFixture.idle();
        // The navigation prompt is on by default ("navigation.prompt"): navigate one stop at a time.
        ShadowDialog.getLatestDialog().findViewById(com.zalrilia.routeplanner.R.id.tvOneStopAtTime).performClick();
    }

    @Test
    public void navigateFromTheStopSheetOpensTheChosenApp() throws Exception {
        // With the Ways choice the link goes to package com.waze and carries the stop's
        // coordinates at six decimals with navigate=yes.
        run.chooseNavigationApp(NavigationMap.Ways);
        navigateToTheFirstStop();
        // The user's settings load on IO before the link goes out on main.
        Application app = ApplicationProvider.getApplicationContext();
        // The peek only waits; started() then takes the same intent off the queue.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.waze", intent.getPackage());
        assertEquals("https://www.waze.com/ul?ll=51.520800,-0.099500&navigate=yes", intent.getDataString());
    }

    @Test
    public void withTheChosenAppMissingItsDirectionsLinkIsOfferedToShare() throws Exception {
        run.chooseNavigationApp(NavigationMap.Google);
        run.prefs.setDropPinOnMap(false);
        Application app = ApplicationProvider.getApplicationContext();
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // missing Google Maps app takes the "not found" path.
        shadowOf(app).checkActivities(true);
        navigateToTheFirstStop();
        // Google Maps is not installed: the "not found" dialog's button shares the link instead.
        until(() -> fragment.getParentFragmentManager().findFragmentByTag("ErrorDialogFragment") != null);
        // Turned off again so the share intent can be started even though nothing resolves it
        // here.
        shadowOf(app).checkActivities(false);
        ((DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("ErrorDialogFragment"))
                .requireView().findViewById(com.zalrilia.routeplanner.R.id.dErrorButton).performClick();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The started intent is a chooser; the send intent it wraps sits in EXTRA_INTENT, and the
        // link is that intent's EXTRA_TEXT.
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=51.520800,-0.099500&travelmode=driving",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
