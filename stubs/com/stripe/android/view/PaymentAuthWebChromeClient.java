// Stand-in for the Stripe Android SDK's com.stripe.android.view.PaymentAuthWebChromeClient (billing service, not
// served here): the answer to a web page's confirm dialog goes back to the page.
package com.stripe.android.view;

import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;

public class PaymentAuthWebChromeClient extends WebChromeClient {
    public static void b(JsResult result, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
}
