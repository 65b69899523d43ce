package app.payment3

import app.data.resource.Resource.Success
import profile.MyProfileViewModel

class LoadUserCoroutine(
    private val viewModel: MyProfileViewModel
) {
    suspend fun loadUser() {
        // Show the stored package first, then replace it with the freshly loaded one.
        val user = viewModel.userPreference.getUserData()
        if (user?.paymentPackage != null) {
            viewModel.paymentPackageState.value = viewModel.userPreference.getUserData()?.paymentPackage
        }

        val status = viewModel.executePendingNoProgress {
            viewModel.getUserProfileUseCase.userRepository.getCurrentUser()
        }
        // On failure the stored package stays shown and pricing plans are not refreshed.
        if (status is Success) {
            viewModel.paymentPackageState.value = status.data.paymentPackage
            // Nothing is saved if no user data is stored; only the stored user's package is
            // replaced.
            viewModel.savePaymentPackage(status.data)
            viewModel.updatePricingPlans(status.data)
        }
    }
}
