package home

import app.navigation.Destination
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import com.zalrilia.routeplanner.presentation.auth.AuthActivity
import garvefen.UiState

private suspend fun HomeViewModel.logOut() {
    val result = executePending { logOutUseCase.authRepository.logOut() }
    // Preferences are cleared and the auth screen shown only on success; a failure shows an error
    // dialog.
    if (result is Success) {
        userPreference.clear()
        stateLiveData.setValue(Destination.ActivityDestination(AuthActivity::class.java, null))
    } else if (result is Failure) {
        dialogEvents.setValue(UiState.Failure(result))
    }
}
