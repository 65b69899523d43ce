package profile

import androidx.lifecycle.LiveData
import app.events.SingleEventLiveData
import app.payment3.LoadUserCoroutine
import app.route.viewmodel.BaseViewModel
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentPackage

/** My profile: the signed-in user's subscription, shown from the saved user, then from the server. */
class MyProfileViewModel : BaseViewModel() {
    val paymentPackageState = SingleEventLiveData<IPaymentPackage>()
    val paymentPackage: LiveData<IPaymentPackage> = paymentPackageState

    suspend fun loadSubscription() = LoadUserCoroutine(this).loadUser()
}
