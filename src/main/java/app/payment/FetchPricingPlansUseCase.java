/*
 * Use case that, when run through MediaBase, asks the PaymentApi for the paginated list of pricing
 * plans and returns its Resource unchanged.
 */
package app.payment;

import app.payment4.PaymentApi;
import app.data.resource.Resource;
import media2.MediaBase;

import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList;
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FetchPricingPlansUseCase extends MediaBase<IPaginationList<IPricingPlan>> {
    public final PaymentApi paymentRepository;

    public FetchPricingPlansUseCase(PaymentApi paymentApi) {
        // Throws at construction if the api is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(paymentApi, "paymentRepository");
        this.paymentRepository = paymentApi;
    }

    /** The repository, as the pricing screen's model calls it. */
    public PaymentApi getRepository() {
        return paymentRepository;
    }

    @Override
    public Object doExecute(Continuation<? super Resource<IPaginationList<IPricingPlan>>> continuation) {
        return this.paymentRepository.getPricingPlans(continuation);
    }
}
