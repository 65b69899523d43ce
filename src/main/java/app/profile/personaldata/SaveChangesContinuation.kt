package app.profile.personaldata

import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import com.zalrilia.routeplanner.common.type.DialogEventType
import garvefen.UiState
import kotlin.coroutines.Continuation

/**
 * Save on personal data: the name and email go to the server for the signed-in user (PATCH /api/users/{id});
 * the user the server gives back is saved and shown, and the screen says the profile was updated.
 */
class SaveChangesContinuation(
    private val viewModel: PersonalDataViewModel,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val useCase = viewModel.updateUserUseCase
        useCase.name = viewModel.name
        useCase.email = viewModel.email
        useCase.userId = viewModel.userId
        when (val result = viewModel.executePending { useCase.execute() }) {
            is Success -> {
                viewModel.userPreference.saveUser(result.data)
                viewModel.userState.value = result.data
                viewModel.dialogEvents.value = UiState.ShowDialog(DialogEventType.ProfileUpdated)
            }
            is Failure -> viewModel.dialogEvents.value = UiState.Failure(result)
            null -> Unit
        }
    }
}
