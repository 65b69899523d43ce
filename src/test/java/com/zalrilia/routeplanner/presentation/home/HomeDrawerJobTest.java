/*
 * Checks HomeActivity's navigation under Robolectric: the toolbar button opening the drawer, each
 * drawer item showing its screen and becoming checked, back from a screen other than the map, and
 * a required immediate update whose cancellation finishes the activity. Each test gets a fresh
 * HomeKit with a zero-stop route, and tearDown resets the remote config and update offer set by
 * the update test so they reach no later test.
 */
package com.zalrilia.routeplanner.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.home.fragment.contact_us.ContactUsFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.pricing.PricingPlansFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.profile.MyProfileFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.submit_missing_address.SubmitMissingAddressFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import databinding.ActivityHomeBinding;

/** The home shell's job: the toolbar button opens the drawer, and each drawer entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerJobTest {
    private HomeKit kit;

    @Before
    public void setUp() throws Exception {
        // Zero stops: the current route is saved but empty.
        kit = new HomeKit(0);
    }

    @After
    public void tearDown() {
        // Runs after every test, so the update settings can't leak whatever order the tests run
        // in.
        FirebaseRemoteConfig.activatedEarlier(null);
        be.b_2.offerUpdate(null);
        kit.stop();
    }

    /**
     * The toggle is found by type, not id: each ImageButton child of the toolbar is clicked.
     */
    private static void openDrawer(ActivityHomeBinding binding) {
        Toolbar toolbar = binding.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        HomeKit.idle();
    }

    @Test
    public void theDrawerOpensEachScreen() {
        HomeActivity activity = HomeKit.launch(R.id.menuHome);
        ActivityHomeBinding binding = (ActivityHomeBinding) activity.viewBinding;
        assertTrue(HomeKit.screen(activity) instanceof HomeMapFragment);
        // Each row pairs a menu id with the fragment class it must show; Home comes last, so the
        // loop ends on the map it began on.
        Object[][] entries = {
                {R.id.menuMyProfile, MyProfileFragment.class},
                {R.id.menuPricingPlans, PricingPlansFragment.class},
                {R.id.menuSettings, SettingsFragment.class},
                {R.id.menuSubmitMissingAddress, SubmitMissingAddressFragment.class},
                {R.id.menuContactUs, ContactUsFragment.class},
                {R.id.menuHome, HomeMapFragment.class}};
        for (Object[] entry : entries) {
            int id = (Integer) entry[0];
            // Opened afresh each round, since choosing an item closes the drawer.
            openDrawer(binding);
            assertTrue(binding.drawerLayout.isDrawerOpen());
            // Acts as a tap on the item; the checks then need the drawer closed, the fragment
            // swapped and the item checked.
            binding.navigationView.getMenu().performIdentifierAction(id, 0);
            HomeKit.idle();
            assertFalse(binding.drawerLayout.isDrawerOpen());
            assertEquals(entry[1], HomeKit.screen(activity).getClass());
            assertEquals(id, binding.navigationView.getCheckedItem().getItemId());
        }
    }

    @Test
    public void backOffTheMapGoesHomeAndTheStartItemOpensItsScreen() {
        HomeActivity activity = HomeKit.launch(R.id.menuSettings);
        assertTrue(HomeKit.screen(activity) instanceof SettingsFragment);
        // Started on Settings, back goes to the map instead of closing the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        HomeKit.idle();
        assertTrue(HomeKit.screen(activity) instanceof HomeMapFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRequiredImmediateUpdateStartsAndCancellingItClosesHome() {
        // Remote config marks an update as required with type 1, and the manager offers type 1, so
        // launch should start a flow of that type.
        FirebaseRemoteConfig.activatedEarlier(Map.of("_update_required", "true", "_update_type", "1"));
        be.b_2.offerUpdate(1);
        HomeActivity activity = HomeKit.launch(R.id.menuHome);
        be.b_2 store = activity.resultFinisher.appUpdateManager;
        assertEquals(Integer.valueOf(1), store.startedType);
        // The update flow answers on the request code it was started with.
        int code = store.startedRequestCode;
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED: accepting keeps home open, cancelling
        // finishes it.
        activity.onActivityResult(code, -1, null);
        assertFalse(activity.isFinishing());
        activity.onActivityResult(code, 0, null);
        assertTrue(activity.isFinishing());
    }
}
