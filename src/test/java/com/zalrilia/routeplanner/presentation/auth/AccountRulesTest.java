/*
 * Drives AuthActivity under Robolectric against a StubServer started once for the class, checking
 * the sign-up validators, the server's refusals of a taken phone or email and of a wrong password,
 * the route of an unverified phone to the code screen, a wrong code, and an SMS consent filling
 * the code. Accounts are made straight on the server through AccountKit, then the screen is opened
 * and typed into, and the test polls with until, which turns the main looper while network work
 * runs on other threads. Because the server lives for the whole class, accounts persist between
 * tests, so each test uses its own phone number and email.
 */
package com.zalrilia.routeplanner.presentation.auth;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import server.StubServer;
import static com.zalrilia.routeplanner.presentation.auth.AccountKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.zalrilia.routeplanner.R;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.common.type.OTPVerificationType;
import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentSignInBinding;
import app.binding.ToolbarOtpBinding;
import org.robolectric.shadows.ShadowActivity;
import app.route.viewmodel.BaseViewModel;
import app.signup.SignUpViewModel;
import databinding.FragmentSignUpBinding;
import garvefen.UiState;

/** The checks the account jobs rest on: the form validators and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * Runs once for the class: the server and the API URL property are shared by every test, so
     * accounts made in one test are still there in later ones.
     */
    @BeforeClass
    public static void start() throws Exception {
        startServer();
    }

    /**
     * Clears the URL property, then stops the server.
     */
    @AfterClass
    public static void stop() {
        stopServer();
    }

    /**
     * observeForever needs no lifecycle owner, and the observer is never removed; LiveData hands
     * it the current value at once, if one is set, then each later one, so a dialog posted just
     * before this call is still caught.
     */
    static List<UiState> events(BaseViewModel viewModel) {
        List<UiState> events = new ArrayList<>();
        viewModel.getDialogEventsLive().observeForever(events::add);
        return events;
    }

    /**
     * True if any recorded event is a ShowDialog of this type; other UiState kinds are skipped.
     */
    static boolean shown(List<UiState> events, DialogEventType type) {
        return events.stream().anyMatch(e -> e instanceof UiState.ShowDialog && ((UiState.ShowDialog) e).event == type);
    }

    @Test
    public void signUpNeedsEveryFieldValid() throws Exception {
        // open(true) puts should_show_sign_up into the intent, so the container holds
        // SignUpFragment and the cast holds.
        SignUpFragment signUp = (SignUpFragment) screen(open(true));
        FragmentSignUpBinding b = (FragmentSignUpBinding) signUp.viewBinding;
        SignUpViewModel viewModel = signUp.getViewModel();
        type(b.fSignUpNameTie, "Ann");
        type(b.fSignUpEmailTie, "ann@");
        // After +44, "12" is too short; the phone lookup runs on IO, so the test waits for its
        // result, and only then reads the email and password states, the password reporting
        // EmptyPassword though it was never typed.
        typePhone(b.fSignUpPhonePniv, "12");
        until(() -> viewModel.phoneState.validation == UIErrorType.InvalidPhone);
        assertEquals(UIErrorType.InvalidEmail, viewModel.emailState.validation);
        assertEquals(UIErrorType.EmptyPassword, viewModel.passwordState.validation);
        assertFalse(b.fSignUpBtn.isEnabled());
        type(b.fSignUpEmailTie, "ann@example.com");
        typePhone(b.fSignUpPhonePniv, "7911123410");
        type(b.fSignUpPasswordTie, "Secret1!");
        // The button may only turn on once the last lookup lands, so it is polled rather than
        // asserted at once.
        until(b.fSignUpBtn::isEnabled);
        // Clearing one field after the form was valid must turn the button off again, so it tracks
        // every field, not just the first full fill.
        type(b.fSignUpNameTie, "");
        assertEquals(UIErrorType.EmptyName, viewModel.nameState.validation);
        assertFalse(b.fSignUpBtn.isEnabled());
    }

    @Test
    public void signUpWithATakenPhoneOrEmailIsRefused() throws Exception {
        // Registered and verified on the server, so its phone and email are taken before the app
        // tries them.
        account("Eve", "eve@example.com", "+447911123411", "Secret1!");
        // The phone matches the account above while the email is new, so only the phone clash can
        // be reported.
        SignUpFragment byPhone = AccountJobTest.signUp(open(true), "new@example.com", "7911123411");
        List<UiState> phoneEvents = events(byPhone.getViewModel());
        until(() -> shown(phoneEvents, DialogEventType.PhoneNumberAlreadyTaken));
        // The reverse case: the email matches, the phone is unused.
        SignUpFragment byEmail = AccountJobTest.signUp(open(true), "eve@example.com", "7911123412");
        List<UiState> emailEvents = events(byEmail.getViewModel());
        until(() -> shown(emailEvents, DialogEventType.EmailAlreadyTaken));
    }

    @Test
    public void signInNeedsPhoneAndPasswordAndAWrongPasswordIsRefused() throws Exception {
        account("Fay", "fay@example.com", "+447911123413", "Secret1!");
        AuthActivity activity = open(false);
        FragmentSignInBinding b = (FragmentSignInBinding) ((SignInFragment) screen(activity)).viewBinding;
        // Only the phone is typed; the password stays empty.
        typePhone(b.fSignInPhonePniv, "7911123413");
        // A real sleep gives the IO lookup time to finish before the looper runs, so the disabled
        // button below comes from the empty password, not a pending lookup.
        Thread.sleep(300);
        idle();
        assertFalse(b.fSignInBtn.isEnabled());
        SignInFragment signIn = AccountJobTest.signIn(activity, "7911123413", "Wrong1!");
        // The refusal shows as a dialog fragment found by tag; the wait covers the network round
        // trip.
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment") != null);
        TextView message = activity.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment").requireView().findViewById(R.id.dErrorMessage);
        assertEquals(activity.getString(R.string.message_invalid_credentials), message.getText().toString());
        // A refused sign-in leaves no credentials in the user prefs.
        assertEquals(null, signIn.getViewModel().userPreference.getCredentials());
    }

    @Test
    public void anUnverifiedPhoneIsSentToTheCodeScreen() throws Exception {
        // Registered, but its code is never entered.
        unverifiedAccount("gus@example.com", "+447911123414", "Secret1!");
        AuthActivity activity = open(false);
        AccountJobTest.signIn(activity, "7911123414", "Secret1!");
        until(() -> screen(activity) instanceof OTPCodeFragment);
        // The code screen learns which verification it serves from its arguments.
        assertEquals(OTPVerificationType.VERIFY_PHONE, screen(activity).requireArguments().get("verification_type"));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        AuthActivity activity = open(true);
        AccountJobTest.signUp(activity, "hal@example.com", "7911123415");
        until(() -> screen(activity) instanceof OTPCodeFragment);
        OTPCodeFragment otp = (OTPCodeFragment) screen(activity);
        List<UiState> events = events(otp.getViewModel());
        // The code the server sent for this phone during the sign-up above.
        String right = StubServer.lastCode("+447911123415");
        // Choosing between two constants always gives a mismatch: if the real code is 000000,
        // 111111 is entered, otherwise 000000.
        enterCode(otp, right.equals("000000") ? "111111" : "000000");
        until(() -> shown(events, DialogEventType.OTPCodeInvalid));
        // The refusal leaves the user on the code screen.
        assertTrue(screen(activity) instanceof OTPCodeFragment);
    }

    @Test
    public void theConsentedSmsFillsTheCode() throws Exception {
        AuthActivity activity = open(true);
        AccountJobTest.signUp(activity, "ivy@example.com", "7911123416");
        until(() -> screen(activity) instanceof OTPCodeFragment);
        OTPCodeFragment otp = (OTPCodeFragment) screen(activity);
        // The app sends the broadcast to itself, so it is given the permission SmsRetriever
        // broadcasts carry.
        shadowOf(activity.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // Acts as the SMS User Consent retriever: a success status plus an intent the app must
        // launch to ask for consent.
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS, null, null, null))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("sms.consent")));
        idle();
        // The action shows the app started the very consent intent it was handed, for a result.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("sms.consent", consent.intent.getAction());
        // The user's approval: RESULT_OK with the SMS text; only the six digits must reach the
        // code view.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your Acme code is 654321."));
        idle();
        assertEquals("654321", ((ToolbarOtpBinding) otp.viewBinding).fOtpCodeV.getOtp());
    }
}
