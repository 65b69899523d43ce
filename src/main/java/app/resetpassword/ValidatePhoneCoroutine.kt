/*
 * Checks the two phone fields whenever they change. A missing part gives EmptyPhone; otherwise
 * isValidPhoneNumber chooses between ValidPhone and InvalidPhone. The raw pair and the result are
 * stored in phoneValidation, the result is sent through dialogEvents, and then enableSubmit runs.
 */
package app.resetpassword

import android.text.Editable
import com.zalrilia.routeplanner.common.type.UIErrorType
import lc.lc_2
import garvefen.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ResetPasswordViewModel.validatePhone(
  countryCode: Editable?,
  phone: Editable?
) {
  // The country code text passes through lc_2.g before any check; a null field skips it and stays
  // null.
  val countryCodeStr: String? = countryCode
      ?.toString()
      ?.run { lc_2.g(this) }

  val validatedError = when {
    phone.isNullOrEmpty() || countryCodeStr.isNullOrEmpty() -> UIErrorType.EmptyPhone

    isValidPhoneNumber(
        number = phone.toString(),
        countryIsoCode = countryCodeStr
    ) -> {
      UIErrorType.ValidPhone
    }
    else -> UIErrorType.InvalidPhone
  }

  // The pair is stored even when it is invalid, and sendCode later reads it from here.
  phoneValidation.value = countryCodeStr to phone?.toString()
  phoneValidation.setValidation(validatedError)
  dialogEvents.value = UiState.ValidationError(validatedError)
  enableSubmit()
}

/** Validates the phone field's two parts as they change (started from EmailChangeHandler). */
class ValidatePhoneCoroutine(
  private val countryCode: Editable?,
  private val phone: Editable?,
  private val viewModel: ResetPasswordViewModel,
  continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.validatePhone(countryCode, phone)
}
