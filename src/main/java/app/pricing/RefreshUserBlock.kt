package app.pricing

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The cancel confirmation's work (RefreshUserAction): cancels the subscription, then loads the plans and the user
 * again. The third argument is the compiled lambda's completion, null when it is made.
 */
class RefreshUserBlock(
    private val viewModel: PricingPlansViewModel,
    private val context: Context,
    completion: Continuation<*>?
) {
    suspend operator fun invoke() = CancelSubscriptionSuspend(viewModel, context)()
}
