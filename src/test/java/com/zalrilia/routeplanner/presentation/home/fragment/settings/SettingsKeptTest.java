/*
 * Tests SettingsViewModel without any screen, built over a UserSettingsViewModel on the kit's user
 * repository and set up through kit.base. It fetches the settings from the ProfileKit server and
 * saves a copy with only the map type changed. It also turns two switch settings off by view id.
 * After the main looper is drained, it checks the saved user and the shared preferences for each
 * change. The test runs under a plain Application.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.MapType;
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI;
import com.zalrilia.routeplanner.presentation.profile.ProfileKit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.listeners.SettingsViewModel;
import user.UserSettingsViewModel;

/** Job 25 below the screen: a changed setting is kept with the saved user, a switch in the preferences the app reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsKeptTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ProfileKit.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ProfileKit.stopServer();
    }

    @Test
    public void changedSettingsAreKept() throws Exception {
        ProfileKit kit = new ProfileKit().start();
        SettingsViewModel viewModel = kit.base(new SettingsViewModel(
                (Application) ApplicationProvider.getApplicationContext(), new UserSettingsViewModel(kit.users)));
        // Blocks until the fetch finishes, so getUserSettings2 holds a value on the next line.
        ProfileKit.run(c -> viewModel.fetchUserSettings(c));
        UserSettingUI settings = (UserSettingUI) viewModel.getUserSettings2().getValue();
        // Every field but the map type is copied from the fetched settings, so only that one
        // changes.
        viewModel.updateUserSettings(settings.copy(settings.get_id(), settings.getId(), MapType.Satellite,
                settings.getStopColor(), settings.getRouteType(), settings.getNavigationMap(), settings.isHighlightNextStop()));
        // Switch settings are keyed by the id of their settings row.
        viewModel.onSettingChanged(R.id.fSettingAutoScan, false);
        viewModel.onSettingChanged(R.id.fSettingDropPinOnMap, false);
        // Drains the main looper so posted updates to prefs and the live value have landed before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MapType.Satellite, kit.prefs.getUser().getSettings().getMapType());
        assertEquals(MapType.Satellite, viewModel.getUserSettings2().getValue().getMapType());
        // The default is true, so the assert fails if the key was never written.
        assertFalse(kit.prefs.getSharedPref().getBoolean("auto.scan.address", true));
        assertFalse(kit.prefs.getDropPinOnMap());
    }
}
