package app.auth.signin

import android.text.Editable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs SignInViewModel.validatePhone on the phone field's two parts as they change. */
class ValidatePhoneLambda(
    private val countryCode: Editable?,
    private val phone: Editable?,
    private val viewModel: SignInViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.validatePhone(phone, countryCode)
    }
}
