/*
 * Builds a WebActivity for each page type with a user token and returns the address that the
 * WebView inside its container fragment loaded last, so one test can compare all three page types
 * against their expected addresses.
 */
package com.zalrilia.routeplanner.presentation.web;

import com.zalrilia.routeplanner.TestNetwork;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.TokenType;
import com.zalrilia.routeplanner.common.type.WebViewType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 28: WebActivity opens the terms, privacy and contact pages and loads their addresses. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {
    /**
     * Each call builds a new activity, so the three page checks in the test do not share a
     * fragment or WebView; TestNetwork.online() runs before the build, so the state it sets is in
     * place at activity start.
     */
    private static String loaded(WebViewType type) {
        Context context = ApplicationProvider.getApplicationContext();
        TestNetwork.online();
        Intent intent = new Intent(context, WebActivity.class)
                .putExtra("web.bundle", WebActivity.Companion.createArgs(type, TokenType.UserToken));
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper during setup(), so posted work such as fragment
        // commits or a queued load is done before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws IllegalStateException when the fragment has no view yet.
        WebView webView = findWebView(activity.getSupportFragmentManager().findFragmentById(R.id.aContainer).requireView());
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * Searches depth-first with the given view itself first, returns the first WebView found in
     * that order, and returns null when the tree has none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void eachPageLoadsItsAddress() {
        assertEquals("https://routeplanner.example/terms-and-conditions/", loaded(WebViewType.TermsAndConditions));
        assertEquals("https://app.example/privacy/", loaded(WebViewType.PrivacyAndPolicy));
        assertEquals("https://support.example/contact-us-inapp/", loaded(WebViewType.ContactUs));
    }
}
