/*
 * Reverse-geocodes the tapped map position on the IO dispatcher inside executePending and looks
 * only at the first address returned. A pin is dropped and the address posted only when that
 * address is British, judged by country code "GB" or country name; any other country shows the
 * WrongLatLong dialog.
 */
package app.home.map

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class DropMarkerPinLambda(
    private val viewModel: HomeMapViewModel,
    private val latLng: LatLng
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; construction delegates to the primary constructor.
     */
    constructor(viewModel: HomeMapViewModel, latLng: LatLng, completion: Continuation<*>?) : this(viewModel, latLng)

    /**
     * The scope argument is unused; both invoke forms run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.executePending {
            try {
                // Geocoding is blocking, so it runs off the main thread
                val addressesDeferred =
                    viewModel.async(
                        Dispatchers.IO
                    ) {
                        @Suppress("DEPRECATION")
                        viewModel.geocoder.getFromLocation(
                            latLng.latitude,
                            latLng.longitude,
                            1
                        )
                    }

                val addresses = addressesDeferred.await()

                addresses?.let {
                    // A null or empty result does nothing: no pin and no dialog.
                    if (it.isNotEmpty()) {
                        val address = it.first()
                        if (address.countryCode == "GB" || address.countryName == "United Kingdom") {
                            // The address takes the tapped coordinates instead of the geocoder's,
                            // so the pin and the posted address sit where the user tapped.
                            address.latitude = latLng.latitude
                            address.longitude = latLng.longitude
                            viewModel.executeOnUI(DropPin(viewModel, address))
                            viewModel.geocodedAddressData.postValue(address)
                        } else {
                            viewModel.showDialog(DialogEventType.WrongLatLong)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, geocoder errors included, is only printed, so the user sees no pin
                // and no dialog.
                e.printStackTrace()
            }

        }
    }
}
