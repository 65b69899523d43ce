// Stand-in for the Stripe Android SDK's com.stripe.android.payments.StripeBrowserLauncherActivity (billing service,
// not served here): hands the browser's result back to its caller.
package com.stripe.android.payments;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

public class StripeBrowserLauncherActivity extends Activity {
    public static void d(StripeBrowserLauncherActivity activity, ActivityResult result) {
        activity.setResult(result.getResultCode(), result.getData());
        activity.finish();
    }
}
