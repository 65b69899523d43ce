/*
 * Registers a new account from the sign-up form's current values when invoked as a suspend
 * function. The work runs inside the view model's withAnonymousToken and executePending wrappers.
 * It builds a RegistrationUI from the name, email, phone and password states and hands it to the
 * sign-up use case. A success posts the phone number on messageEvents, while a failure posts a
 * dialog or failure state on dialogEvents.
 */
package app.signup

import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import app.auth.usecase.signUp
import garvefen.UiState
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.data.entity.presentation.auth.RegistrationUI

class SignUpCoroutine(private val viewModel: SignUpViewModel) : suspend () -> Unit {
    /**
     * The continuation argument is ignored and this just delegates to the primary constructor.
     */
    constructor(viewModel: SignUpViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke() = viewModel.withAnonymousToken {
        viewModel.executePending {
            val phoneState = viewModel.phoneState.value
            // Joins the pair's first element with its second. ValidatePhoneCoroutine stores the
            // pair as (country code, number). The !! throws if validation never ran or either part
            // was null.
            val phone = phoneState.first!! + phoneState.second!!
            // Each state is forced with !!, so a null field throws here; only the email is
            // lowercased.
            val registration = RegistrationUI(
                viewModel.nameState.value!!.toString(),
                viewModel.emailState.value!!.toString().lowercase(),
                phone,
                viewModel.passwordState.value!!.toString()
            )
            viewModel.signUpUseCase.data = registration
            val result = viewModel.runRequest {
                viewModel.signUpUseCase.signUp()
            }
            when (result) {
                is Success -> {
                    viewModel.messageEvents.postValue(phone)
                }
                is Failure -> {
                    viewModel.dialogEvents.postValue(
                        if (result.error?.isPhoneNumberAlreadyTaken == true) {
                            UiState.ShowDialog(DialogEventType.PhoneNumberAlreadyTaken)
                        } else if (result.error?.isEmailAlreadyTaken == true) {
                            UiState.ShowDialog(DialogEventType.EmailAlreadyTaken)
                        } else {
                            UiState.Failure(result)
                        })
                }
            }
        }
    }
}
