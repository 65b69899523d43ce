/*
 * Runs the code check inside the view model's progress wrapper. It loads the code and target into
 * the view model's checkCodeUseCase and executes it. On success it publishes the code to
 * verifiedCode; on failure it hides progress and raises the OTPCodeInvalid dialog event.
 */
package app.auth.otp

import com.zalrilia.routeplanner.common.type.DialogEventType
import app.data.resource.Resource.Failure as ErrorResult
import app.data.resource.Resource.Success as SuccessResult
import garvefen.UiState

class CheckCodeCoroutine(
    private val viewModel: OTPCodeViewModel,
    private val otp: String,
    private val phone: String?,
    private val email: String?,
    private val type: String
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.executeWithProgress {
            // The use case object is held by the view model, so every field is set here before
            // execute() is called, and each run overwrites the previous values.
            viewModel.checkCodeUseCase.apply {
                code = otp
                phone = this@CheckCodeCoroutine.phone
                email = this@CheckCodeCoroutine.email
                type = this@CheckCodeCoroutine.type
            }
            when (viewModel.executeRequest { viewModel.checkCodeUseCase.execute() }) {
                is SuccessResult -> {
                    viewModel.verifiedCode.value = otp
                }
                is ErrorResult -> {
                    viewModel.hideProgress(viewModel)
                    viewModel.dialogEvents.value = UiState.ShowDialog(
                        DialogEventType.OTPCodeInvalid
                    )
                }
            }
        }
    }
}
