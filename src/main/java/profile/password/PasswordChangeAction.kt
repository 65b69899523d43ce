package profile.password

import app.data.resource.Resource.Success
import com.zalrilia.routeplanner.common.type.DialogEventType
import garvefen.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Save on the change-password screen: the old password (the confirm field) and the new one go to the server for
 * the signed-in user (PATCH /api/users/{id}/change-password); the screen then says changed or failed.
 */
class PasswordChangeAction(
    private val viewModel: ChangePasswordViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.changePasswordUseCase
        useCase.oldPassword = viewModel.confirmPasswordState.value.toString()
        useCase.newPassword = viewModel.newPasswordState.value.toString()
        useCase.userId = viewModel.userId
        when (viewModel.executePending { useCase.execute() }) {
            is Success -> viewModel.dialogEvents.value = UiState.ShowDialog(DialogEventType.PasswordChanged)
            else -> viewModel.dialogEvents.value = UiState.ShowDialog(DialogEventType.PasswordChangingFailed)
        }
    }
}
