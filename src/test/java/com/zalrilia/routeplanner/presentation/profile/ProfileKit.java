/*
 * Builds the app's networking and repository stack by hand for each test and signs a new account
 * in on a local StubServer. startServer publishes the server's port in the routeplanner.api.url
 * system property and must run before the app starts. start then creates Retrofit, the auth and
 * user repositories and prefs, signs up, and saves the session and user into prefs. data wraps run
 * and fails the test on any result other than Resource.Success, so each setup step either succeeds
 * or stops the test. base hands view models the same prefs and repository.
 */
package com.zalrilia.routeplanner.presentation.profile;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;

import app.data.resource.Resource;
import app.metadata.PhoneNumberUtil;
import app.network.api.AuthApi;
import app.network.api.UserApi;
import app.prefs.UserPrefs;
import app.providers.ApiServiceProvider;
import app.route.viewmodel.BaseViewModel;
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
import user.GetUserViewModel;

/** The settings area's tests signed in on the stand-in server, with the app's Retrofit, prefs and repositories. */
public final class ProfileKit {
    public static final String PASSWORD = "secret1";
    public static StubServer server;
    /**
     * This counter is static, so it counts every account made in the JVM; it gives each start a
     * distinct phone number and email.
     */
    private static int accounts;
    public String phone;
    public UserPrefs prefs;
    public Retrofit retrofit;
    public AuthRepositoryImpl auth;
    public UserRepository users;

    /** Runs a suspending call to its end on this thread. */
    public static Object run(Function1<Continuation<Object>, Object> call) throws Exception {
        // runBlocking holds this thread until the suspending call ends; the lambda hands the
        // coroutine's continuation straight to the call, so a call that suspends is resumed
        // through it.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    @SuppressWarnings("unchecked")
    public static <T> T data(Function1<Continuation<Object>, Object> call) throws Exception {
        // When the result is not a Success, the assertion message is the Resource's string form,
        // which shows the failure.
        Resource<?> result = (Resource<?>) run(call);
        assertTrue(String.valueOf(result), result instanceof Resource.Success);
        return (T) result.getData();
    }

    /** Once a test class (@BeforeClass): the app's component reads the server's address when the app starts. */
    public static void startServer() throws Exception {
        keystore.AndroidKeyStoreProvider.install();
        // Port 0 lets the server take any free port, which is then read back through port() for
        // the URL.
        server = StubServer.start(0);
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.port() + "/");
    }

    public static void stopServer() {
        System.clearProperty("routeplanner.api.url");
        server.stop();
    }

    /** A new account on the server, signed in, its user saved where the app reads it. */
    public ProfileKit start() throws Exception {
        keystore.AndroidKeyStoreProvider.install();
        // The suffix is 10 plus the count before it is incremented, so the first account ends in
        // 10 and the next in 11.
        phone = "+4477009004" + (10 + accounts++);
        prefs = new UserPrefs(ApplicationProvider.getApplicationContext());
        // The client carries an AuthInterceptor built on the same prefs that the later steps fill
        // with credentials.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(prefs)).build();
        retrofit = (Retrofit) new AuthModuleProvider(new module.AppModule(), GsonConverterFactory::create, () -> client).get();
        auth = new AuthRepositoryImpl((AuthApi) new ApiServiceProvider(new app.network.AppModule(), () -> retrofit, 0).get(),
                new PhoneNumberUtil());
        users = new UserRepository((UserApi) new ApiServiceProvider(new app.network.AppModule(), () -> retrofit, 2).get());
        users.api = prefs;
        // Credentials the auth repository already holds are saved into prefs before any account
        // exists.
        prefs.saveAuthCredentials(ProfileKit.<IAuthCredentials>data(c -> auth.getSavedCredentials(c)));
        // accounts was already incremented on the phone line, so the email carries the new count;
        // for the first account that is 1 while the phone ends in 10.
        data(c -> auth.signUp(new SignUpRequest("Pat", "pat" + accounts + "@example.com", phone, PASSWORD), c));
        // The session from signing in with the sign-up password is put into prefs, so the
        // getCurrentUser call that follows runs as this account.
        prefs.setCredentials(ProfileKit.<IAuthCredentials>data(c -> auth.signIn(phone, PASSWORD, "no", c)));
        // The saved user is what the profile screens prefill their forms from.
        prefs.setUserData(ProfileKit.<IUser>data(c -> users.getCurrentUser(c)));
        return this;
    }

    /** The base members every view model gets from the component. */
    public <T extends BaseViewModel> T base(T viewModel) {
        // Fills in the members the component would otherwise inject, using this kit's prefs and
        // repository, so view models under test share the signed-in account.
        viewModel.setApplication((Application) ApplicationProvider.getApplicationContext());
        viewModel.setUserPreference(prefs);
        viewModel.setGetUserProfileUseCase(new GetUserViewModel(users));
        return viewModel;
    }

}
