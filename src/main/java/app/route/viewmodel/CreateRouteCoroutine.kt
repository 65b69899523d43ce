/*
 * Prepares a RouteTable for saving and hands it to CreateRouteSaveJob inside the view model's
 * executePendingNoProgress block. When an existing ISyncRoute is given, its name, id, favourite
 * flag and path are copied; otherwise only routeName is used. Both branches stamp the current
 * user's id and one shared timestamp.
 */
package app.route.viewmodel

import app.local.model.RouteDetails
import com.zalrilia.routeplanner.data.entity.presentation.route.ISyncRoute
import com.zalrilia.routeplanner.localservices.tables.RouteTable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

class CreateRouteCoroutine constructor(private val route: ISyncRoute?, private val viewModel: BaseManageRouteViewModel, private val routeName: String) : suspend () -> Unit {
    constructor(route: ISyncRoute?, viewModel: BaseManageRouteViewModel, routeName: String, completion: Continuation<*>?) :
        this(route, viewModel, routeName)

    override suspend fun invoke() = run()

    suspend fun run() {
        val table = RouteTable()
        val date = Date()
        // Formatted once, so the route's creation time, its update time and every point saved
        // later carry the identical value.
        val ssdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date)

        if (route != null) {
            table.setRouteDetails(
                RouteDetails(
                    route.name,
                    viewModel.getUserPreference().getUser()?.id.toString(),
                    arrayListOf(),
                    route.isFavourite,
                    route.path ?: "",
                    ssdf,
                    ssdf,
                    route.id
                )
            )
        } else {
            table.name = routeName
            // A missing user makes the id the text "null", since toString is called on the
            // nullable id.
            table.userId = viewModel.getUserPreference().getUser()?.id.toString()
            table.createdAt = ssdf
            table.updatedAt = ssdf
        }

        viewModel.executePendingNoProgress { ->
            CreateRouteSaveJob(viewModel, table, route, ssdf).run()
        }
    }
}
