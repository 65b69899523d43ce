/*
 * Runs a postcode search for the trimmed query and marks results whose address matches a favourite
 * address as selected before publishing them. A failed-dependency error publishes an empty list,
 * payment-required shows the search-limit dialog, and any other failure goes to showError.
 */
package app.home.map

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.text.Editable
import com.zalrilia.routeplanner.common.type.DialogEventType
import app.logging.DebugLogger
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success

internal class SearchQueryTask(
    private val query: Editable,
    private val viewModel2: HomeMapViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(query: Editable, viewModel2: HomeMapViewModel, completion: Continuation<*>?) : this(query, viewModel2)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        DebugLogger.logger.log("SEARCH /${query.trim()}/")
        // The postcode is stored on the use case before getPostcodeAddresses, which takes no
        // argument.
        viewModel2.getLocationsUseCase.postcode = query.trim().toString()
        // If getFavourites returns null, the search stops here: no request is made and
        // addressesData is left unchanged.
        var ids = viewModel2.favouriteRepo.getFavourites(viewModel2.userId)?.map {
            it.address
        } ?: return
        val response = viewModel2.executePending {
            viewModel2.getLocationsUseCase.getPostcodeAddresses()
        }
        when (response) {
            is Success -> {
                // Mark the addresses that are already among the favourites
                response.data?.forEach {
                    // Matching uses equality of the address values, so a result whose address
                    // equals a favourite's address is flagged.
                    if (ids.contains(it.address)) {
                        it.isSelected = true
                    }
                }
                viewModel2.addressesData.value = response.data
            }
            is Failure -> if (response.error?.isFailedDependencyError == true) {
                viewModel2.addressesData.value = emptyList()
            } else if (response.error?.isPaymentRequired == true) {
                viewModel2.showDialog(DialogEventType.MaxLocationSearchReached)
            } else {
                viewModel2.showError(response)
            }
            // A null response from executePending leaves the current results as they are.
            null -> {}
        }
    }
}
