/*
 * Drives the profile screens end to end under Robolectric. Each test opens the home screen on the
 * My profile drawer entry and taps a row to launch ProfileActivity. It then fills the form shown
 * in that activity's container and saves. Results are checked twice: through the text of the
 * success dialog read by shown, and directly on the server through ProfileKit's repositories. The
 * server is started once per class, before any ProfileKit.start. That start signs up a fresh
 * account for each test, and the network is then marked online.
 */
package com.zalrilia.routeplanner.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.TestNetwork;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;
import com.zalrilia.routeplanner.presentation.home.HomeKit;
import com.zalrilia.routeplanner.presentation.home.fragment.profile.MyProfileFragment;
import com.zalrilia.routeplanner.presentation.profile.fragment.change_password.ChangePasswordFragment;
import com.zalrilia.routeplanner.presentation.profile.fragment.personal_data.PersonalDataFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

import app.binding.EditFormBinding;
import app.binding.ScrollFormBinding;
import databinding.FragmentMyProfileBinding;

/** Job 26: My profile (drawer) → personal data or change password, typed and saved, reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own kit and its own
     * account from start.
     */
    private final ProfileKit kit = new ProfileKit();

    @Before
    public void start() throws Exception {
        // start talks to the server over HTTP, so it depends on startServer having run first in
        // the class.
        kit.start();
        TestNetwork.online();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        ProfileKit.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ProfileKit.stopServer();
    }

    @Test
    public void savedNameAndEmailReachTheServer() throws Exception {
        PersonalDataFragment screen = (PersonalDataFragment) open(profile -> profile.fMpPersonalDataTv);
        EditFormBinding form = (EditFormBinding) screen.viewBinding;
        // The name field is prefilled from the user that ProfileKit.start saved into prefs, which
        // signed up with this first name.
        assertEquals("Pat", form.editFormName.getText().toString());
        form.editFormName.setText("Pat Jones");
        form.editFormEmail.setText("pat.jones@example.com");
        // The idle step runs before the check so the form has reacted to the typed text; the
        // button is expected to be enabled only after that.
        HomeKit.idle();
        assertTrue(form.editFormButton.isEnabled());
        form.editFormButton.performClick();

        assertEquals("Your profile has been updated.", shown(screen));
        // The user is read back from the server through the kit's own repository, so the check
        // does not rest on anything the app cached locally.
        IUser onServer = ProfileKit.data(c -> kit.users.getCurrentUser(c));
        assertEquals("Pat Jones", onServer.getName());
        assertEquals("pat.jones@example.com", onServer.getEmail());
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldOne() throws Exception {
        ChangePasswordFragment screen = (ChangePasswordFragment) open(profile -> profile.fMpChangePasswordTv);
        ScrollFormBinding form = (ScrollFormBinding) screen.viewBinding;
        // The first attempt uses an old password that differs from ProfileKit.PASSWORD, so the
        // change is refused and the screen stays open for a second try.
        form.oldPasswordInput.setText("wrong1");
        form.newPasswordInput.setText("secret2");
        HomeKit.idle();
        assertTrue(form.saveButton.isShown() && form.saveButton.isEnabled());
        form.saveButton.performClick();
        assertEquals("Your password could not be changed.", shown(screen));

        // Only the old-password field changes; the new password typed for the first try is still
        // in place.
        form.oldPasswordInput.setText(ProfileKit.PASSWORD);
        HomeKit.idle();
        form.saveButton.performClick();
        assertEquals("Your password has been changed.", shown(screen));
        // After a successful change and the dialog being closed, the profile activity is
        // finishing.
        assertTrue(screen.requireActivity().isFinishing());
        // The sign-in succeeds only if the server now holds the new password, because data fails
        // the test on any result other than Resource.Success.
        ProfileKit.data(c -> kit.auth.signIn(kit.phone, "secret2", "yes", c));
    }

    /** The drawer's My profile, the tapped entry, and the screen ProfileActivity opens for it. */
    private static Fragment open(Function<FragmentMyProfileBinding, View> entry) {
        // The home activity is launched with the drawer item selected, so the shown screen is
        // MyProfileFragment and its binding can be cast.
        HomeActivity home = HomeKit.launch(R.id.menuMyProfile);
        entry.apply((FragmentMyProfileBinding) ((MyProfileFragment) HomeKit.screen(home)).viewBinding).performClick();
        HomeKit.idle();
        // Robolectric only records the activity home asked to start, so ProfileActivity is built
        // by hand from that recorded intent.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        HomeKit.idle();
        // The fragment in the container depends on which entry was tapped; callers cast it, so a
        // wrong screen fails as a ClassCastException.
        return profile.getSupportFragmentManager().findFragmentById(R.id.aProfileContainer);
    }

    /** The message the screen shows once the server answers; the user then closes it. */
    private static String shown(Fragment screen) throws Exception {
        // The dialog appears only after the server answers asynchronously, so the lookup by tag is
        // repeated until it succeeds.
        HomeKit.until(() -> screen.getParentFragmentManager().findFragmentByTag("SuccessDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) screen.getParentFragmentManager().findFragmentByTag("SuccessDialogFragment");
        String message = ((TextView) dialog.requireView().findViewById(R.id.dSuccessMessageTv)).getText().toString();
        // Cancelling closes the dialog as a user would, so whatever the screen does after it
        // closes runs before the caller's next check.
        dialog.requireDialog().cancel();
        HomeKit.idle();
        return message;
    }
}
