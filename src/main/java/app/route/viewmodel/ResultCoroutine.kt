/*
 * Fetches the current user through the view model's user repository and returns that result
 * unchanged.
 */
package app.route.viewmodel

import com.zalrilia.routeplanner.data.entity.presentation.user.IUser
import app.data.resource.Resource as RequestResult

class ResultCoroutine(private val viewModel: BaseManageRouteViewModel) {
    suspend operator fun invoke(): RequestResult<IUser> {
        return viewModel.getUserProfileUseCase.userRepository.getCurrentUser()
    }
}
