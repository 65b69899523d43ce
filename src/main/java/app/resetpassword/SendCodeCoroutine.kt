/*
 * Asks the server, under an anonymous token, to send a one-time code for a password reset, then
 * reports the outcome through sendCodeResult or dialogEvents. The recipient is the lowercased
 * email when loginType is "email", and otherwise the joined phone number. An already-sent error
 * still posts sendCodeResult, carrying the resend wait and the server's message. A not-found error
 * opens a dialog that matches the type, and any other failure is posted as is.
 */
package app.resetpassword

import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.data.network.error.Delm8Error
import garvefen.UiState
import app.data.resource.Resource

suspend fun ResetPasswordViewModel.sendCode() = withAnonymousToken {
  executePending {
    // Blank email text becomes null, so it is not sent as an empty address.
    val email = emailValidation.value
      ?.toString()
      ?.lowercase()
      ?.takeIf { it.isNotEmpty() }

    val phoneValidationPair = phoneValidation.value
    val phoneCode = phoneValidationPair.first
    val phoneOnly = phoneValidationPair.second

    // If either part is missing, there is no phone; otherwise country code "1" and number
    // "5550100" join as "15550100", with no separator.
    val phone = if (phoneCode.isNullOrEmpty() || phoneOnly.isNullOrEmpty()) {
      null
    } else {
      "$phoneCode$phoneOnly"
    }

    val otpType = loginType
    val recipient = if (otpType == "email") email else phone

    sendOtpCode(
        emailAddress = email, phoneNumber = phone, type = otpType,
        onApiError = { fail ->
          hideProgressBar()

          if (fail.error is Delm8Error.UnprocessableEntityError && fail.error.isOTPCodeAlreadySent) {
            val resendCodeAvailableInSecond = fail.error.resendCodeTime
            sendCodeResult.postValue(
                Triple(
                    recipient.toString(),
                    resendCodeAvailableInSecond,
                    fail.details()
                )
            )
          } else if (fail.error != null && fail.error.isNotFoundError) {
            // A type other than phone or email posts nothing, which leaves only the hidden
            // progress bar.
            when (otpType) {
              "phone" -> dialogEvents.postValue(UiState.ShowDialog(DialogEventType.PhoneNumberNotFound))
              "email" -> dialogEvents.postValue(UiState.ShowDialog(DialogEventType.EmailNotFound))
            }
          } else {
            dialogEvents.postValue(UiState.Failure(fail))
          }
        },
        onComplete = {
          hideProgressBar()
          sendCodeResult.postValue(Triple(recipient.toString(), null, null))
        }
    )
  }
}

/** The server's words on a failed send, handed to the OTP screen with the resend wait. */
private fun Resource.Failure<*>.details(): String? = error?.message ?: message

/** The send-code request of the reset screen, as its send button launches it. */
class SendCodeCoroutine(private val viewModel: ResetPasswordViewModel) : suspend () -> Unit {
  override suspend fun invoke() = viewModel.sendCode()
}
