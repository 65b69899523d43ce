/*
 * Signs a new user up and in against a StubServer before each test, using the app's Retrofit with
 * an AuthInterceptor over UserPrefs. The user's server package is set to an active basic plan, and
 * the signed-in user is stored in prefs. One test drives PricingPlansViewModel through loading,
 * plan selection and a user refresh until the package reads CancelAtPeriodEnd. The other runs the
 * plan fetch and subscription use cases directly and checks the payment intent. data and run turn
 * each suspend call into its Success value and fail the test on anything else.
 */
package app.payment;

import static com.zalrilia.routeplanner.presentation.home.HomeKit.until;
import com.zalrilia.routeplanner.TestNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.common.type.PackageStatus;
import com.zalrilia.routeplanner.common.type.PricingPlanIntervalType;
import com.zalrilia.routeplanner.common.type.PricingPlanType;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentIntent;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.support.v4.media.e_2;
import app.data.resource.Resource;
import app.pricing.PricingPlansViewModel;
import app.pricing.RefreshUserBlock;
import payment.dialog.PaymentDialogFactory;
import user.GetUserViewModel;
import java.util.List;
import app.metadata.PhoneNumberUtil;
import app.network.api.AuthApi;
import app.network.api.PaymentApi;
import app.network.api.UserApi;
import app.prefs.UserPrefs;
import app.providers.ApiServiceProvider;
import app.user.UserRepository;
import auth.AuthInterceptor;
import auth2.AuthModuleProvider;
import auth2.AuthRepositoryImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StubServer;

