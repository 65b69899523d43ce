/*
 * Loads the recent searches once: on success their data goes to recentSearchesData, and on failure
 * the failed resource is wrapped in UiState.Failure and sent to dialogEvents.
 */
package addstop

import androidx.lifecycle.viewModelScope
import app.events.SingleEventLiveData
import kotlinx.coroutines.launch
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import garvefen.UiState

@ExcludeFromJacocoGeneratedReport
fun AddStopViewModel.getRecentAddresses() {
    viewModelScope.launch {
        when (val recentSearchesList = recentSearchUseCase.searchManager.getRecentSearches()) {
            is Success -> {
                (recentSearchesData as SingleEventLiveData).value = recentSearchesList.data
            }
            is Failure -> {
                // The whole failed resource is passed along, not just a message.
                this@getRecentAddresses.dialogEvents.value = UiState.Failure(recentSearchesList)
            }
        }
    }
}
