// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.ui.BaseSheetActivity (billing service, not
// served here). The stand-in's sheets take no payment: their buttons close the sheet, unpaid (RESULT_CANCELED).
package com.stripe.android.paymentsheet.ui;

import android.app.Activity;
import android.view.View;

public class BaseSheetActivity extends Activity {
    public static void g(BaseSheetActivity activity, View view) {
        activity.finish();
    }

    public static void j(BaseSheetActivity activity, View view) {
        activity.finish();
    }
}
