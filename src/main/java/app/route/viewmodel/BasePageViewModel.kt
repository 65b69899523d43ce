/*
 * Drives paged loading for a list screen. firstLoad clears the count, sets the page source's
 * position to 1 and posts the first page to items. onLoadMore raises the position by one and posts
 * each later page to moreItems. Both paths go through updateHasMore, which adds each page's size
 * to itemsLoaded and compares the sum with the reported total. hasMorePages and isLoadingPage then
 * tell the listener whether another page can be asked for, and subclasses supply the source
 * through getPageSource.
 */
package app.route.viewmodel

import android.content.Context
import app.events.SingleEventLiveData
import media2.MediaBase
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import app.ui.callback.LoadMoreScrollListener
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BasePageViewModel<T>: BaseViewModel(), LoadMoreScrollListener.LoadMoreListener {

    /**
     * Holds the first page after firstLoad or setupItems; later pages go to moreItems instead.
     */
    val items = SingleEventLiveData<List<T>>()
    val moreItems = SingleEventLiveData<List<T>>()
    /**
     * Starts true so the first scroll may ask for a page; only updateHasMore changes it.
     */
    private var hasMore = true
    @JvmField var job: Job? = null
    /**
     * Running count of entities received since the last firstLoad, compared with totalItems to set
     * hasMore.
     */
    @JvmField var itemsLoaded: Long = 0

    open fun firstLoad(context: Context) {
        itemsLoaded = 0
        // A load still running is cancelled so its result can't arrive after the reset.
        job?.cancel()
        val source = getPageSource()
        // Page numbering starts at 1, and onLoadMore counts up from here.
        source?.position = 1
        job = launch {
            val result = executePending {
                source?.y1()
            }
            // Only a Success with non-null data or a Failure leads anywhere; any other result is
            // ignored.
            when (result) {
                is Success -> result.data?.let { onItemsLoaded(it) }
                is Failure -> showError(result)
                else -> {}
            }
        }
    }

    open fun onItemsLoaded(data: IPaginationList<T>) {
        val entities = data.entities
        // An empty or null first page fires voidEvents and leaves items, hasMore and itemsLoaded
        // as they were.
        if (entities.isNullOrEmpty()) {
            voidEvents.call()
        } else {
            updateHasMore(entities, data.totalItems)
            items.value = entities.toList()
        }
    }

    fun updateHasMore(data: List<T>, totalItems: Long?) {
        // Without a total nothing is counted. Example: pages of 20, 20 and 5 with totalItems 45
        // give itemsLoaded 20, 40 and 45, so hasMore stays true until the third page makes 45 < 45
        // false.
        totalItems ?: return
        itemsLoaded += data.size
        hasMore = itemsLoaded < totalItems
    }

    /** Shows a whole list at once, as a first page; the pricing screen sets its plans up by it. */
    open fun setupItems(data: IPaginationList<T>) = onItemsLoaded(data)

    abstract fun getPageSource(): MediaBase<IPaginationList<T>>?
    override fun onLoadMore() {
        val source = getPageSource()
        job = launch {
            // The position is raised before the fetch so the request is for the next page; the
            // Failure branch lowers it again.
            source?.apply { position += 1 }
            val result = withContext(Dispatchers.IO) {
                source?.y1()
            }
            when (result) {
                is Success -> {
                    val data = result.data
                    val entities = data?.entities
                    // An empty page changes neither hasMore nor moreItems.
                    if (!entities.isNullOrEmpty()) {
                        updateHasMore(entities, data?.totalItems)
                        moreItems.setValue(entities.toList())
                    }
                }

                is Failure -> {
                    // The failed page is asked for again on the next load.
                    source?.apply { position -= 1 }
                    showError(result)
                }
                else -> {}
            }
        }
    }

    override fun hasMorePages(): Boolean {
        return hasMore
    }

    override fun isLoadingPage(): Boolean {
        // False when no load has been started yet.
        return job?.isActive ?: false
    }

}
