package app.profile.personaldata

import kotlin.coroutines.Continuation

/** Opening personal data: the saved user fills the form. */
class LoadUserContinuation(
    private val viewModel: PersonalDataViewModel,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val user = viewModel.userPreference.getUser() ?: return
        viewModel.name = user.name
        viewModel.email = user.email
        viewModel.userState.value = user
    }
}
