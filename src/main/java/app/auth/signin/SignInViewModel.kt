/*
 * Drives a phone-and-password sign-in screen by checking the phone input, enabling submit only
 * when both phone and password are valid, signing in, storing the returned credentials, and then
 * loading the user profile to decide where to go next. The phone state keeps the country code and
 * normalized number as a pair, and signIn asserts both parts and the password are non-null. The
 * progress bar is shown once before sign-in and spans the profile fetch, so both calls use the
 * no-progress executor and hide it themselves. Results reach the screen through dialogEvent and
 * navigation.
 */
package app.auth.signin

import android.text.Editable
import androidx.lifecycle.LiveData
import app.auth.usecase.AuthRepositoryUseCase
import app.auth.usecase.PhoneLookupUseCase
import app.auth.usecase.SendCodeUseCase
import app.auth.usecase.SignInUseCase
import app.auth.usecase.signIn
import app.events.SingleEventLiveData
import app.navigation.Destination
import auth.base.BaseAuthViewModel
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.common.type.UIErrorType
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser
import com.zalrilia.routeplanner.data.entity.presentation.user.UserRole
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI
import com.zalrilia.routeplanner.presentation.home.HomeActivity
import format.normalizePhone
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import garvefen.UiState
import garvefen.ValidatedField
import user.fetchUser

class SignInViewModel(
    validatePhoneNumberUseCase: PhoneLookupUseCase,
    sendCodeUseCase: SendCodeUseCase,
    private val signInUseCase: SignInUseCase,
    logOutLastUseCase: AuthRepositoryUseCase
) : BaseAuthViewModel(validatePhoneNumberUseCase, sendCodeUseCase) {

    @JvmField val timerEvents = SingleEventLiveData<Triple<String, Long, String>>()
    /**
     * Read-only view of timerEvents, so observers cannot post to it.
     */
    val timer: LiveData<Triple<String, Long, String>> = timerEvents

    /**
     * Holds (country code, normalized number) and starts as (null, null) with EmptyPhone, so
     * submit stays disabled until validatePhone succeeds.
     */
    val phoneState: ValidatedField<Pair<String?, String?>> =
        ValidatedField(Pair(null, null), UIErrorType.EmptyPhone)
    @JvmField val passwordState = ValidatedField<Editable?>(null, UIErrorType.EmptyPassword)
    private val events = SingleEventLiveData<Any>()

    // The names the sign-in screen's password watcher uses.
    @JvmField val passwordField = passwordState

    /**
     * Password edits do not recompute submit on their own, so the screen calls this after changing
     * the password.
     */
    fun onFieldsChanged() = updateSubmitEnabled()

    /** Where the signed-in user's credentials are kept. */
    fun getAuthStorage() = userPreference

    // Credentials returned by the last successful sign-in
    @JvmField var authCredentials: IAuthCredentials? = null

    /**
     * Empty code or number gives EmptyPhone, a rejected number gives InvalidPhone, and otherwise
     * ValidPhone; the pair is stored and a ValidationError is emitted for every outcome, including
     * ValidPhone.
     */
    fun validatePhone(phone: Editable?, countryCode: Editable?) {
        executeOnUI {
            val phoneNumber = phone?.toString()?.let { normalizePhone(it) }
            val type = if (countryCode.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) {
                UIErrorType.EmptyPhone
            } else if (isPhoneNumberValid(countryCode.toString(), phoneNumber)) {
                UIErrorType.ValidPhone
            } else {
                UIErrorType.InvalidPhone
            }
            phoneState.value = Pair(countryCode?.toString(), phoneNumber)
            phoneState.updateValidation(type)
            dialogEvent.value = UiState.ValidationError(type)
            updateSubmitEnabled()
        }
    }

    override fun updateSubmitEnabled() {
        // For example, ValidPhone with EmptyPassword yields false.
        submitEnabled.value =
            phoneState.validation == UIErrorType.ValidPhone && passwordState.validation == UIErrorType.ValidPassword
    }

    fun signIn(type: String?) {
        // Precondition: both phone parts and the password are set, or the non-null assertions
        // throw; the submit gate is what keeps that true. Code "+1" and number "5551234" become
        // "+15551234".
        val (countryCode, phoneNumber) = phoneState.value
        val phone = countryCode!! + phoneNumber!!
        val password = passwordState.value!!.toString()
        executeOnUI {
            // The inputs live on the shared use case and must be set before signIn() reads them.
            signInUseCase.apply {
                this.phone = phone
                this.password = password
                this.type = type
            }
            showProgressBar()
            val result = executePendingNoProgress { signInUseCase.signIn() }
            if (result is Success) {
                authCredentials = result.data
                userPreference.apply {
                    setAuthCredentials(result.data)
                    setUserId(null)
                }
                checkUserRole()
            } else if (result is Failure) {
                hideProgressBar()
                // Only a multi-login error shows MultiLogin; any other failure, including a null
                // error, shows InvalidCredentials.
                if (result.error?.isMultiLoginError == true) {
                    dialogEvent.value = UiState.ShowDialog(DialogEventType.MultiLogin)
                } else {
                    dialogEvent.value = UiState.ShowDialog(DialogEventType.InvalidCredentials)
                }
            }
        }
    }

    private suspend fun checkUserRole() {
        val result = executePendingNoProgress { getUserProfileUseCase.fetchUser() }
        if (result is Success) {
            val user: IUser = result.data!!
            // Settings already stored locally are copied onto the fresh profile, which assumes the
            // concrete UserUI and UserSettingUI types.
            val settings: IUserSettings? = userPreference.getCurrentUser()?.settings
            userPreference.setUser(
                if (settings != null) (user as UserUI).copy(settings = settings as UserSettingUI) else user
            )

            updatePricingPlans(user)

            // An unverified phone sends an OTP to the profile's phone with an empty email, and the
            // progress bar stays up here.
            if (user.role == UserRole.ROLE_UNVERIFIED_PHONE) {
                //Force phone verification
                val phone = user.phone
                sendOtpCode(
                    emailAddress = "",
                    phoneNumber = phone,
                    type = "phone",
                    onApiError = OtpResendResultHandler(this, phone),
                    onComplete = ResendCodeAction(this, phone)
                )
            } else {
                hideProgressBar()
                navigation.value = Destination.ActivityDestination(HomeActivity::class.java, null)
            }
        } else if (result is Failure) {
            hideProgressBar()
            if (result.error?.isMultiLoginError == true) {
                dialogEvent.value = UiState.ShowDialog(DialogEventType.MultiLogin)
            } else {
                // Unlike sign-in, other profile failures pass the whole result to the screen.
                dialogEvent.value = UiState.Failure(result)
            }
        }
    }
}
