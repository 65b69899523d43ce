/*
 * Checks a trimmed route name against stored routes, then either shows a name-taken message or
 * publishes the name.
 */
package createroute

import com.zalrilia.routeplanner.R
import garvefen.UiState

suspend fun CreateNewRouteViewModel.onCreateRouteClick() {
    val isSameRouteName = executePendingNoProgress {
        val routeName = nameState.text?.trim().toString()
        routeRepo.hasRoute(routeName)
    }
    // The same trimmed text is computed again here, so the name that passed the check is the one
    // that gets published.
    if (isSameRouteName)
        dialogEvents.value = UiState.ShowMessageRes(R.string.name_exist)
    else
        mutableName.value = nameState.text?.trim().toString()
}

/**
 * The create button's job (ClickDispatcher kind 18): runs onCreateRouteClick on the view model.
 */
class CreateRouteCoroutine(private val viewModel: CreateNewRouteViewModel) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.onCreateRouteClick()
}
