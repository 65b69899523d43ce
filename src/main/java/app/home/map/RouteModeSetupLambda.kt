/*
 * Loads user settings, then tries to fetch the route by id and show it on the UI thread, using the
 * animate flag to fit bounds. When the id is null or either executePending yields null, it
 * restores the saved route instead.
 */
package app.home.map

import kotlin.coroutines.Continuation

internal class RouteModeSetupLambda(
    private val viewModel: HomeMapViewModel,
    private val routeId: String?,
    private val animate: Boolean
) : suspend () -> Unit {
    constructor(viewModel: HomeMapViewModel, routeId: String?, animate: Boolean, completion: Continuation<*>?) : this(viewModel, routeId, animate)

    override suspend fun invoke() {
        viewModel.userSettings = viewModel.loadUserSettings()

        // Null when there is no route id or the route could not be loaded
        val routeResult = routeId?.let {
            viewModel.executePending {
                viewModel.executePending(
                    block = GetRouteById(viewModel, routeId)
                )?.let { route ->
                    viewModel.executeOnUI(RouteSelectedLambda(viewModel, route, animate))
                    // A found route returns Unit, which is non-null, so the fallback is skipped.
                    Unit
                }
            }
        }

        if (routeResult == null) {
            viewModel.restoreSavedRoute(animate)
        }
    }
}