/**
 * Jobs 22-24 below the screens: the pricing model and the payment use cases through
 * PaymentRepository and the app's Retrofit (with its AuthInterceptor) against the stand-in server,
 * signed in as a new user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentChainTest {
    /**
     * One phone number serves sign-up, sign-in and the server-side package setting, so all three
     * refer to the same account.
     */
    private static final String PHONE = "+447700900301";
    /**
     * These four fields are rebuilt in signIn before each test, and the server is stopped in stop.
     */
    private StubServer server;
    private UserPrefs prefs;
    private UserRepository users;
    private PaymentRepository payments;

    /**
     * Blocks until the call finishes and asserts Success, with the Resource's text as the failure
     * message, then returns its data under an unchecked cast to whatever T the caller expects.
     */
    @SuppressWarnings("unchecked")
    private static <T> T data(Function1<Continuation<Object>, Object> call) throws Exception {
        Resource<?> result = (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
        assertTrue(String.valueOf(result), result instanceof Resource.Success);
        return (T) result.getData();
    }


    @Before
    public void signIn() throws Exception {
        // Installed first, before UserPrefs is built on the application context.
        keystore.AndroidKeyStoreProvider.install();
        // Port 0 picks a free port, and that port goes into the base-URL property before Retrofit
        // is built below.
        server = StubServer.start(0);
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.port() + "/");
        prefs = new UserPrefs(ApplicationProvider.getApplicationContext());
        // The interceptor holds the same prefs object that the sign-in steps below fill with
        // credentials.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(prefs)).build();
        Retrofit retrofit = (Retrofit) new AuthModuleProvider(new module.AppModule(),
                GsonConverterFactory::create, () -> client).get();
        AuthRepositoryImpl auth = new AuthRepositoryImpl((AuthApi)
                new ApiServiceProvider(new app.network.AppModule(), () -> retrofit, 0).get(), new PhoneNumberUtil());
        users = new UserRepository((UserApi) new ApiServiceProvider(new app.network.AppModule(), () -> retrofit, 2).get());
        payments = new PaymentRepository((PaymentApi)
                new ApiServiceProvider(new app.network.AppModule(), () -> retrofit, 1).get());
        // setApi is handed the same prefs the view model gets later.
        payments.setApi(prefs);

        // The order matters. Saved credentials are stored first, then the user signs up and signs
        // in. setPackage must come before getCurrentUser, so the stored user already carries the
        // active basic package that the tests expect as current.
        prefs.saveAuthCredentials(PaymentChainTest.<IAuthCredentials>data(c -> auth.getSavedCredentials(c)));
        data(c -> auth.signUp(new SignUpRequest("Pat", "pat@example.com", PHONE, "secret1"), c));
        prefs.setCredentials(PaymentChainTest.<IAuthCredentials>data(c -> auth.signIn(PHONE, "secret1", "no", c)));
        StubServer.setPackage(PHONE, "basic", "active", false);
        prefs.setUserData(PaymentChainTest.<IUser>data(c -> users.getCurrentUser(c)));
    }

    @After
    public void stop() {
        System.clearProperty("routeplanner.api.url");
        server.stop();
    }

    /**
     * Adapts any use case of the e_2 type to data, so its result must be a Success too.
     */
    private static <T> T run(e_2<?, T> useCase) throws Exception {
        return data(c -> useCase.execute((Continuation) c));
    }

    @Test
    public void pricingModelListsThePlansAndCancelRefreshesTheUser() throws Exception {
        // The network is marked online before the model's first load starts.
        TestNetwork.online();
        Context context = ApplicationProvider.getApplicationContext();
        PricingPlansViewModel model = new PricingPlansViewModel(new FetchPricingPlansUseCase(payments),
                new PaymentActionUseCase(payments), new PaymentDialogFactory(context));
        model.setUserPreference(prefs);
        model.setGetUserProfileUseCase(new GetUserViewModel(users));
        model.firstLoad(context);
        // firstLoad completes asynchronously, so the test polls until the items LiveData is set.
        until(() -> model.getItems().getValue() != null);

        List<IPricingPlan> plans = model.getItems().getValue();
        // The list is expected to hold 5 plans, with plan 0 a Trial that cannot be picked and plan
        // 1 the monthly Basic plan that is current.
        assertEquals(5, plans.size());
        assertEquals(PricingPlanType.Trial, plans.get(0).getType());
        assertFalse(plans.get(0).isAvailable());
        IPricingPlan basic = plans.get(1);
        assertEquals("/api/payment/stripe/prices/price_basic_month", basic.get_id());
        assertEquals("Basic", basic.getName());
        assertEquals("9.99", basic.getPriceWithoutVAT());
        assertEquals(PricingPlanIntervalType.Month, basic.getPeriod());
        assertEquals(3, basic.getAdvantages().size());
        // The current plan carries the package's status and end date for its badge; an active
        // paid plan shows the cancel button.
        assertTrue(basic.isCurrent());
        assertEquals(PackageStatus.Active, basic.getStatus());
        assertNotNull(basic.getExpiredAt());
        // Plan 3 is not the current plan, so it carries no package status.
        assertNull(plans.get(3).getStatus());
        assertEquals(Boolean.TRUE, model.getHasCurrentPlanLive().getValue());
        // Loading also stores the whole plan list in prefs.
        assertEquals(5, prefs.loadPricingPlans().getEntities().size());

        // Moving from the current monthly plan to the annual one asks first; a pick with no
        // change rule goes straight on to payment.
        model.selectPlan(plans.get(2));
        // Picking plan 2 fills paymentDialogLive, while picking plan 0 below fills
        // planSelectionLive instead.
        assertEquals(plans.get(2), model.getPaymentDialogLive().getValue().getSelectedPlan());
        model.selectPlan(plans.get(0));
        assertEquals(plans.get(0), model.getPlanSelectionLive().getValue());

        // The refresh runs asynchronously, and the test waits until the user stored in prefs shows
        // the package cancelled at period end.
        model.launch(new RefreshUserBlock(model, context, null));
        until(() -> prefs.getUserData().getPaymentPackage().getStatus() == PackageStatus.CancelAtPeriodEnd);
    }

    @Test
    public void subscribingAnswersAPaymentIntent() throws Exception {
        // The plans are fetched with no view model, and the entry at index 3 is used for the
        // subscription.
        IPaginationList<IPricingPlan> plans = run(new FetchPricingPlansUseCase(payments));
        SubscriptionPaymentUseCase subscribe = new SubscriptionPaymentUseCase(payments);
        // pricingPlanId must be set before run executes the use case.
        subscribe.pricingPlanId = plans.getEntities().get(3).get_id();
        IPaymentIntent intent = run(subscribe);
        assertTrue(intent.getIntent().contains("_secret_"));
        // The amount must equal 1999.0 exactly, since the delta is 0.
        assertEquals(1999.0, intent.getAmount(), 0.0);
    }
}
