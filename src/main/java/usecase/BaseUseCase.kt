package usecase

import app.data.resource.Resource
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser

/** Base of the user use cases: execute runs the case and answers its Resource; one that runs nothing answers null. */
abstract class BaseUseCase {
    open suspend fun execute(): Resource<IUser>? = null
}
