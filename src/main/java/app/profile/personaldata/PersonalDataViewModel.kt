package app.profile.personaldata

import androidx.lifecycle.LiveData
import app.events.SingleEventLiveData
import app.route.viewmodel.BaseViewModel
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser
import user.UpdateUserViewModel

/** Personal data: the signed-in user's name and email, edited and saved to the server. */
class PersonalDataViewModel(val updateUserUseCase: UpdateUserViewModel) : BaseViewModel() {
    val userState = SingleEventLiveData<IUser>()
    @JvmField
    val user: LiveData<IUser> = userState
    var name: String? = null
    var email: String? = null

    /** Save is offered while both the name and the email hold text. */
    fun validateInput() {
        isSharing.value = !name.isNullOrEmpty() && !email.isNullOrEmpty()
    }
}
