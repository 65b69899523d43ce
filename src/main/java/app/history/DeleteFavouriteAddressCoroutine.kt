/*
 * Removes one favourite address through the view model's repository inside executePending, then
 * publishes that address to mutableAlternateAddress; invoking the object with a CoroutineScope
 * runs the same steps as execute.
 */
package app.history

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode

class DeleteFavouriteAddressCoroutine(private val viewModel: FavouritesViewModel,private val address:IAddressPostCode) : suspend (CoroutineScope) -> Unit {
    /**
     * Drops the continuation argument and delegates to the primary constructor.
     */
    constructor(viewModel: FavouritesViewModel, address: IAddressPostCode, completion: Continuation<*>?) : this(viewModel, address)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        viewModel.executePending {
            viewModel.favouriteRepository.removeFavourite(address.address)
        }
        viewModel.mutableAlternateAddress.value = address
    }
}
