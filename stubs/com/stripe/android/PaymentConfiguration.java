// Stand-in for the Stripe Android SDK's com.stripe.android.PaymentConfiguration (billing service, not served here):
// keeps the publishable key the app passes to init, as given; no key is made.
package com.stripe.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class PaymentConfiguration {
    private static final String PREFS = "PaymentConfiguration";
    private static PaymentConfiguration instance;

    private final String publishableKey;
    private final String stripeAccountId;

    private PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey, null);
        // kept in preferences too, so a new process finds the key without init
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("key", publishableKey).apply();
    }

    public static PaymentConfiguration getInstance(Context context) {
        if (instance == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String key = prefs.getString("key", null);
            if (key == null) {
                throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
            }
            instance = new PaymentConfiguration(key, null);
        }
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    public String getStripeAccountId() {
        return stripeAccountId;
    }
}
