/*
 * Drives the pricing and card-payment screens under Robolectric against a StubServer that starts
 * once per class, with its URL handed to the app through the routeplanner.api.url system property.
 * Before each test, signIn builds its own Retrofit stack and signs a fresh account up and in. It
 * then puts the account on an active basic package and stores its credentials and user in
 * UserPrefs, so the screens open already signed in. pricing opens HomeActivity on the plans menu
 * item and waits for the list. payFor takes a plan from the list pricing caches in prefs and opens
 * PaymentActivity for it. The PaymentLauncher test outcome is reset to null before and after every
 * test.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.pricing;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import com.zalrilia.routeplanner.TestNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.NetworkCapabilities;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.PackageStatus;
import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;
import com.zalrilia.routeplanner.presentation.dialog.payment_result.PaymentResultDialogFragment;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;
import com.zalrilia.routeplanner.presentation.payment.PaymentActivity;
import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import app.bankcard.BankCardViewModel;
import app.binding.InputFormBinding;
import app.data.resource.Resource;
import app.metadata.PhoneNumberUtil;
import app.network.api.AuthApi;
import app.network.api.UserApi;
import app.prefs.UserPrefs;
import app.providers.ApiServiceProvider;
import app.user.UserRepository;
import auth.AuthInterceptor;
import auth2.AuthModuleProvider;
import auth2.AuthRepositoryImpl;
import binding.FragmentPricingPlansBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StubServer;

/**
 * Jobs 22-24 through the screens and the app's component against the stand-in server: the plans
 * laid out on Pricing and a cancel shown on the same screen, a card payment that fails while the
 * billing stand-in is unpaid, one that completes when the test sets it and the provider's
 * confirmation reaches the server, becoming the new plan; and the card form's checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, tall enough for the first plan rows
public class PricingJobsTest {
    /**
     * Account key used to sign up and sign in, and passed to StubServer.setPackage and
     * StubServer.confirmPayment so the server-side package changes hit the same account.
     */
    private static final String PHONE = "+447700900302";
    /**
     * Shared by every test in the class: startServer creates it and stopServer stops it.
     */
    private static StubServer server;
    private UserPrefs prefs;
    private UserRepository users;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 leaves the choice of port to the server, and server.port() then reports the one
        // it took for the base URL.
        server = StubServer.start(0);
        // Retrofit requires a base URL ending in "/", hence the trailing slash.
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping, so later test classes in the same run do not pick up a URL for
        // a server that is gone.
        System.clearProperty("routeplanner.api.url");
        server.stop();
    }

    /**
     * Runs one suspend function to completion on the calling thread: runBlocking passes its
     * continuation into the given call, and the result is cast to Resource and unwrapped to its
     * data. Anything other than a Resource fails with ClassCastException here.
     */
    private static Object call(Function1<Continuation<Object>, Object> call) throws Exception {
        Resource<?> result = (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
        return result.getData();
    }

    @Before
    public void signIn() throws Exception {
        // Installed before UserPrefs is created below.
        keystore.AndroidKeyStoreProvider.install();
        TestNetwork.online();
        // Clears any outcome a previous test set.
        PaymentLauncher.setTestOutcome(null);
        prefs = new UserPrefs(ApplicationProvider.getApplicationContext());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(prefs)).build();
        // Both APIs are built over this one Retrofit, so every request carries the AuthInterceptor
        // that holds these prefs.
        Retrofit retrofit = (Retrofit) new AuthModuleProvider(new module.AppModule(),
                GsonConverterFactory::create, () -> client).get();
        AuthRepositoryImpl auth = new AuthRepositoryImpl((AuthApi)
                new ApiServiceProvider(new app.network.AppModule(), () -> retrofit, 0).get(), new PhoneNumberUtil());
        users = new UserRepository((UserApi) new ApiServiceProvider(new app.network.AppModule(), () -> retrofit, 2).get());
        // The credentials are stored first, so they are in prefs before the sign-up and sign-in
        // requests go out through the intercepted client. setCredentials then stores the signed-in
        // ones in their place.
        prefs.saveAuthCredentials((com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials) call(c -> auth.getSavedCredentials(c)));
        call(c -> auth.signUp(new SignUpRequest("Pat", "pat2@example.com", PHONE, "secret1"), c));
        prefs.setCredentials((com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials)
                call(c -> auth.signIn(PHONE, "secret1", "yes", c)));
        // Set before the user is fetched, so the stored user already has the active basic package
        // that the pricing test expects to see as Current.
        StubServer.setPackage(PHONE, "basic", "active", false);
        prefs.setUserData((com.zalrilia.routeplanner.data.entity.presentation.user.IUser) call(c -> users.getCurrentUser(c)));
    }

    @After
    public void unpaid() {
        PaymentLauncher.setTestOutcome(null);
    }

    /**
     * Polls until a fragment of the type is attached to the activity, then returns the first match
     * in the fragment manager's order.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) throws Exception {
        until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .findFirst().get());
    }

    private PricingPlansFragment pricing() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.companion.createIntent(context, R.id.menuPricingPlans)).setup().get();
        PricingPlansFragment fragment = fragment(home, PricingPlansFragment.class);
        // The plan list fills in asynchronously, so this waits until row 1 is laid out with a
        // title; the pricing test reads rows 0 and 1 right after.
        until(() -> row(((FragmentPricingPlansBinding) fragment.viewBinding).fPpRv, 1, R.id.liPpTitleTv) != null);
        return fragment;
    }

    /** The text a view of the plan row laid out at this position shows, or null while no such row is laid out. */
    private static String row(RecyclerView list, int position, int viewId) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out view, which
        // is how callers poll for a row to appear.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void plansAreListedAndCancelShowsOnTheSameScreen() throws Exception {
        FragmentPricingPlansBinding binding = (FragmentPricingPlansBinding) pricing().viewBinding;
        // The active basic plan is the current one: its row says so with its advantages, and the cancel button shows.
        assertEquals("Free trial", row(binding.fPpRv, 0, R.id.liPpTitleTv));
        assertEquals("Basic", row(binding.fPpRv, 1, R.id.liPpTitleTv));
        assertEquals("Current", row(binding.fPpRv, 1, R.id.liPpStatusTv));
        assertTrue(row(binding.fPpRv, 1, R.id.liPpStatusUpdateDateTv).startsWith("Renews on "));
        // Counts the child views of the nested advantages list inside row 1's item view.
        assertEquals(3, ((RecyclerView) binding.fPpRv.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.liPpAdvantagesRv)).getChildCount());
        until(() -> binding.fPpCancelSubscriptionBtn.getVisibility() == View.VISIBLE);

        binding.fPpCancelSubscriptionBtn.performClick();
        // The cancel confirmation appears only after the click is processed, so this polls for a
        // showing AlertDialog before pressing its positive button.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server holds the cancel, and the same screen shows it: the plan cancels on its end date, no cancel button.
        until(() -> binding.fPpCancelSubscriptionBtn.getVisibility() == View.GONE
                && String.valueOf(row(binding.fPpRv, 1, R.id.liPpStatusUpdateDateTv)).startsWith("Cancels on "));
        // Reads the package status from the server directly, not from the screen, to show the
        // cancel was stored there.
        assertEquals(PackageStatus.CancelAtPeriodEnd,
                ((IUser) call(c -> users.getCurrentUser(c))).getPaymentPackage().getStatus());
    }

    private BankCardFragment payFor(int plan) throws Exception {
        // Uses plans already cached in prefs when there are any. Otherwise it opens the pricing
        // screen, which fills the cache, and reads the plan from there. For example, payFor(3) in
        // a fresh test finds nothing cached, calls pricing(), then takes the plan at index 3.
        IPricingPlan chosen = prefs.loadPricingPlans() == null ? null : prefs.loadPricingPlans().getEntities().get(plan);
        if (chosen == null) {
            pricing();
            chosen = prefs.loadPricingPlans().getEntities().get(plan);
        }
        Bundle params = new Bundle();
        // The chosen plan goes in as a Parcelable under payment.intent.key, inside the bundle
        // passed as the params_key extra.
        params.putParcelable("payment.intent.key", chosen);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaymentActivity.class)
                .putExtra("params_key", params);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        BankCardFragment fragment = fragment(activity, BankCardFragment.class);
        BankCardViewModel viewModel = fragment.getBankCardViewModel();
        // Returns only once the view model holds a non-empty payment intent secret, so a submit in
        // the test runs with that secret in place.
        until(() -> !viewModel.getIntentSecret().isEmpty());
        return fragment;
    }

    private static void fill(InputFormBinding form, String holder, String number, String expiry, String cvc) {
        form.cardHolderInput.setText(holder);
        form.cardNumberInput.setText(number);
        form.expiryDateInput.setText(expiry);
        form.cvcInput.setText(cvc);
        // Drains the main looper so work posted by the text changes runs before the caller checks
        // validation or the submit button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PaymentResultDialogFragment resultDialog(BankCardFragment fragment) throws Exception {
        // The result dialog is added to the card fragment's child fragment manager under this tag;
        // this polls until it is there.
        until(() -> fragment.getChildFragmentManager().findFragmentByTag("PaymentResultDialogFragment") != null);
        return (PaymentResultDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("PaymentResultDialogFragment");
    }

    @Test
    public void cardPaymentFailsWhileUnpaid() throws Exception {
        // Index 3 is the plan that completedPaymentBecomesTheNewPlan expects to be named Pro.
        BankCardFragment fragment = payFor(3);
        InputFormBinding form = (InputFormBinding) fragment.viewBinding;
        // The submit button stays disabled until all four fields are filled and pass validation.
        assertFalse(form.submitButton.isEnabled());
        fill(form, "Pat Smith", "4242424242424242", "1230", "123");
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        // No outcome was set on PaymentLauncher, so the dialog reports failure.
        assertFalse(resultDialog(fragment).success);
    }

    @Test
    public void completedPaymentBecomesTheNewPlan() throws Exception {
        BankCardFragment fragment = payFor(3);
        InputFormBinding form = (InputFormBinding) fragment.viewBinding;
        fill(form, "Pat Smith", "4242424242424242", "1230", "123");
        // Set before the click so the launcher reports completion for this submit.
        PaymentLauncher.setTestOutcome(PaymentResult.Completed.INSTANCE);
        form.submitButton.performClick();
        // The payment provider confirms the paid subscription to the backend.
        StubServer.confirmPayment(PHONE);
        PaymentResultDialogFragment dialog = resultDialog(fragment);
        assertTrue(dialog.success);
        IUser user = (IUser) call(c -> users.getCurrentUser(c));
        assertEquals("Pro", user.getPaymentPackage().getName());
        assertEquals(PackageStatus.Active, user.getPaymentPackage().getStatus());
        // "Got it" takes the user home, and Pricing shows Pro as the current plan.
        dialog.requireView().findViewById(R.id.dPaymentResultBtn).performClick();
        // The dialog's button starts HomeActivity from the payment activity, as recorded by its
        // shadow.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        RecyclerView list = ((FragmentPricingPlansBinding) pricing().viewBinding).fPpRv;
        // The screen size in @Config lays out only the first rows, so row 3 has to be scrolled in
        // before it can be read.
        list.scrollToPosition(3);
        until(() -> "Current".equals(row(list, 3, R.id.liPpStatusTv)));
        assertEquals("Pro", row(list, 3, R.id.liPpTitleTv));
    }

    @Test
    public void cardFormChecksEachField() throws Exception {
        // Any plan that opens the form will do here, since only field validation is checked.
        BankCardFragment fragment = payFor(1);
        InputFormBinding form = (InputFormBinding) fragment.viewBinding;
        BankCardViewModel viewModel = fragment.getBankCardViewModel();
        // Each value fails its own check: a blank holder, 12 card digits, an expiry with only a
        // month, and a two-digit CVC.
        fill(form, "   ", "4242 4242 4242", "12", "12");
        assertEquals(UIErrorType.EmptyCardHolder, viewModel.getCardHolder().validation);
        assertEquals(UIErrorType.InvalidCardNumber, viewModel.getCardNumber().validation);
        assertEquals(UIErrorType.EmptyExpiryDate, viewModel.getExpiryDate().validation);
        assertEquals(UIErrorType.InvalidCvcCode, viewModel.getCvcCode().validation);
        assertFalse(form.submitButton.isEnabled());
        // The mask groups the digits; an expiry in the past passes the form (the card processor
        // declines it), as the form checks only that month and year are there.
        fill(form, "Pat", "4242424242424242", "0120", "123");
        // The number mask inserts a space after every four digits, so 16 digits become four
        // groups. The expiry "0120" becomes month "01" and year "20" around a slash.
        assertEquals("4242 4242 4242 4242", form.cardNumberInput.getText().toString());
        assertEquals("01/20", form.expiryDateInput.getText().toString());
        assertEquals(UIErrorType.ValidCardNumber, viewModel.getCardNumber().validation);
        assertEquals(UIErrorType.ValidExpiryDate, viewModel.getExpiryDate().validation);
        assertTrue(form.submitButton.isEnabled());
    }
}
