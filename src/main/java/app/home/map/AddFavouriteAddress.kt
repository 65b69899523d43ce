package app.home.map

import kotlin.coroutines.Continuation
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode
import com.zalrilia.routeplanner.localservices.tables.FavouritesTable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adds an address to the user's favourites or removes it if deselected.
 * - If [address.isSelected] == true → insert a [FavouritesTable] row (user, address, postcode, lat/lon, timestamps);
 *   the row is only stored when the current user has an id;
 * - Otherwise → remove by address text from favourites.
 */
class AddFavouriteAddress(
    private val viewModel: HomeMapViewModel,
    private val address: IAddressPostCode,
) : suspend () -> Unit {
    constructor(viewModel: HomeMapViewModel, address: IAddressPostCode, completion: Continuation<*>?) : this(viewModel, address)

    override suspend fun invoke() {
        viewModel.executePending {

            if (address.isSelected) {
                var favouritesTable = FavouritesTable()
                val userId = viewModel.userPreference.userData?.id
                if (userId != null) {
                    favouritesTable.userId = userId
                    favouritesTable.address = address.address
                    favouritesTable.postcode = address.postcode
                    favouritesTable.latitude = address.lat
                    favouritesTable.longitude = address.lon
                    // Locale.ENGLISH keeps the formatted digits ASCII whatever the device locale
                    // is.
                    favouritesTable.createdAt = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH
                    ).format(Date())
                    // This formats its own Date(), so updatedAt can differ from createdAt if a
                    // second boundary passes between the two calls.
                    favouritesTable.updatedAt = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH
                    ).format(Date())

                    // A one-element list is passed because insertFavourites takes a list.
                    viewModel.favouriteRepo.insertFavourites(arrayListOf(favouritesTable))
                }
            } else {
                // Removal is keyed on the address text alone, not on coordinates or postcode.
                viewModel.favouriteRepo.removeFavourite(address.address)
            }
        }
    }
}
