/*
 * Checks the home map's jobs against a real app setup: HomeKit seeds a signed-in user and a route
 * with a given number of stops, then HomeActivity is launched on the home tab and HomeMapFragment
 * is worked through its bindings, dialogs and map view. Results are read back from the map
 * renderer (markers, target, map type), the route's stops in Room, prefs, or the dialog events the
 * map view model posts. StubServer.setPackage changes the user's plan mid-test to show how stop
 * limits follow it. Every test creates a HomeKit, either through open or directly, because
 * tearDown stops it.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.internal.MapRenderer;
import com.google.android.gms.maps.model.LatLng;
import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.common.type.MapType;
import com.zalrilia.routeplanner.common.type.NavigationType;
import com.zalrilia.routeplanner.common.type.PointStatus;
import com.zalrilia.routeplanner.common.type.PointType;
import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.zalrilia.routeplanner.localservices.tables.PointTable;
import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;
import com.zalrilia.routeplanner.presentation.home.HomeKit;
import com.zalrilia.routeplanner.presentation.service.LocationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Locale;

import app.data.resource.Resource;
import app.home.map.HomeMapViewModel;
import app.prefs.ReviewPrefs;
import app.prefs.RouteModePrefs;
import app.user.UserRepository;
import databinding.DialogNewRouteBinding;
import databinding.FragmentHomeMapBinding;
import garvefen.UiState;
import server.StubServer;

/**
 * The home map's jobs through the app's component, view models, Room and the stand-in server: the current location
 * and the route's stops on the map, drop pin (and the free plan's stop limit), map type and travel profile, and the
 * postcode search bar.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMapJobTest {
    /**
     * Set by open or directly in a test; tearDown calls stop on it, so a test that never sets it
     * fails in tearDown.
     */
    private HomeKit kit;

    @After
    public void tearDown() {
        kit.stop();
    }

    private HomeMapFragment open(int stops) throws Exception {
        kit = new HomeKit(stops);
        HomeActivity activity = HomeKit.launch(R.id.menuHome);
        HomeMapFragment fragment = (HomeMapFragment) HomeKit.screen(activity);
        // Returns only once the map is ready, since map(...) and the later checks read googleMap.
        HomeKit.until(() -> fragment.googleMap != null);
        return fragment;
    }

    private static MapRenderer map(HomeMapFragment fragment) {
        // The renderer inside googleMap holds the markers, target, map type and view the tests
        // read.
        return (MapRenderer) fragment.googleMap.a;
    }

    private static void pick(DialogFragment dialog, int position) {
        // The map type dialog's list is dChooseMapTypeRv; any other dialog passed in is read as
        // the travel mode dialog.
        RecyclerView list = dialog.requireView().findViewById(
                dialog instanceof com.zalrilia.routeplanner.presentation.home.dialog.choose_map_type.ChooseMapTypeDialogFragment
                        ? R.id.dChooseMapTypeRv : R.id.dChooseTravelModeRv);
        // Measured unspecified and laid out at 1000 by 1000 so view holders exist for the picked
        // position; positions are enum ordinals.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        HomeKit.idle();
    }

    /** Drops a pin at the map's centre, which the geocoder places in the United Kingdom. */
    private static void dropPin(HomeMapFragment fragment, double lat, double lon) {
        Address address = new Address(Locale.UK);
        address.setCountryCode("GB");
        address.setLatitude(lat);
        address.setLongitude(lon);
        // The shadow geocoder answers any lookup with this single GB address, which places the pin
        // in the United Kingdom.
        shadowOf(fragment.getMapViewModel().getGeocoder()).setFromLocation(Collections.singletonList(address));
        // The pin is taken at the map's target, so setting the target picks where it drops.
        map(fragment).target = new LatLng(lat, lon);
        HomeMapFragment.requireBinding(fragment).fHomeDropPinDialog.okButton.performClick();
        HomeKit.idle();
    }

    /** Every dialog event the view model sent, in order (a progress event follows a dialog, so the last value is no witness). */
    private final java.util.List<Object> events = new java.util.ArrayList<>();

    /**
     * Scans every recorded event, so a dialog is still found after progress events follow it;
     * events only fill once a test observes dialogEvents.
     */
    private boolean shows(HomeMapViewModel viewModel, DialogEventType type) {
        for (Object event : events) {
            if (event instanceof UiState.ShowDialog && ((UiState.ShowDialog) event).event == type) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theMapShowsTheCurrentLocationAndTheRoutesStops() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Permissions, the GPS feature and a fresh fix are set up before the screen opens, so it
        // finds them when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5074);
        here.setLongitude(-0.1278);
        // The fix is stamped with the current time so it counts as recent.
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);

        HomeMapFragment fragment = open(3);
        // At least one marker per stop; ">=" allows for more markers on the map.
        HomeKit.until(() -> map(fragment).markers.size() >= 3);
        // The screen starts the location service, which hands the fix to the app's location holder.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records started services, so the service is built and started by hand
        // to pass the fix on.
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        HomeMapFragment.requireBinding(fragment).fHomeMyLocationIv.performClick();
        // A tolerance of 1e-6 is used; the longitude check adds 0.1278 because the target is at
        // -0.1278.
        HomeKit.until(() -> Math.abs(map(fragment).target.latitude - 51.5074) < 1e-6
                && Math.abs(map(fragment).target.longitude + 0.1278) < 1e-6);
    }

    @Test
    public void dropPinAddsAStopAndTheFreePlansStopLimitHolds() throws Exception {
        HomeMapFragment fragment = open(9);
        // observeForever records every event without a lifecycle owner, including those replaced
        // by later values.
        fragment.getMapViewModel().dialogEvents.observeForever(events::add);
        dropPin(fragment, 51.53, -0.1);
        // The route starts with 9 stops, so one dropped pin makes 10.
        HomeKit.until(() -> kit.stops().length == 10);
        // Index 9 is the tenth stop, the pin just dropped, named as the first dropped pin.
        assertEquals("Dropped pin 1", kit.stops()[9].getAddress());
        // The trial plan stops at 10: the next pin asks for a subscription and adds nothing.
        dropPin(fragment, 51.531, -0.101);
        HomeKit.until(() -> shows(fragment.getMapViewModel(), DialogEventType.MaxStopsReached));
        assertEquals(10, kit.stops().length);
        // On the Pro plan the same pin is added.
        StubServer.setPackage(HomeKit.PHONE, "pro", "active", false);
        dropPin(fragment, 51.531, -0.101);
        HomeKit.until(() -> kit.stops().length == 11);
        // An expired plan adds no stop at any count.
        StubServer.setPackage(HomeKit.PHONE, "pro", "active", true);
        // Cleared so that an earlier dialog cannot satisfy the wait below.
        events.clear();
        dropPin(fragment, 51.532, -0.102);
        HomeKit.until(() -> shows(fragment.getMapViewModel(), DialogEventType.MaxLocationSearchReached));
        assertEquals(11, kit.stops().length);
    }

    @Test
    public void mapTypeAndTravelProfileChangeAndPersist() throws Exception {
        HomeMapFragment fragment = open(0);
        FragmentHomeMapBinding binding = HomeMapFragment.requireBinding(fragment);
        binding.fHomeChangeMapTypeIv.performClick();
        HomeKit.idle();
        pick((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("ChooseMapTypeDialogFragment"),
                MapType.Satellite.ordinal());
        // Waits for the renderer's map type to take the value the Satellite pick sets, then checks
        // the choice was saved in the user's settings.
        HomeKit.until(() -> map(fragment).mapType == 4);
        assertEquals(MapType.Satellite, kit.prefs().loadUser().getSettings().getMapType());

        binding.fHomeChangeProfile.performClick();
        HomeKit.idle();
        pick((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("ChooseTravelProfileDialogFragment"),
                RendaRixMode.Bicycling.ordinal());
        assertEquals(RendaRixMode.Bicycling, kit.prefs().getRendaRixMode());

        // A new screen reads both back.
        HomeMapFragment again = (HomeMapFragment) HomeKit.screen(HomeKit.launch(R.id.menuHome));
        HomeKit.until(() -> again.googleMap != null && map(again).mapType == 4);
        assertEquals(RendaRixMode.Bicycling, kit.prefs().getRendaRixMode());
    }

    @Test
    public void singleDestinationIsStoredAndTheRoutePlannerTabLeadsBack() throws Exception {
        HomeMapFragment fragment = open(3);
        DialogNewRouteBinding sheet = HomeMapFragment.requireBinding(fragment).fHomeNewRouteDialog;
        // Reads the navigation mode straight from its prefs to see what the sheet stored.
        RouteModePrefs modes = new RouteModePrefs(ApplicationProvider.getApplicationContext());
        // Waits for the button to be both shown and enabled, since a click on a disabled button
        // does nothing.
        HomeKit.until(() -> sheet.dnrSingleDestinationBtn.isShown() && sheet.dnrSingleDestinationBtn.isEnabled());
        sheet.dnrSingleDestinationBtn.performClick();
        HomeKit.until(() -> !sheet.dnrPrimaryActionsLlc.isShown());
        assertEquals(NavigationType.SingleDestination, modes.getNavigationType());
        // The way back: the Route planner tab is on screen and enabled.
        assertTrue(sheet.dnrRoutePlannerBtn.isShown() && sheet.dnrRoutePlannerBtn.isEnabled());
        sheet.dnrRoutePlannerBtn.performClick();
        HomeKit.until(() -> sheet.dnrPrimaryActionsLlc.isShown());
        assertEquals(NavigationType.RoutePlanner, modes.getNavigationType());
    }

    @Test
    public void aPaidPlanUpdatedOverAWeekAgoIsAskedForAReview() throws Exception {
        kit = new HomeKit(0);
        // The plan's update time is 8 × 86,400,000 ms = 691,200,000 ms, eight days before now.
        StubServer.setPackage(HomeKit.PHONE, "basic", "active", false, System.currentTimeMillis() - 8 * 86_400_000L);
        // Signed in again: the app keeps the user and package the server answers (GET /api/users/me).
        UserRepository users = (UserRepository) kit.component.userRepositoryProvider.get();
        // The user fetched from the server, with that plan, is saved before the launch so the home
        // screen sees it.
        kit.prefs().saveUser((IUser) ((Resource.Success<?>) HomeKit.await(c -> users.getCurrentUser(c))).getData());
        HomeKit.launch(R.id.menuHome);
        // The review flow ran to its end and is remembered.
        ReviewPrefs reviews = new ReviewPrefs(ApplicationProvider.getApplicationContext());
        HomeKit.until(() -> reviews.getPreferences().getBoolean("isReviewGiven", false));
    }

    @Test
    public void postcodeSearchFromTheBarListsTheResults() throws Exception {
        HomeMapFragment fragment = open(0);
        FragmentHomeMapBinding binding = HomeMapFragment.requireBinding(fragment);
        binding.fHomeSearchView.setText("EC1A 1BB");
        // submitSearch must report that a search was started.
        assertTrue(binding.fHomeSearchView.submitSearch());
        // The known postcode lists 4 results; the unknown one below must empty the same adapter.
        HomeKit.until(() -> binding.fHomeRv.getAdapter().getItemCount() == 4);
        // A postcode the server does not know (424) lists nothing.
        binding.fHomeSearchView.setText("ZZ9 9ZZ");
        binding.fHomeSearchView.submitSearch();
        HomeKit.until(() -> binding.fHomeRv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aRowOfTheSameSpotSheetOpensThatStopsTripStatus() throws Exception {
        // Two stops at one spot: the first, and a pin dropped there again after it was done.
        kit = new HomeKit(1);
        PointTable first = kit.stops()[0];
        PointTable again = new PointTable();
        // Added to HomeKit's route with the first stop's coordinates, done and succeeded, at
        // position 2 after it.
        again.setRouteID(kit.routeId);
        again.setAddress("Dropped pin 1");
        again.setLatitude(first.getLatitude());
        again.setLongitude(first.getLongitude());
        again.setStatus(PointStatus.Done);
        again.setStopTripStatus(TripStatusType.Succeeded);
        again.setType(PointType.Intermediate);
        again.setPosition(2);
        HomeKit.await(c -> kit.points().insertPoints(new PointTable[]{again}, c));
        HomeActivity activity = HomeKit.launch(R.id.menuHome);
        HomeMapFragment fragment = (HomeMapFragment) HomeKit.screen(activity);
        // Both stops show as markers before any tap.
        HomeKit.until(() -> fragment.googleMap != null && map(fragment).markers.size() == 2);

        // A tap on the spot's marker lists both stops; a tap on the done one's row shows how it ended.
        MapRenderer map = map(fragment);
        // The first marker's position is turned into screen pixels so the touch lands on it.
        android.graphics.Point at = map.projection().toScreen(map.markers.get(0).options.c);
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up at the same point 10 ms apart make a tap on the map view.
        map.view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, at.x, at.y, 0));
        HomeKit.until(() -> fragment.sameCoordinateDialog != null && fragment.sameCoordinateDialog.isResumed());
        RecyclerView rows = fragment.sameCoordinateDialog.requireView().findViewById(R.id.fStopListRv);
        // Measured and laid out so both rows are created before they are counted.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(2, rows.getChildCount());
        // Position 1 is the second stop, the done one.
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Dropped pin 1", ((TextView) row.findViewById(R.id.liStopListAddress)).getText().toString());
        row.performClick();
        HomeKit.until(() -> activity.getSupportFragmentManager().findFragmentByTag("TripStatusInfoDialog") != null);
        DialogFragment status = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TripStatusInfoDialog");
        // The trip status dialog's text reflects the stop's Succeeded status.
        assertEquals("Stop completed", ((TextView) status.requireView().findViewById(R.id.dsrMessageTv)).getText().toString());
    }
}
