package usecase

import app.data.resource.Resource
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser

/**
 * The base of the user use cases (package user): execute runs the case against the user repository; a case that runs
 * nothing answers null.
 */
abstract class BaseUseCase {
    open suspend fun execute(): Resource<IUser>? = null
}
