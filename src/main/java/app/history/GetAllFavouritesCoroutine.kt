/*
 * Loads the current user's favourites inside executePending and turns each row into an
 * AddressPostCodeUI with every field rendered as a string. It then posts that list and the
 * FAVOURITES list type to the view model's live data. returnFavouritesTable fills the caller's
 * list in place.
 */
package app.history

import kotlinx.coroutines.CoroutineScope
import com.zalrilia.routeplanner.common.type.HistoryListType
import com.zalrilia.routeplanner.data.entity.presentation.address.AddressPostCodeUI
import com.zalrilia.routeplanner.localservices.tables.FavouritesTable

class GetAllFavouritesCoroutine(private val viewModel: FavouritesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.executePending {
            var tempPostCodes = ArrayList<AddressPostCodeUI>()
            val user = viewModel.userPreference.getUser()
            val favouritesTableArray: Array<FavouritesTable>? =
                viewModel.favouriteRepository.getFavourites(user?.id.toString())
            returnFavouritesTable(favouritesTableArray, tempPostCodes)
            // postValue can be called from a background thread; toList posts a copy rather than
            // the list built here.
            viewModel.mutablePostCodes.postValue(tempPostCodes.toList())
            viewModel.mutableHistoryList.postValue(HistoryListType.FAVOURITES)
        }
    }

    private fun returnFavouritesTable(
        favouritesTableArray: Array<FavouritesTable>?,
        postCodes: ArrayList<AddressPostCodeUI>
    ) {
        // A null array adds nothing, so an empty list is posted; each entry's last argument is
        // false.
        favouritesTableArray?.forEach {
            postCodes.add(
                AddressPostCodeUI(
                    it.address.toString(),
                    it.postcode.toString(),
                    it.latitude.toString(),
                    it.longitude.toString(),
                    false
                )
            )
        }
    }
}
