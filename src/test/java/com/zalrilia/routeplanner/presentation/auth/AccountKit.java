package com.zalrilia.routeplanner.presentation.auth;

import com.zalrilia.routeplanner.TestNetwork;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.view.PhoneNumberInputView;

import org.robolectric.Robolectric;

import app.binding.ToolbarOtpBinding;
import keystore.AndroidKeyStoreProvider;
import server.StubServer;

/** The account tests' set-up: the stand-in server, AuthActivity and its screens, typing and waiting. */
final class AccountKit {
    static StubServer server;

    static void startServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server = StubServer.start(0);
        System.setProperty("routeplanner.api.url", "http://127.0.0.1:" + server.port() + "/");
    }

    static void stopServer() {
        System.clearProperty("routeplanner.api.url");
        server.stop();
    }

    static AuthActivity open(boolean signUp) {
        TestNetwork.online();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AuthActivity.class);
        if (signUp) {
            Bundle params = new Bundle();
            params.putBoolean("should_show_sign_up", true);
            intent.putExtra("params_key", params);
        }
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        idle();
        return activity;
    }


    static Fragment screen(AuthActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.aAuthContainer);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    /** A UK number into the phone field: country code, then the number. */
    static void typePhone(PhoneNumberInputView view, String number) {
        // Each change of either part starts its own lookup on IO, and lookups may finish out of
        // order, so the code is typed only when it isn't there yet, as a user would.
        if (!"+44".contentEquals(view.viewBinding.vPniCountryCodeTie.getText())) {
            view.viewBinding.vPniCountryCodeTie.setText("+44");
        }
        view.viewBinding.vPniPhoneNumberTie.setText(number);
        idle();
    }

    /** The code the server sent, typed into the OTP screen, then Verify. */
    static void enterCode(Fragment otpScreen, String code) {
        ToolbarOtpBinding binding = (ToolbarOtpBinding) ((com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment<?>) otpScreen).viewBinding;
        binding.fOtpCodeV.setOTP(code);
        idle();
        binding.fVerifyBtn.performClick();
    }

    /** A verified account, made on the server directly: registration, then the code it sent. */
    static void account(String name, String email, String phone, String password) throws Exception {
        String anonymous = token("grant_type", "client_credentials");
        call(anonymous, "POST", "api/users/registration", "{\"name\":\"" + name + "\",\"email\":\"" + email + "\",\"phone\":\""
                + phone + "\",\"plainPassword\":\"" + password + "\"}");
        call(anonymous, "PATCH", "api/users/phone-verification", "{\"phone\":\"" + phone + "\",\"code\":\"" + StubServer.lastCode(phone) + "\"}");
    }

    /** An unverified account: registered, its code never entered. */
    static void unverifiedAccount(String email, String phone, String password) throws Exception {
        call(token("grant_type", "client_credentials"), "POST", "api/users/registration", "{\"name\":\"U\",\"email\":\"" + email + "\",\"phone\":\"" + phone
                + "\",\"plainPassword\":\"" + password + "\"}");
    }

    /** A request with this bearer token (json null: no body); answers the status. */
    static int call(String token, String method, String path, String json) throws Exception {
        okhttp3.MediaType type = okhttp3.MediaType.get(method.equals("PATCH") ? "application/merge-patch+json" : "application/json");
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://127.0.0.1:" + server.port() + "/" + path)
                .header("Authorization", "Bearer " + token)
                .method(method, json == null ? null : okhttp3.RequestBody.create(json, type)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** The access token the server's token endpoint gives for these form fields (and the app's client), or null. */
    static String token(String... fields) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder()
                .add("client_id", "CLIENT_ID_PLACEHOLDER").add("client_secret", "CLIENT_SECRET_PLACEHOLDER");
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://127.0.0.1:" + server.port() + "/api/token").post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.code() != 200 ? null
                    : com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
    }

    /** Signs in on another device, ending the sessions before it; its access token, or null when the phone or password is wrong. */
    static String signInElsewhere(String phone, String password) throws Exception {
        return token("grant_type", "password", "logout_from_other_devices", "yes", "username", phone, "password", password);
    }
}
