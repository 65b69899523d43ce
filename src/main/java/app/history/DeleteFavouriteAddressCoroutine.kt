package app.history

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode

class DeleteFavouriteAddressCoroutine(private val viewModel: FavouritesViewModel,private val address:IAddressPostCode) {
    suspend fun execute() {
        viewModel.executePending {
            viewModel.favouriteRepository.removeFavourite(address.address)
        }
        // Set only after executePending returns. Assigning .value rather than postValue means this
        // must run on the main thread.
        viewModel.alternateAddress.value = address
    }
}
