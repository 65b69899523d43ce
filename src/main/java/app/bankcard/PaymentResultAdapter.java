/*
 * Passes PaymentLauncher results on to the bank card view model. A completed payment goes to
 * onPaymentCompleted, a canceled or failed one opens the payment failed dialog, and loading is
 * hidden afterwards. The class also acts as a function adapter whose identity is a reference to
 * the view model's onPaymentResult, and equals and hashCode are built on that reference.
 */
package app.bankcard;

import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KFunction;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReference;

public final class PaymentResultAdapter implements PaymentLauncher.PaymentResultCallback, FunctionAdapter {
    public final BankCardViewModel viewModel;

    public PaymentResultAdapter(BankCardViewModel bankCardViewModel) {
        this.viewModel = bankCardViewModel;
    }

    @Override // com.stripe.android.payments.paymentlauncher.PaymentLauncher.PaymentResultCallback
    public final void onPaymentResult(PaymentResult paymentResult) {
        // A null result is rejected with an exception before the view model is touched.
        Intrinsics.checkNotNullParameter(paymentResult, "p0");
        BankCardViewModel bankCardViewModel = this.viewModel;
        if (paymentResult instanceof PaymentResult.Completed) {
            bankCardViewModel.onPaymentCompleted(1);
        } else if (paymentResult instanceof PaymentResult.Canceled || paymentResult instanceof PaymentResult.Failed) {
            bankCardViewModel.showDialog(DialogEventType.PaymentFailed);
        }
        // Runs for every non-null result, so loading is hidden whether the payment completed,
        // failed or was canceled.
        bankCardViewModel.hideLoading(bankCardViewModel);
    }

    @Override // FunctionBase
    public final KFunction<?> getFunctionDelegate() {
        // The reference is bound to this adapter's view model, so its identity depends on that
        // instance.
        return new FunctionReference(1, this.viewModel, BankCardViewModel.class, "onPaymentResult", "onPaymentResult(Lcom/stripe/android/payments/paymentlauncher/PaymentResult;)V", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when their delegates match, that is, when they refer to the same
        // view model method on the same receiver.
        return (obj instanceof PaymentLauncher.PaymentResultCallback) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
