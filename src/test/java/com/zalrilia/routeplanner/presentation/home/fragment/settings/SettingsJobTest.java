/*
 * Opens SettingsFragment inside a ProfileActivity that ProfileKit signs in against its server,
 * then taps a setting row. Robolectric does not run the chooser activity the tap starts, so choose
 * builds SettingDetailsActivity from the started intent, lets the test act on its fragment, and
 * hands the chooser's result intent back to the host as RESULT_OK. Each test then checks the
 * choice in kit.prefs, and on the settings screen where it shows there.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.settings;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.presentation.profile.ProfileActivity;
import com.zalrilia.routeplanner.presentation.profile.ProfileKit;
import com.zalrilia.routeplanner.presentation.setting.SettingDetailsActivity;
import com.zalrilia.routeplanner.presentation.setting.fragment.SettingTravelModeFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import databinding.FragmentSettingsBinding;

/**
 * Job 25 through the screens: settings opens the choosers, their answers are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * A new kit comes with each test instance; openSettings starts it before the activity is
     * built.
     */
    private final ProfileKit kit = new ProfileKit();
    private ProfileActivity host;
    private SettingsFragment settings;

    @BeforeClass
    public static void startServer() throws Exception {
        ProfileKit.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ProfileKit.stopServer();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void openSettings() throws Exception {
        kit.start();
        host = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        settings = new SettingsFragment();
        // The looper is drained after adding so the fragment's view and binding exist before
        // screen() reads them.
        host.addFragment(settings, false);
        idle();
    }

    private FragmentSettingsBinding screen() {
        return settings.viewBinding;
    }

    /** The chooser the tap opened, answering with the given pick; the answer goes back to settings. */
    private Intent choose(Intent asked, java.util.function.Consumer<androidx.fragment.app.Fragment> pick) {
        // Builds the chooser from the intent settings started, then drains the looper so its
        // fragment is in aContainer before the pick reads it.
        SettingDetailsActivity details = Robolectric.buildActivity(SettingDetailsActivity.class, asked).setup().get();
        idle();
        pick.accept(details.getSupportFragmentManager().findFragmentById(R.id.aContainer));
        // The pick has to finish the chooser. Otherwise no result is set and the test fails here.
        assertTrue(details.isFinishing());
        Intent answer = shadowOf(details).getResultIntent();
        // Delivers the result to the host as if the chooser had returned to it.
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, answer);
        idle();
        return answer;
    }

    /** The row of the chooser's list laid out on screen that shows this app's name. */
    private static View row(RecyclerView maps, NavigationMap map) {
        // Only children that are laid out and shown are searched. A row scrolled off screen is not
        // found and ends the test with an AssertionError.
        String name = maps.getContext().getString(map.getMapName());
        for (int child = 0; child < maps.getChildCount(); child++) {
            View row = maps.getChildAt(child);
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString()) && row.isShown()) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    @Test
    public void travelModeChosenIsKept() {
        screen().fSettingTravelMode.performClick();
        idle();
        // The intent the settings tap passed to startActivityForResult.
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        choose(asked, chooser -> ((SettingTravelModeFragment) chooser).onItemSelected(RendaRixMode.Bicycling));

        assertEquals(RendaRixMode.Bicycling, kit.prefs.getRendaRixMode());
        assertEquals("Cycling", screen().fSettingTravelModeValue.getText().toString());
    }

    @Test
    public void navigationAppChosenIsKeptAndAMissingOneGoesToTheStore() throws Exception {
        screen().fSettingNavigationMap.performClick();
        idle();
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        // Waze is on the device; Garmin is not.
        PackageInfo waze = new PackageInfo();
        // Registered with the shadow package manager before choose builds the chooser, so the
        // installed app and the missing one are told apart from the start.
        waze.packageName = NavigationMap.Ways.getPackageName();
        shadowOf(host.getPackageManager()).installPackage(waze);
        choose(asked, chooser -> {
            RecyclerView maps = chooser.requireView().findViewById(R.id.fSettingNavigationTypeRv);
            // A missing app's row asks to install it; Install opens its store page.
            row(maps, NavigationMap.Garmin).performClick();
            AlertDialog install = (AlertDialog) ShadowDialog.getLatestDialog();
            install.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            Intent store = shadowOf(chooser.requireActivity()).getNextStartedActivity();
            // The store intent points at a market details URI built from the app's package name.
            assertEquals("market://details?id=" + NavigationMap.Garmin.getPackageName(), store.getDataString());
            // The installed entry is selected, which finishes the chooser and sets its result.
            row(maps, NavigationMap.Ways).performClick();
        });
        // Polls, since the navigation app choice reaches the saved user only after the result has
        // been handled.
        until(() -> kit.prefs.getUser().getSettings().getNavigationMap() == NavigationMap.Ways);
        assertEquals(NavigationMap.Ways, kit.prefs.getUser().getSettings().getNavigationMap());
        // Apps other than Google Maps take the driving travel mode.
        assertEquals(RendaRixMode.Driving, kit.prefs.getRendaRixMode());
    }
}
