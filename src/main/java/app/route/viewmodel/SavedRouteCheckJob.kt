/*
 * For a temporary route that has a saved id, asks routeDao whether it was reordered for the
 * current user and writes the answer into resultHolder; otherwise the holder is left unchanged.
 */
package app.route.viewmodel

import kotlin.jvm.internal.Ref

class SavedRouteCheckJob constructor(private val viewModel: BaseManageRouteViewModel, private val resultHolder: Ref.ObjectRef<Boolean>) {
    suspend fun run() {
        viewModel.getTempRoute().savedRouteId?.let {
            val routeRepo = viewModel.getRouteRepo()
            resultHolder.element = routeRepo.routeDao.isRouteReordered(it, routeRepo.userPrefs.getUser()?.id)
        }
    }
}
