/*
 * Starts a local HTTP server that answers fixed paths with fixed error statuses and JSON bodies.
 * It then points the app's Retrofit at the server through a system property and builds the route,
 * user and auth repositories through the app's providers. Each call must end as Resource.Failure
 * with the expected code, and the parsed Delm8Error must expose the flags and payload values from
 * its body. The server and property are set per test in startServer before the test builds
 * Retrofit, and stopServer undoes both.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.network.request.optimise.OfflineOptimiseRequest;
import com.zalrilia.routeplanner.data.network.error.Delm8Error;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.resource.Resource;
import app.metadata.PhoneNumberUtil;
import app.network.api.AuthApi;
import app.network.api.RouteApi;
import app.network.api.UserApi;
import app.providers.ApiServiceProvider;
import app.providers.RouteApiProvider;
import app.route.RouteRepository;
import app.user.UserRepository;
import auth2.AuthModuleProvider;
import auth2.AuthRepositoryImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's error bodies reach the screens as Failure with the parsed Delm8Error: the app's
 * Retrofit (base URL from routeplanner.api.url) and repositories against a local HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorBodyMappingTest {
    /**
     * Created fresh before each test and stopped after it, so every test gets its own port.
     */
    private HttpServer server;

    /**
     * HttpServer matches a request to the context with the longest path prefix, whatever the HTTP
     * method. So every request under path gets this code and body.
     */
    private void answer(String path, int code, String json) {
        server.createContext(path, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte length sends a fixed-length body, and it has to be sent before the
            // body stream is written.
            exchange.sendResponseHeaders(code, body.length);
            // Closing the body stream ends the exchange, so the client's read completes.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/api/routes/locations", 402, "{\"code\":402,\"message\":\"Upgrade your plan\"}");
        answer("/api/users/me", 460, "{\"code\":460,\"message\":\"Signed in on another device\"}");
        // The 422 body has two violations, phone and email, and the email one carries payload
        // availableIn 30. The test reads these back as both taken flags and a resend time of 30,
        // with detail as the message.
        answer("/api/users/registration", 422, "{\"type\":\"https://tools.ietf.org/html/rfc2616#section-10\","
                + "\"title\":\"An error occurred\",\"detail\":\"phone: taken\",\"violations\":["
                + "{\"propertyPath\":\"phone\",\"message\":\"Your account already registered\"},"
                + "{\"propertyPath\":\"email\",\"message\":\"This value is already used.\",\"payload\":{\"availableIn\":30}}]}");
        // The payload's invalid_points_indexes [1,3] comes back as the BadRequestError's error
        // point indexes.
        answer("/api/route_optimize", 400, "{\"message\":\"Invalid points\",\"payload\":{\"invalid_points_indexes\":[1,3]}}");
        answer("/api/routes/7", 424, "{\"code\":424,\"message\":\"Optimiser unavailable\"}");
        server.start();
        // The trailing slash matters because Retrofit rejects a base URL that does not end in "/".
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // Cleared so that a later test does not read the URL of a stopped server.
        System.clearProperty("routeplanner.api.url");
        server.stop(0);
    }

    /**
     * Runs the suspend call to completion on the test thread. The cast throws and fails the test
     * if the call succeeded, and the status code must match before the parsed error is returned.
     */
    private static Delm8Error failure(int code, Function1<Continuation<Object>, Object> call) throws Exception {
        Resource<?> result = (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
        Resource.Failure<?> failure = (Resource.Failure<?>) result;
        assertEquals(code, failure.getCode());
        return failure.error;
    }

    @Test
    public void errorBodiesBecomeDelm8Errors() throws Exception {
        // The plain OkHttpClient has no interceptors here, and every provider gets this one
        // Retrofit through a lambda, so all three APIs share the server's base URL.
        Retrofit retrofit = (Retrofit) new AuthModuleProvider(new module.AppModule(),
                GsonConverterFactory::create, OkHttpClient::new).get();
        RouteRepository routes = new RouteRepository((RouteApi)
                new RouteApiProvider(new app.network.AppModule(), () -> retrofit, 1).get());
        UserRepository users = new UserRepository((UserApi)
                new ApiServiceProvider(new app.network.AppModule(), () -> retrofit, 2).get());
        AuthRepositoryImpl auth = new AuthRepositoryImpl((AuthApi)
                new ApiServiceProvider(new app.network.AppModule(), () -> retrofit, 0).get(), new PhoneNumberUtil());

        assertTrue(failure(402, c -> routes.searchPostCodes("ZZ1 1ZZ", c)).isPaymentRequired());
        assertTrue(failure(424, c -> routes.getRoute("7", c)).isFailedDependencyError());
        assertTrue(failure(460, c -> users.getCurrentUser(c)).isMultiLoginError());

        Delm8Error taken = failure(422, c -> auth.signUp(new SignUpRequest("A", "a@b.c", "+447700900000", "pw"), c));
        assertTrue(taken.isPhoneNumberAlreadyTaken());
        assertTrue(taken.isEmailAlreadyTaken());
        assertEquals("phone: taken", taken.getMessage());
        assertEquals(Long.valueOf(30), ((Delm8Error.UnprocessableEntityError) taken).getResendCodeTime());

        Delm8Error invalid = failure(400, c -> routes.optimiseOffline(new OfflineOptimiseRequest(), c));
        assertEquals(Arrays.asList(1, 3), ((Delm8Error.BadRequestError) invalid).getErrorPointsIndexes());
    }
}
