/*
 * Use case whose execution cancels the current subscription through PaymentApi, returning a
 * Resource with no payload.
 */
package app.payment;

import app.payment4.PaymentApi;
import app.data.resource.Resource;
import media2.MediaBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentActionUseCase extends MediaBase<Void> {
    public final PaymentApi paymentRepository;

    public PaymentActionUseCase(PaymentApi paymentApi) {
        Intrinsics.checkNotNullParameter(paymentApi, "paymentRepository");
        this.paymentRepository = paymentApi;
    }

    @Override
    public Object doExecute(Continuation<? super Resource<Void>> continuation) {
        return this.paymentRepository.cancelSubscription(continuation);
    }
}
