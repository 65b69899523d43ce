// Stand-in for the Stripe Android SDK's com.stripe.android.view.PaymentMethodsActivity (billing service, not served
// here). The stand-in adds no payment method: when the add screen returns, this screen closes with none chosen
// (RESULT_CANCELED).
package com.stripe.android.view;

import android.app.Activity;

public class PaymentMethodsActivity extends Activity {
    public final void onAddPaymentMethodResult(AddPaymentMethodActivityStarter.Result result) {
        finish();
    }
}
