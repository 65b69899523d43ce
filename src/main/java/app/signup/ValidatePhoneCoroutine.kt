package app.signup

import android.text.Editable
import app.text.normalized
import garvefen.UiState
import com.zalrilia.routeplanner.common.type.UIErrorType

class ValidatePhoneCoroutine(private val countryCode: Editable?,
                             private val phoneNumber: Editable?,
                             private val viewModel: SignUpViewModel) {
    suspend operator fun invoke() {
        val countryCodeStr = countryCode?.toString()?.normalized()
        val phoneStr = phoneNumber?.toString()
        // The empty checks come first, so isValidPhoneNumber is only called with a non-empty
        // country code.
        val error = when {
            // If the phone is not provided
            phoneNumber.isNullOrEmpty() || countryCodeStr.isNullOrEmpty() -> UIErrorType.EmptyPhone
            // Check for valid phone number format
            viewModel.isValidPhoneNumber(phoneNumber.toString(), countryCodeStr) -> UIErrorType.ValidPhone
            else -> UIErrorType.InvalidPhone
        }
        // The pair is stored even when invalid. Keep the (code, number) order, because sign-up
        // concatenates it in that order.
        viewModel.phoneState.value = Pair(countryCodeStr, phoneStr)
        viewModel.phoneState.setValidation(error)
        // This is emitted on every check, including ValidPhone.
        viewModel.dialogEvents.setValue(UiState.ValidationError(error))
        viewModel.updateSubmitState()
    }
}
