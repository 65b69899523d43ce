// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.PaymentSheetActivity (billing service, not
// served here). The stand-in's sheet takes no payment: its buttons close it, unpaid (RESULT_CANCELED).
package com.stripe.android.paymentsheet;

import android.view.View;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

public class PaymentSheetActivity extends BaseSheetActivity {
    public static void o(PaymentSheetActivity activity, View view) {
        activity.finish();
    }

    public static void s(PaymentSheetActivity activity, View view) {
        activity.finish();
    }
}
