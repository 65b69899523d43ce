package auth.base

import kotlinx.coroutines.withContext
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import app.auth.usecase.PhoneLookupUseCase
import app.auth.usecase.SendCodeUseCase
import app.route.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.Destination
import app.events.SingleEventLiveData
import garvefen.UiState

abstract class BaseAuthViewModel(
    val authState: PhoneLookupUseCase? = null, val otpState: SendCodeUseCase? = null
) : BaseViewModel() {
    private val phoneLookupLock = Mutex()

    /**
     * Looks up the given phone number.
     * Returns the lookup result, or false when there is no lookup use case or the lookup fails.
     */
    suspend fun isValidPhoneNumber(number: String, countryIsoCode: String): Boolean =
        authState?.let { phoneLookup -> phoneLookupLock.withLock {
            phoneLookup.code = countryIsoCode
            phoneLookup.phone = number
            // Each call overwrites input and phone on the shared use case right before execute
            // runs.
            when (val phoneLookupRes = withContext(Dispatchers.IO) {phoneLookup.execute() }) {
                is Success -> {
                    // A failed lookup also yields false, so callers cannot tell an error from a
                    // negative result.
                    phoneLookupRes.data == true
                }
                is Failure -> false
            }
        } } ?: false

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
        onFailure: (Failure<*>) -> Unit,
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

    // Called by the subclasses that pass the Kotlin default mask (Java callers of the defaults).
    constructor(authState: PhoneLookupUseCase?, otpState: SendCodeUseCase?, mask: Int) : this(authState, otpState)

    /** The auth screens' names for the base view model's events. */
    @JvmField val dialogEvent: SingleEventLiveData<UiState> = dialogEvents
    @JvmField val uiState: SingleEventLiveData<UiState> = dialogEvents
    @JvmField val navigation: SingleEventLiveData<Destination> = stateLiveData
    @JvmField val navigationEvent: SingleEventLiveData<Destination> = stateLiveData
    @JvmField val submitEnabled: MutableLiveData<Boolean> = isSharing
    @JvmField val submitState: MutableLiveData<Boolean> = isSharing
    @JvmField val uiStateLiveData: SingleEventLiveData<UiState> = dialogEvents
    @JvmField val isPasswordValidLiveData: MutableLiveData<Boolean> = isSharing

    /** Recomputes the submit button state from the form's fields. */
    open fun updateSubmitEnabled() = Unit

    fun enableSubmit() = updateSubmitEnabled()

    suspend fun isPhoneNumberValid(countryCode: String, phone: String): Boolean = isValidPhoneNumber(phone, countryCode)

    fun showProgress(obj: Any) = showProgressBar(obj)

    fun hideProgress(obj: Any) = hideProgressBar(obj)

    suspend fun <T> runRequest(block: suspend () -> T): T = executePendingNoProgress(block)

    suspend fun <T> executeRequest(block: suspend () -> T): T = executePendingNoProgress(block)

    suspend fun <T> executePendingWithTag(block: suspend () -> T): T = executePending(block)

    suspend fun <T> executeWithProgress(block: suspend () -> T): T {
        showProgressBar(this)
        try {
            return block()
        } finally {
            hideProgressBar(this)
        }
    }

    /** Sends a code to the email or the phone; the callbacks run on the main thread. */
    suspend fun sendOtpCode(
        emailAddress: String?,
        phoneNumber: String?,
        type: String,
        onApiError: (Failure<*>) -> Unit,
        onComplete: () -> Unit
    ) {
        otpState?.let { otp ->
            otp.email = emailAddress
            otp.phone = phoneNumber
            otp.type = type
            when (val otpRes = executePendingNoProgress { otp.execute() }) {
                is Success -> onComplete()
                is Failure -> onApiError(otpRes)
            }
        }
    }
}
