/*
 * Holds the add-stop screen's state in one-shot LiveData holders and runs postcode searches
 * through the injected use cases. search hands the postcode to the lookup use case and runs it
 * through executePending. On success it saves the first match's postcode as a recent search in a
 * nested UI job, re-marks already chosen addresses and publishes the list. On failure it picks an
 * empty list, a limit dialog or a generic error. Several holders appear again under read-only or
 * second names, so writes through any name reach the same observers.
 */
package addstop

import android.app.Application
import androidx.lifecycle.LiveData
import app.events.SingleEventLiveData
import app.prefs.UserPrefs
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

class AddStopViewModel(
    private val getRecentlySearchedLocationsUseCase: RecentSearchesViewModel,
    private val saveRecentlySearchedLocationUseCase: SaveRecentSearchViewModel,
    private val getLocationsUseCase: PostcodeAddressesViewModel,
    override var application: Application,
    override var pointRepo: PointRepository,
    override var routeRepo: RouteRepository
) : BaseViewModel() {

    @JvmField val recentSearchesData = SingleEventLiveData<List<String>>()
    /**
     * Only search writes this holder; screens read it through searchResults.
     */
    private val searchResultsData = SingleEventLiveData<List<IAddressPostCode>>()
    @JvmField val firstResultData = SingleEventLiveData<IAddressPostCode>()
    @JvmField val postCodeData = SingleEventLiveData<IAddressPostCode>()
    @JvmField val tempRouteData = SingleEventLiveData<TempRouteUI>()
    @JvmField val searchTextData = SingleEventLiveData<String>()

    /**
     * These views are the same objects as the holders above, typed as LiveData so readers see no
     * setter.
     */
    @JvmField val recentSearches: LiveData<List<String>> = recentSearchesData
    @JvmField val searchResults: LiveData<List<IAddressPostCode>> = this.searchResultsData
    @JvmField val firstResult: LiveData<IAddressPostCode> = this.firstResultData
    @JvmField val tempRouteEvents: LiveData<TempRouteUI> = this.tempRouteData
    @JvmField val postCode: LiveData<IAddressPostCode> = this.postCodeData
    @JvmField val searchText: LiveData<String> = this.searchTextData

    /**
     * search checks membership with contains, so matching depends on the equality of
     * IAddressPostCode; no shown code adds to this list.
     */
    @JvmField val selectedAddresses = mutableListOf<IAddressPostCode>()

    fun search(postCode: String) {
        // An empty query returns without touching earlier results, while a whitespace-only query
        // still runs.
        if (postCode.isEmpty()) {
            return
        }
        executeOnUI {
            // The postcode is a field on the shared use case instance, so it must be set before
            // execute reads it.
            getLocationsUseCase.postcode = postCode
            val result = executePending { getLocationsUseCase.execute() }
            if (result is Success) {
                val success = result.data
                // Remember the postcode of the first match as a recent search
                val coordinates = listOf(success.first().postcode)
                executeOnUI {
                    saveRecentlySearchedLocationUseCase.addresses = coordinates
                    saveRecentlySearchedLocationUseCase.execute()
                }
                // Keep addresses that were already chosen marked as selected
                val list = success.map {
                    // map returns the same objects, so setSelected marks the items in place before
                    // they are published.
                    if (selectedAddresses.contains(it)) it.setSelected(true)
                    it
                }
                searchResultsData.value = list
            } else if (result is Failure) {
                val fail = (result as Failure).error
                // The checks run in order: a failed dependency clears the results instead of
                // showing an error, a payment-required error opens the limit dialog, and anything
                // else, including a null error, goes to showError.
                if (fail?.isFailedDependencyError == true) {
                    searchResultsData.value = emptyList()
                } else if (fail?.isPaymentRequired == true) {
                    showDialog(DialogEventType.MaxLocationSearchReached)
                } else {
                    showError(result)
                }
            }
        }
    }

    /** The same holders under the names the add-stop screen uses: a (de)selected stop, a stop already on the route. */
    @JvmField val stopUpdated: SingleEventLiveData<IAddressPostCode> = firstResultData
    /**
     * This and postCodeData are one object, so posting to either notifies observers of both.
     */
    @JvmField val stopExists: SingleEventLiveData<IAddressPostCode> = postCodeData
    @JvmField val selectedStops: MutableList<IAddressPostCode> = selectedAddresses

    /** The use cases and repositories under the names the add-stop jobs use. */
    val recentSearchUseCase: RecentSearchesViewModel get() = getRecentlySearchedLocationsUseCase
    val saveRecentSearchUseCase: SaveRecentSearchViewModel get() = saveRecentlySearchedLocationUseCase
    val localRouteRepository: RouteRepository get() = routeRepo
    val pointRepository: PointRepository get() = pointRepo

    /** The route being edited (the shared temp route). */
    fun currentRoute(): TempRouteUI = tempRoute

    /**
     * Returns the preferences held by the base view model.
     */
    fun userRepository(): UserPrefs = userPreference

    fun showDialogEvent(type: DialogEventType) = showDialog(type)
}
