/*
 * Runs the account flows end to end through AuthActivity's screens under Robolectric. It covers
 * sign-up reaching the code screen, a code completing registration, sign-in that ends another
 * session, password reset by email and by phone, and log-out. AccountKit's helpers open the
 * activity, type into fields, report the current screen and call the server, while the static
 * helpers here fill and submit forms and are shared within the package. One server serves the
 * whole class, so each test uses its own phone number and email. Every step waits with until on a
 * visible change, such as a button enabling or the screen switching, before acting.
 */
package com.zalrilia.routeplanner.presentation.auth;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import static com.zalrilia.routeplanner.presentation.auth.AccountKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.OTPVerificationType;
import com.zalrilia.routeplanner.presentation.auth.fragment.new_password.NewPasswordFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.reset_password.ResetPasswordFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;
import com.zalrilia.routeplanner.presentation.dialog.multi_login.MultiLoginDialogFragment;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.FragmentSignInBinding;
import app.binding.GuidelineFormBinding;
import app.binding.PhoneInputBinding;
import app.binding.ToolbarOtpBinding;
import app.prefs.UserPrefs;
import databinding.ActivityHomeBinding;
import databinding.FragmentSignUpBinding;
import server.StubServer;

/** The account jobs through AuthActivity's screens, the app's component and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @BeforeClass
    public static void start() throws Exception {
        // Started once for the class, so accounts made by one test stay on the server for the
        // rest.
        startServer();
    }

    @AfterClass
    public static void stop() {
        stopServer();
    }

    /** Fills the sign-up form and sends it; answers the screen. */
    static SignUpFragment signUp(AuthActivity activity, String email, String number) throws Exception {
        // The activity must already show sign-up, as open(true) gives; otherwise the cast fails.
        SignUpFragment signUp = (SignUpFragment) screen(activity);
        FragmentSignUpBinding b = (FragmentSignUpBinding) signUp.viewBinding;
        type(b.fSignUpNameTie, "Ann");
        type(b.fSignUpEmailTie, email);
        typePhone(b.fSignUpPhonePniv, number);
        type(b.fSignUpPasswordTie, "Secret1!");
        // Waits for the form's validation to enable the button before clicking.
        until(b.fSignUpBtn::isEnabled);
        b.fSignUpBtn.performClick();
        return signUp;
    }

    /** Signs in on the sign-in screen; answers the screen. */
    static SignInFragment signIn(AuthActivity activity, String number, String password) throws Exception {
        SignInFragment signIn = (SignInFragment) screen(activity);
        FragmentSignInBinding b = (FragmentSignInBinding) signIn.viewBinding;
        // The number is typed without its country code; the code screen's phone argument shows the
        // full international form reaching the app.
        typePhone(b.fSignInPhonePniv, number);
        type(b.fSignInPasswordTie, password);
        until(b.fSignInBtn::isEnabled);
        b.fSignInBtn.performClick();
        return signIn;
    }

    /** Waits for the job to start an activity of this type, passing over others (HomeActivity's Dexter permission screen). */
    static Intent started(Activity activity, Class<? extends Activity> type) throws Exception {
        // A one-element array lets the lambda record the match.
        Intent[] found = new Intent[1];
        until(() -> {
            // Drains started intents until one matches. Non-matching intents are consumed and
            // dropped, so a later call will not see them.
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // Compares the intent's component class name with the type's full name.
                found[0] = type.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void signUpRegistersAndOpensTheCodeScreen() throws Exception {
        AuthActivity activity = open(true);
        signUp(activity, "ann@example.com", "7911123401");
        until(() -> screen(activity) instanceof OTPCodeFragment);
        Fragment otp = screen(activity);
        // The code screen's arguments carry the verification type and the full international
        // number.
        assertEquals(OTPVerificationType.COMPLETE_REGISTRATION, otp.requireArguments().get("verification_type"));
        assertEquals("+447911123401", otp.requireArguments().getString("phone_number"));
        // Before verification, the server has recorded a code for the number and holds the
        // registration as anonymous.
        assertNotNull(StubServer.lastCode("+447911123401"));
        assertTrue(StubServer.registeredAnonymously("+447911123401"));
    }

    @Test
    public void theSentCodeCompletesRegistration() throws Exception {
        AuthActivity activity = open(true);
        signUp(activity, "ken@example.com", "7911123405");
        until(() -> screen(activity) instanceof OTPCodeFragment);
        String code = StubServer.lastCode("+447911123405");
        // A wrong code first: its message shows with no progress left over it.
        enterCode(screen(activity), code.equals("000000") ? "111111" : "000000");
        // Once the error dialog shows, the looper is idled so a pending removal of the progress
        // dialog runs before the check.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment") != null);
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProgressDialog"));
        enterCode(screen(activity), code);
        // Verified: the server dropped the code, the OTP screen closed back to sign-up.
        until(() -> StubServer.lastCode("+447911123405") == null && screen(activity) instanceof SignUpFragment);
    }

    @Test
    public void signInOverAnotherDeviceSavesTheCredentialsAndOpensHome() throws Exception {
        // The account already has a session elsewhere when this device signs in, which is what
        // brings up the multi-login dialog.
        account("Bob", "bob@example.com", "+447911123402", "Secret2!");
        String otherDevice = signInElsewhere("+447911123402", "Secret2!");
        AuthActivity activity = open(false);
        SignInFragment signIn = signIn(activity, "7911123402", "Secret2!");
        // The dialog is a child of the sign-in fragment, so it is looked up through the child
        // fragment manager; its row button confirms signing in here.
        until(() -> signIn.getChildFragmentManager().findFragmentByTag("MultiLoginDialogFragment") != null);
        ((MultiLoginDialogFragment) signIn.getChildFragmentManager().findFragmentByTag("MultiLoginDialogFragment")).binding.psRowButtonButton.performClick();
        started(activity, HomeActivity.class);
        // The other session's token is now refused with 401.
        assertEquals(401, call(otherDevice, "GET", "api/users/me", null));
        // The prefs the screen's view model used hold the new access token and the signed-in
        // user's phone.
        UserPrefs prefs = signIn.getViewModel().userPreference;
        assertNotNull(prefs.getCredentials().getAccessToken());
        assertEquals("+447911123402", prefs.getUserData().getPhone());
    }

    /** Sign-in's "Forgot password": answers the reset screen's binding. */
    static PhoneInputBinding openReset(AuthActivity activity) throws Exception {
        ((FragmentSignInBinding) ((SignInFragment) screen(activity)).viewBinding).fSignInForgotPasswordTv.performClick();
        // Returns the reset screen's binding, where email or phone is chosen and entered.
        until(() -> screen(activity) instanceof ResetPasswordFragment);
        return (PhoneInputBinding) ((ResetPasswordFragment) screen(activity)).viewBinding;
    }

    /** On the code screen: the code the server sent to this recipient, then the new password; answers the subtitle shown. */
    static String enterCodeAndNewPassword(AuthActivity activity, String recipient, String newPassword) throws Exception {
        until(() -> screen(activity) instanceof OTPCodeFragment);
        // The code screen was opened for a password reset, not for registration.
        assertEquals(OTPVerificationType.RESET_PASSWORD, screen(activity).requireArguments().get("verification_type"));
        // Read before the code is entered, while the code screen is still showing.
        String subtitle = ((ToolbarOtpBinding) ((OTPCodeFragment) screen(activity)).viewBinding).fOtpCodeSubtitleTv.getText().toString();
        enterCode(screen(activity), StubServer.lastCode(recipient));
        until(() -> screen(activity) instanceof NewPasswordFragment);
        GuidelineFormBinding password = (GuidelineFormBinding) ((NewPasswordFragment) screen(activity)).viewBinding;
        type(password.input, newPassword);
        password.button.performClick();
        // The server dropping the code is taken as the sign that the new password was accepted.
        until(() -> StubServer.lastCode(recipient) == null);
        return subtitle;
    }

    @Test
    public void resetSendsACodeAndTheNewPasswordSignsIn() throws Exception {
        account("Cat", "cat@example.com", "+447911123403", "Old1!");
        AuthActivity activity = open(false);
        PhoneInputBinding reset = openReset(activity);
        // Radio 2 selects phone input and radio 1 selects email, as the visibility checks in the
        // next test show.
        reset.psPhoneInputRadio2.performClick();
        typePhone(reset.psPhoneInputTextInput, "7911123403");
        until(reset.acceptButton::isEnabled);
        // Back to email with its field empty: the valid phone no longer enables sending.
        reset.psPhoneInputRadio1.performClick();
        // Validation follows the selected field, so the valid phone does not enable sending while
        // the email field is empty.
        assertFalse(reset.acceptButton.isEnabled());
        type(reset.emailInput, "cat@example.com");
        reset.acceptButton.performClick();
        // The code went to the email address, so that is the recipient looked up.
        enterCodeAndNewPassword(activity, "cat@example.com", "New1!");
        assertNotNull(signInElsewhere("+447911123403", "New1!"));
    }

    @Test
    public void resetByPhoneSendsACodeToThePhoneAndTheNewPasswordSignsIn() throws Exception {
        account("Eve", "eve@example.com", "+447911123406", "Old6!");
        AuthActivity activity = open(false);
        PhoneInputBinding reset = openReset(activity);
        reset.psPhoneInputRadio2.performClick();
        assertEquals(View.GONE, reset.emailInputLayout.getVisibility());
        assertEquals(View.VISIBLE, reset.psPhoneInputLayout.getVisibility());
        typePhone(reset.psPhoneInputTextInput, "7911123406");
        until(reset.acceptButton::isEnabled);
        reset.acceptButton.performClick();
        // The subtitle shows the number masked except for its leading and last digits.
        assertEquals("Enter the 6-digit code we sent to +4479*****406 to reset your password.",
                enterCodeAndNewPassword(activity, "+447911123406", "New6!"));
        assertNotNull(signInElsewhere("+447911123406", "New6!"));
        // After the reset the old password no longer signs in, so signInElsewhere answers null.
        assertNull(signInElsewhere("+447911123406", "Old6!"));
    }

    @Test
    public void logOutRevokesTheSessionAndOpensSignIn() throws Exception {
        account("Dan", "dan@example.com", "+447911123404", "Secret4!");
        AuthActivity auth = open(false);
        SignInFragment signIn = signIn(auth, "7911123404", "Secret4!");
        UserPrefs prefs = signIn.getViewModel().userPreference;
        // Robolectric records started activities without running them, so HomeActivity is built
        // from the intent that sign-in started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started(auth, HomeActivity.class)).setup().get();
        ((ActivityHomeBinding) home.viewBinding).navigationView.getMenu().performIdentifierAction(R.id.menuLogout, 0);
        // Choosing log-out in the navigation menu leads back to AuthActivity.
        started(home, AuthActivity.class);
        // The credentials are cleared from the same prefs object that sign-in saved them into.
        assertNull(prefs.getCredentials());
    }
}
