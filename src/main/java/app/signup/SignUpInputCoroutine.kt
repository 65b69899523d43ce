package app.signup

import android.text.Editable
import kotlin.coroutines.Continuation

/** Validates the sign-up phone field's two parts as they change (started from CredentialsChangedAction). */
class SignUpInputCoroutine(
    private val countryCode: Editable?,
    private val phoneNumber: Editable?,
    private val viewModel: SignUpViewModel,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = ValidatePhoneCoroutine(countryCode, phoneNumber, viewModel)()
}
