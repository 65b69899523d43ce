/*
 * Drives the stop list view model's single-destination share for each navigation app choice and
 * checks what comes out. It checks the link and map posted to the share-results LiveData, the
 * ACTION_VIEW intent sent to an installed app's package, and the share-link LiveData used when the
 * chosen app is absent. Each test builds a RouteRunFixture with no stops, because the destination
 * is passed straight to the call. The chosen app is written into the stored user's settings before
 * each share call, and tearDown stops the fixture's server and clears its URL property.
 */
package app.route.stoplist;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.data.entity.presentation.route.ShareRouteData;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Navigating to a stop (BaseViewModel.shareSingleDestination): the chosen app's NavigationMap link,
 * ACTION_VIEW restricted to that app when it is installed, and the not-found path when it is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationLinkTest {
    /**
     * The destination coordinates; the expected links show them with six decimals, so 51.5208
     * becomes 51.520800 and -0.0995 becomes -0.099500.
     */
    private static final double LAT = 51.5208;
    private static final double LON = -0.0995;
    private RouteRunFixture run;
    private StopListViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // An empty stop array inserts no points, but the user is still signed in and a current
        // route row is still saved.
        run = new RouteRunFixture(new String[0][]);
        viewModel = run.viewModel();
    }

    @After
    public void tearDown() {
        // Runs after every test so the next fixture can set its own port in the system property.
        run.stop();
    }

    /**
     * The choice is saved first because the view model reads the navigation app from the stored
     * user. Address and postcode come from the fixture's first stop. In these tests a false last
     * argument leads to a posted link, and a true one leads to an app launch or a not-installed
     * report.
     */
    private void navigate(NavigationMap map, boolean sharing) throws Exception {
        run.chooseNavigationApp(map);
        viewModel.shareSingleDestination(LAT, LON, RouteRunFixture.STOPS[0][0], RouteRunFixture.STOPS[0][1], null, sharing);
    }

    @Test
    public void eachAppGetsItsOwnLink() throws Exception {
        // Collects every posted ShareRouteData; observeForever needs no lifecycle owner.
        List<ShareRouteData> shared = new ArrayList<>();
        viewModel.getGetShareResultsLive().observeForever(shared::add);
        // Each row pairs a NavigationMap constant name with the expected link. valueOf must match
        // a constant exactly, so a renamed constant fails with IllegalArgumentException. Google
        // appears twice, first with the pin setting at its default and then with it off.
        String[][] links = {
                {"Ways", "https://www.waze.com/ul?ll=51.520800,-0.099500&navigate=yes"},
                {"Garmin", "geo:51.520800,-0.099500"},
                {"Sygic", "com.sygic.aura://coordinate|-0.099500|51.520800|drive"},
                {"OSMAndroid", "geo:51.520800,-0.099500?q=51.520800,-0.099500(7 Mill Court, London)"},
                // Google with "drop pin on map" (on by default) shows the pin, otherwise it routes there.
                {"Google", "https://maps.google.com/maps?q=51.520800,-0.099500(7+Mill+Court%2C+London)&amp;zoom=15"},
                {"Google", "https://www.google.com/maps/dir/?api=1&destination=51.520800,-0.099500&travelmode=driving"},
        };
        // Becomes true after the first Google row, so only the second Google row runs with
        // drop-pin switched off.
        boolean pinned = false;
        for (String[] link : links) {
            int before = shared.size();
            // For the first Google row pinned is still false, so the preference stays as it is.
            // After pinned is set, the second Google row turns it off before navigating.
            if (link[0].equals("Google") && pinned) {
                run.prefs.setDropPinOnMap(false);
            }
            pinned |= link[0].equals("Google");
            navigate(NavigationMap.valueOf(link[0]), false);
            // The size taken before the call marks where this call's result lands, so
            // shared.get(before) reads this row's post and not an earlier one.
            until(() -> shared.size() > before);
            // The app name is the assertion message, so a failure names the row that broke.
            assertEquals(link[0], link[1], shared.get(before).getLink());
            assertEquals(NavigationMap.valueOf(link[0]), shared.get(before).getNavigationMap());
        }
    }

    @Test
    public void anInstalledAppIsOpenedAndAMissingOneIsReported() throws Exception {
        // An activity under the package plus an ACTION_VIEW https filter lets Robolectric's
        // package manager resolve a view intent limited to that package.
        Application app = ApplicationProvider.getApplicationContext();
        ComponentName waze = new ComponentName("com.waze", "com.waze.FreeMapAppActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(waze);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(waze, filter);
        // With sharing on and a resolvable app, an activity is started instead of a link being
        // posted; peek waits without consuming the intent.
        navigate(NavigationMap.Ways, true);
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the recorded intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The package check proves the intent is limited to the chosen app rather than going to
        // any handler of the link.
        assertEquals("com.waze", intent.getPackage());
        assertEquals("https://www.waze.com/ul?ll=51.520800,-0.099500&navigate=yes", intent.getDataString());

        // TomTom is not installed: the screen is told (to offer the store) with a Google Maps link.
        List<ShareRouteData> missing = new ArrayList<>();
        // TomTom has no registered activity, so the result arrives here. The link is the same
        // pinned map link the first test expects for its first Google row, while the map field
        // still names TomTom.
        viewModel.getGetShareLinkResultsLive().observeForever(missing::add);
        navigate(NavigationMap.TomTom, true);
        until(() -> !missing.isEmpty());
        assertEquals(NavigationMap.TomTom, missing.get(0).getNavigationMap());
        assertEquals("https://maps.google.com/maps?q=51.520800,-0.099500(7+Mill+Court%2C+London)&amp;zoom=15",
                missing.get(0).getLink());
    }
}
