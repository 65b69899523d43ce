/*
 * Submits a missing-address report: it builds a request from the view model's fields and current
 * user and runs the use case through executePending. A Failure becomes a dialog event, and the
 * data of a Success goes to missingAddress.
 */
package presentation.missingaddress

import app.events.SingleEventLiveData
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import com.zalrilia.routeplanner.data.entity.network.request.missing_address.MissingAddressRequest
import garvefen.UiState
import kotlin.coroutines.Continuation

 class ReportMissingAddressSuspend (private val viewModel: MissingAddressViewModel, continuation: Continuation<*>? = null) : suspend () -> Unit {

    override suspend fun invoke() {

        // Empty strings become null, so blank fields are sent as absent rather than as "".
        val street = viewModel.street?.takeIf { it.isNotEmpty() }
        val city = viewModel.city?.takeIf { it.isNotEmpty() }
        val postalCode = viewModel.postCode?.takeIf { it.isNotEmpty() }
        val user = viewModel.userPreference.getUser()
        // Without a user, postedBy falls back to an empty string.
        val postedBy = user?._id ?: ""

        val request = MissingAddressRequest(
            street = street,
            city = city,
            postalCode = postalCode,
            postedBy = postedBy
        )

        // This must be set before execute runs, since SubmitRequestSuspend calls execute with no
        // arguments.
        viewModel.missingAddressUseCase.request = request

        val result = viewModel.executePending { SubmitRequestSuspend(viewModel).invoke() }
        when (result) {
            is Failure -> {
                viewModel.dialogEvents.value = UiState.Failure(result)
            }
            is Success -> (viewModel.missingAddress as SingleEventLiveData<Any?>).value = result.data
        }
    }

    class SubmitRequestSuspend(private val viewModel: MissingAddressViewModel) {
        suspend fun invoke() = viewModel.missingAddressUseCase.execute()
    }


}
