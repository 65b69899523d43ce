package addstop

import android.app.Application
import androidx.lifecycle.LiveData
import app.events.SingleEventLiveData
import app.route.data.PointRepository
import app.route.data.RouteRepository
import app.route.viewmodel.BaseViewModel
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import route.PostcodeAddressesViewModel
import route.RecentSearchesViewModel
import route.SaveRecentSearchViewModel

/**
 * Backs the add-stop search screen, with each private event holder exposed below as read-only
 * LiveData.
 */
class AddStopViewModel(
    private val getRecentlySearchedLocationsUseCase: RecentSearchesViewModel,
    private val saveRecentlySearchedLocationUseCase: SaveRecentSearchViewModel,
    private val getLocationsUseCase: PostcodeAddressesViewModel,
    private var application: Application,
    private var pointRepo: PointRepository,
    private var routeRepo: RouteRepository
) : BaseViewModel() {

    private val recentSearchesData = SingleEventLiveData<List<String>>()
    private val searchResultsData = SingleEventLiveData<List<IAddressPostCode>>()
    private val firstResultData = SingleEventLiveData<IAddressPostCode>()
    private val postCodeData = SingleEventLiveData<IAddressPostCode>()
    private val tempRouteData = SingleEventLiveData<TempRouteUI>()
    private val searchTextData = SingleEventLiveData<String>()

    val recentSearches: LiveData<List<String>> = recentSearchesData
    val searchResults: LiveData<List<IAddressPostCode>> = this.searchResultsData
    val firstResult: LiveData<IAddressPostCode> = this.firstResultData
    val tempRoute: LiveData<TempRouteUI> = this.tempRouteData
    val postCode: LiveData<IAddressPostCode> = this.postCodeData
    val searchText: LiveData<String> = this.searchTextData

    val selectedAddresses = mutableListOf<IAddressPostCode>()

    /**
     * An empty postcode returns at once, so no holder changes and earlier results stay shown.
     */
    fun search(postCode: String) {
        if (postCode.isEmpty()) {
            return
        }
        executeOnUI {
            // The postcode must be set on the shared use case before execute reads it.
            getLocationsUseCase.postcode = postCode
            val result = executePending { getLocationsUseCase.execute() }
            if (result is Success) {
                val success = result.data
                // Remember the postcode of the first match as a recent search
                val coordinates = listOf(success.first().postcode)
                executeOnUI {
                    saveRecentlySearchedLocationUseCase.locations = coordinates
                    saveRecentlySearchedLocationUseCase.execute()
                }
                // Keep addresses that were already chosen marked as selected
                val list = success.map {
                    // Membership uses the equality of IAddressPostCode.
                    if (selectedAddresses.contains(it)) it.setSelected(true)
                    it
                }
                searchResultsData.value = list
            } else if (result is Failure) {
                val fail = (result as Failure).error
                // A failed-dependency error counts as no matches and publishes an empty list, not
                // an error.
                if (fail?.isFailedDependencyError() == true) {
                    searchResultsData.value = emptyList()
                } else if (fail?.isPaymentRequired() == true) {
                    showDialog(DialogEventType.MaxLocationSearchReached)
                } else {
                    showError(result)
                }
            }
        }
    }

    override fun getApplication() = this.application
    override fun getPointRepo() = this.pointRepo
    override fun getRouteRepo() = this.routeRepo
}
