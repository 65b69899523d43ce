package user

import app.data.resource.Resource
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser

/** The signed-in user from GET /api/users/me, as sign-in reads it. */
suspend fun GetUserViewModel.fetchUser(): Resource<IUser> = execute()!!
