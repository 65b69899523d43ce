package app.resetpassword

import android.text.Editable
import com.zalrilia.routeplanner.common.type.UIErrorType
import lc.lc_2
import garvefen.UiState

suspend fun ResetPasswordViewModel.validatePhone(
  countryCode: Editable?,
  phone: Editable?
) {
  val countryCodeStr: String? = countryCode
      ?.toString()
      ?.run { lc_2.g(this) }

  val validatedError = when {
    // This is checked first, so an empty phone or country code gives EmptyPhone and never reaches
    // isValidPhoneNumber.
    phone.isNullOrEmpty() || countryCodeStr.isNullOrEmpty() -> UIErrorType.EmptyPhone

    isValidPhoneNumber(
        number = phone.toString(),
        countryIsoCode = countryCodeStr
    ) -> {
      UIErrorType.ValidPhone
    }
    else -> UIErrorType.InvalidPhone
  }

  // The raw input is stored whatever the validation outcome.
  phoneValidation.value = phone?.toString() to countryCodeStr
  phoneValidation.setValidation(validatedError)
  dialogEvents.value = UiState.ValidationError(validatedError)
  enableSubmit()
}
