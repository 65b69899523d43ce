package auth.base

import kotlinx.coroutines.withContext
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import app.auth.usecase.PhoneLookupUseCase
import app.auth.usecase.SendCodeUseCase
import app.route.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers

abstract class BaseAuthViewModel(
    val authState: PhoneLookupUseCase? = null, val otpState: SendCodeUseCase? = null
) : BaseViewModel() {
    /**
     * Looks up the given phone number.
     * Returns the lookup result, or false when there is no lookup use case or the lookup fails.
     */
    suspend fun isValidPhoneNumber(input: String, phone: String): Boolean =
        authState?.let { phoneLookup ->
            phoneLookup.input = input
            phoneLookup.phone = phone
            // Each call overwrites input and phone on the shared use case right before execute
            // runs.
            when (val phoneLookupRes = withContext(Dispatchers.IO) {phoneLookup.execute() }) {
                is Success -> {
                    // A failed lookup also yields false, so callers cannot tell an error from a
                    // negative result.
                    phoneLookupRes.value
                }
                is Failure -> false
            }
        } ?: false

    /**
     *  Sends an OTP code, with these input parameters:
     * 1 - phone number
     * 2 - email
     * 3 - type
     **/
    suspend fun sendOTPCode(
        phone: String,
        email: String,
        type: String,
        onFailure: (Failure<Nothing?>) -> Unit,
        onSuccess: () -> Unit
    ) {
        // With no send-code use case, neither onSuccess nor onFailure is ever called.
        otpState?.let { otp ->
            executePendingWithTag {
                otp.phone = phone
                otp.email = email
                otp.type = type
                when (val otpRes = executePending { otp.execute() }) {
                    is Success -> {
                        onSuccess()
                    }
                    is Failure -> {
                        onFailure(otpRes)
                    }
                }
            }

        }
    }
}
