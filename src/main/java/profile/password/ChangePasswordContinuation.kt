package profile.password

import kotlin.coroutines.Continuation

/** Opening the change-password screen: the signed-in user whose password changes, from the saved user. */
class ChangePasswordContinuation(
    private val viewModel: ChangePasswordViewModel,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.user = viewModel.userPreference.getUser()
    }
}
