package app.route.viewmodel

import app.route.mapper.RouteMapper
import com.google.gson.Gson
import com.zalrilia.routeplanner.data.entity.network.response.sync.Route
import com.zalrilia.routeplanner.data.entity.presentation.route.ISyncRoute
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Reads a received route file (the JSON ProcessReceivedRouteSuspend saved without its header) and
 * hands the route to onRoute: RenameRouteAction names and creates it, RouteSyncCallback shows its
 * name on the create-route screen. A file that holds no route hands on null.
 */
class ImportSharedRouteCoroutine(
    private val viewModel: BaseViewModel,
    private val pathFile: String,
    private val onRoute: Function1<ISyncRoute?, Any?>
) : suspend () -> Unit {
    constructor(viewModel: BaseViewModel, pathFile: String, onRoute: Function1<ISyncRoute?, Any?>, completion: Continuation<*>?) :
        this(viewModel, pathFile, onRoute)

    override suspend fun invoke() {
        val route = viewModel.executePendingNoProgress {
            Gson().fromJson(File(pathFile).readText(), Route::class.java)?.let { RouteMapper.mapSyncRoute(it) }
        }
        onRoute(route)
    }
}
