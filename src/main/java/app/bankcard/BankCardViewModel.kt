/*
 * Holds the state of the card payment screen: four validated card fields, the client secret of the
 * current payment intent, and single-event streams for the confirm parameters and the amount. The
 * form's watchers update the fields and call refreshFormState, which recomputes isSharing from all
 * four checks. PricingPlanSetup fills intentSecret and amount. CardPaymentAction then reads the
 * fields and the secret to publish the confirm parameters. After a completed payment,
 * getLatestPackage polls the user profile until the stored payment package changes.
 */
package app.bankcard

import androidx.lifecycle.LiveData
import app.events.SingleEventLiveData
import app.navigation.Destination
import app.payment.SubscriptionPaymentUseCase
import app.route.viewmodel.BaseViewModel
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.common.type.UIErrorType
import com.zalrilia.routeplanner.presentation.home.HomeActivity
import com.stripe.android.model.ConfirmPaymentIntentParams
import kotlinx.coroutines.delay
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI
import garvefen.UiState
import garvefen.ValidatedField
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success

class BankCardViewModel(
    val createPaymentIntentUseCase: SubscriptionPaymentUseCase
) : BaseViewModel() {

    /**
     * CardPaymentAction and PricingPlanSetup write to this directly. Observers read it through
     * paymentIntentResult, which is the same object typed as LiveData.
     */
    val paymentIntent = SingleEventLiveData<ConfirmPaymentIntentParams>()
    val amount = SingleEventLiveData<Double>()

    val paymentIntentResult: LiveData<ConfirmPaymentIntentParams> get() = paymentIntent
    val amountResult: LiveData<Double> get() = amount

    /**
     * Each field is built with a null value and its Empty error type. updateValidity compares each
     * field's validation against the matching Valid type.
     */
    val cardHolder = ValidatedField<CharSequence?>(
        null, UIErrorType.EmptyCardHolder
    )
    val cardNumber = ValidatedField<CharSequence?>(
        null, UIErrorType.EmptyCardNumber
    )
    val expiryDate = ValidatedField<CharSequence?>(
        null, UIErrorType.EmptyExpiryDate
    )
    val cvcCode = ValidatedField<CharSequence?>(
        null, UIErrorType.EmptyCvcCode,
    )

    // The names the card form's watchers (Java) reach the fields and the form state by.
    @JvmField val cardHolderField = cardHolder
    @JvmField val cardNumberField = cardNumber
    @JvmField val expiryDateField = expiryDate
    @JvmField val cvcCodeField = cvcCode
    /** Each field's check as the watchers report it. */
    @JvmField val uiState = SingleEventLiveData<UiState>()

    fun refreshFormState() = updateValidity()

    fun hideLoading(tag: Any) = hideProgressBar(tag)

    /** Asks the server for a payment intent for the plan the screen was opened with. */
    suspend fun setupPricingPlan(plan: IPricingPlan) = PricingPlanSetup(this, plan)()

    /**
     * PaymentResultAdapter's call on a completed payment: 1 is the mask of getLatestPackage's defaulted iteration,
     * so the poll starts at 0.
     */
    fun onPaymentCompleted(defaults: Int) = getLatestPackage()

    /**
     * Client secret of the fetched payment intent. An empty value means none is available, and
     * CardPaymentAction then shows PaymentFailed instead of confirming.
     */
    var intentSecret: String = ""

    /** Forgets the intent the payment sheet would confirm, so a new one must be fetched. */
    fun resetPaymentSheetState() {
        intentSecret = ""
    }

    fun navigateHome() {
        stateLiveData.value =
            Destination.ActivityDestination(HomeActivity::class.java, null)
    }

    override fun updateValidity() {
        // True only when all four fields report their Valid type. Any field at another validation
        // leaves it false.
        isSharing.value =
            (cardHolder.validation == UIErrorType.ValidCardHolder
                    && cardNumber.validation == UIErrorType.ValidCardNumber
                    && expiryDate.validation == UIErrorType.ValidExpiryDate
                    && cvcCode.validation == UIErrorType.ValidCvcCode)
    }


    /**
     * Polls at most three times (iterations 0, 1 and 2), each after a one-second delay. An
     * unchanged package recurses with the next iteration. Reaching 3 hides progress and shows
     * NoInternet, so three unchanged results end with that dialog.
     */
    fun getLatestPackage(iteration: Int = 0) {
        if (iteration >= 3) {
            hideProgressBar()
            showDialog(DialogEventType.NoInternet)
            return
        }
        executeOnUI {
            showProgressBar()
            when (val result = executePendingNoProgress {
                delay(1000)
                getUserProfileUseCase.userRepository.getCurrentUser()
            }) {
                is Success -> {
                    val paymentPackage = result.data.paymentPackage
                    // The package counts as unchanged only when expiry, id, name and price all
                    // equal the stored user's package. A difference in any one of them is taken as
                    // the new package.
                    if (
                        paymentPackage.expiresAt == getUserPreference().getUserData()?.paymentPackage?.expiresAt
                        && paymentPackage.id == getUserPreference().getUserData()?.paymentPackage?.id
                        && paymentPackage.name == getUserPreference().getUserData()?.paymentPackage?.name
                        && paymentPackage.price == getUserPreference().getUserData()?.paymentPackage?.price
                    ) {
                        getLatestPackage(iteration + 1)
                    } else {
                        // Only the payment package is replaced. The rest of the stored user is
                        // kept through copy.
                        getUserPreference().setUserData(
                            (getUserPreference().getUserData() as UserUI).copy(
                                paymentPackage = result.data.paymentPackage
                            )
                        )
                        showDialog(DialogEventType.PaymentSuccess)
                        hideProgressBar()
                    }
                }
                is Failure -> {
                    // A failed fetch ends the poll with no retry and no dialog.
                    hideProgressBar()
                }
            }
        }
    }
}
