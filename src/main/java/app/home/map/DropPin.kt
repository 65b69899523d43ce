package app.home.map

import android.location.Address
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.common.type.PricingPlanType
import com.zalrilia.routeplanner.data.entity.presentation.address.AddressPostCodeUI
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI
import app.util.CoordinateFormatter
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success

/**
 * Drops a pin on the map at the tapped/selected [address] and converts it to a route stop.
 * Refreshes the user's payment package first, then enforces plan limits
 * (non-Pro plans: fewer than 10 stops; otherwise fewer than 120; expired plan → blocked).
 * If the pin is already in the route, it is posted as the selected address;
 * otherwise it creates a new stop named "Dropped pin N".
 */
class DropPin(
    private val viewModel: HomeMapViewModel,
    private val address: Address,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.executePending {

            // The user is fetched first so that plan limits use the current package rather than
            // the cached one.
            val resultUserResult = viewModel.userProfileUseCase.userRepository.getUser()

            if (resultUserResult is Success) {
                val userUI = viewModel.userPreference.userData as UserUI
                // The cached user keeps the refreshed package even when the stop is then rejected.
                viewModel.userPreference.userData = userUI.copy(
                    paymentPackage = resultUserResult.data.paymentPackage
                )

                val totalStops = viewModel.tempRoute.stops.size
                val paymentPackage = resultUserResult.data.paymentPackage

                // Expiry is checked before stop counts, so an expired plan is blocked at any stop
                // count.
                if (paymentPackage.isExpired) {
                    viewModel.showDialog(DialogEventType.MaxLocationSearchReached)

                } else if (paymentPackage.type != PricingPlanType.Pro && totalStops >= 10) {
                    // A non-Pro plan with 9 stops may add a 10th; at 10 stops it is blocked.
                    viewModel.showDialog(DialogEventType.MaxStopsReached)
                } else if (totalStops < 120) {

                    try {
                        // Numbering follows droppedPinCount: with 2 dropped pins the new one is
                        // "Dropped pin 3".
                        val addressPostCodeUI =
                            AddressPostCodeUI("Dropped pin ${viewModel.tempRoute.droppedPinCount() + 1}",
                                "",
                                CoordinateFormatter.format(address.latitude.toString()),
                                CoordinateFormatter.format(address.longitude.toString()),
                                false)

                        // A pin already in the route is only selected, never added twice.
                        if (viewModel.tempRoute.isAlreadyDroppedToRoute(addressPostCodeUI)) {
                            viewModel.selectedAddressData.postValue(addressPostCodeUI)
                        } else {
                            viewModel.createNewPoints(listOf(addressPostCodeUI))
                        }
                    } catch (e: Exception) {
                        // Exceptions are printed and swallowed; no dialog is shown.
                        e.printStackTrace()
                    }
                } else {
                    // With 120 or more stops no further stop is added; 119 still allows one.
                    viewModel.showDialog(DialogEventType.MaxStopAdded)
                }
            } else if (resultUserResult is Failure) {

            }
        }
    }
}
