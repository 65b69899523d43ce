/*
 * Fetches a payment intent for one pricing plan through the view model's use case, then stores its
 * client secret and amount on the view model. A failed fetch becomes a UiState.Failure on
 * dialogEvents.
 */
package app.bankcard

import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentIntent
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan
import garvefen.UiState
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success

class PricingPlanSetup(private val viewModel: BankCardViewModel, private val plan: IPricingPlan) {

    suspend operator fun invoke() {
        // Create a payment intent
        val usecase = viewModel.createPaymentIntentUseCase
        // The plan id must be set on the shared use case before doExecute runs, since the call
        // takes no arguments.
        usecase.pricingPlanId = plan._id

        val result = viewModel.executePending {
            usecase.doExecute()
        }

        when (result) {
            is Success -> {
                val paymentIntent: IPaymentIntent = result.data
                val intent = paymentIntent.intent
                if (intent != null) {
                    viewModel.intentSecret = intent
                } else {
                    viewModel.showDialog(DialogEventType.PaymentSuccess)
                }
                // Set the amount
                viewModel.amount.value = paymentIntent.amount / 100.0
            }
            is Failure -> {
                viewModel.dialogEvents.value = UiState.Failure(result)
            }
        }
    }

}
