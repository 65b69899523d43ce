// Stand-in for the Stripe Android SDK's com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel
// (billing service, not served here): turns a returned payment flow into a PaymentResult, unpaid unless a test set
// the outcome (PaymentLauncher.outcome).
package com.stripe.android.payments.paymentlauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.stripe.android.payments.PaymentFlowResult;

public final class PaymentLauncherViewModel extends ViewModel {
    public final MutableLiveData<PaymentResult> paymentResult = new MutableLiveData<>();

    public final void onPaymentFlowResult$payments_core_release(PaymentFlowResult.Unvalidated result) {
        paymentResult.setValue(PaymentLauncher.outcome());
    }
}
