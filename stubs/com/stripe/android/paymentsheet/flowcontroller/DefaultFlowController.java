// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController (billing
// service, not served here): keeps the chosen payment option and reports payments to its callback. A Google Pay
// payment is confirmed like any other, so it ends unpaid unless a test set the outcome (PaymentLauncher.outcome).
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

public final class DefaultFlowController {
    private final PaymentSheetResultCallback resultCallback;
    private PaymentOptionResult paymentOption;

    public DefaultFlowController(PaymentSheetResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public final void onPaymentResult(PaymentResult paymentResult) {
        resultCallback.onPaymentSheetResult(new PaymentSheetResult(paymentResult));
    }

    public final void onPaymentOptionResult(PaymentOptionResult paymentOptionResult) {
        paymentOption = paymentOptionResult;
    }

    public final void onGooglePayResult$paymentsheet_release(GooglePayPaymentMethodLauncher.Result result) {
        onPaymentResult(PaymentLauncher.outcome());
    }
}
