/*
 * Stores the given addresses as recent searches; success needs no reaction, while failure sends
 * the failed resource to dialogEvents.
 */
package addstop

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import garvefen.UiState

@ExcludeFromJacocoGeneratedReport
fun AddStopViewModel.saveToRecentlySearched(
    recentAddresses: List<String>
) {
    viewModelScope.launch {
        // save() takes no arguments, so the addresses must be set on the use case first.
        saveRecentSearchUseCase.addresses = recentAddresses
        when (val saveRecentlySearchedBool = saveRecentSearchUseCase.save()) {
            is Success -> {
                // No need to trigger anything
            }
            is Failure -> {
                this@saveToRecentlySearched.dialogEvents.value = UiState.Failure(saveRecentlySearchedBool)
            }
        }
    }
}
