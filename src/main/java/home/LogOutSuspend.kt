package home

import app.navigation.Destination
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import com.zalrilia.routeplanner.presentation.auth.AuthActivity
import garvefen.UiState
import app.auth.usecase.logOut

private suspend fun HomeViewModel.logOut() {
    val result = executePending { logOutUseCase.logOut() }
    // Preferences are cleared and the auth screen shown only on success; a failure shows an error
    // dialog.
    if (result is Success) {
        userPreference.clear()
        stateLiveData.setValue(Destination.ActivityDestination(AuthActivity::class.java, null))
    } else if (result is Failure) {
        dialogEvents.setValue(UiState.Failure(result))
    }
}

/** The drawer's log-out entry: ends the user's sessions on the server, then opens sign-in. */
fun HomeViewModel.logOutFromMenu() = executeOnUI { logOut() }
