/*
 * Cancels the subscription through the view model's payment repository while its progress bar
 * shows. On success it waits, reloads the plans, then hides the progress bar. On failure it hides
 * the progress bar and posts a cancel-failed dialog.
 */
package app.pricing

import android.content.Context
import com.zalrilia.routeplanner.common.type.DialogEventType
import kotlinx.coroutines.delay
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import garvefen.UiState

class CancelSubscriptionSuspend(
    private val viewModel: PricingPlansViewModel, private val context: Context
) {
    suspend operator fun invoke() {
        viewModel.showProgressBar(viewModel)

        when (val cancelRes = viewModel.executePendingNoProgress { viewModel.cancelUseCase.paymentRepository.cancelSubscription() }) {
            is Success -> {
                // Short pause before reloading the plans.
                delay(1500L)
                viewModel.firstLoad(context)
                // The progress bar is hidden only after firstLoad returns, so it stays visible
                // through the reload.
                viewModel.hideProgressBar(viewModel)
            }
            is Failure -> {
                viewModel.hideProgressBar(viewModel)
                // The progress bar is hidden before the dialog is posted.
                viewModel.dialogEvents.value =
                    UiState.ShowDialog(DialogEventType.CancelSubscriptionFailed)
            }
        }
    }
}
