package app.route.stoplist

import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI
import app.route.mapper.PointMapper

/**
 * Responsible for loading route points
 * and updating the view model
 */
class ShowRouteData(
    private val viewModel: StopListViewModel,
    private val routeUi: TempRouteUI
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: StopListViewModel, routeUi: TempRouteUI, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, routeUi)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Loads the settings, then the stops and finally publishes the stops
     * Steps:
     * 1. Load user settings
     * 2. Load current route points
     * 3. Publish stops
     */
    suspend fun run() {
        // Settings are loaded first so they are set before the points are loaded and the stops are
        // published.
        this.viewModel.userSettings = this.viewModel.loadUserSettings()
        this.viewModel.executePendingNoProgress {
            LoadRoutePoints(
                this.viewModel,
                this.routeUi
            ).run()
        }
        // Stops are published last, after the settings and the point-loading step.
        this.viewModel.publishStops()
    }

    class LoadRoutePoints(
        private val viewModel: StopListViewModel,
        private val routeUi: TempRouteUI
    ) {
        suspend fun run() {
            // Points are looked up by the route's saved id and stored on the route before it is
            // passed to the view model.
            val points = PointMapper.toPoints(
                this.viewModel.pointRepo.pointDao.getPointsByIds(
                    *arrayOf(this.routeUi.savedRouteId.toString())
                ).asList()
            )
            this.routeUi.points = points
            viewModel.setTempRoute(this.routeUi)
        }
    }
}
