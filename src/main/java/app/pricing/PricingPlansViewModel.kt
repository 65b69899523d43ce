/*
 * Drives a pricing-plans page. firstLoad shows the stored plans when offline; otherwise it
 * refreshes the current user, then fetches the plans, and falls back to the stored plans with an
 * error if the fetch fails. setupItems hands the list to the base page and then reports whether a
 * paid, active and unexpired plan is current. selectPlan reads that same list to decide whether a
 * tap opens a payment dialog or goes out as a plain selection.
 */
package app.pricing

import android.content.Context
import androidx.lifecycle.LiveData
import app.common.AppUtils
import app.common.nonNullValue
import app.events.SingleEventLiveData
import app.payment.FetchPricingPlansUseCase
import app.payment.PaymentActionUseCase
import app.payment2.PaymentDialogFactory
import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import app.route.viewmodel.BasePageViewModel
import media2.MediaBase
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.common.type.PackageStatus
import com.zalrilia.routeplanner.common.type.PricingPlanType
import com.zalrilia.routeplanner.data.entity.presentation.IPaginationList
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentDialog
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI
import garvefen.UiState

class PricingPlansViewModel(
    val getPricesUseCase: FetchPricingPlansUseCase,
    val cancelSubscriptionUseCase: PaymentActionUseCase,
    val paymentDialogFactory: PaymentDialogFactory
) : BasePageViewModel<IPricingPlan>() {

    /**
     * Each private source reaches the screen read-only through the matching LiveData field below,
     * so only this model posts to it.
     */
    private val _planSelection = SingleEventLiveData<IPricingPlan>()
    private val _hasCurrentPlan = SingleEventLiveData<Boolean>()
    private val _paymentDialog = SingleEventLiveData<IPaymentDialog>()
    private val _message = SingleEventLiveData<String>()

    private val _refreshEvent = SingleEventLiveData<Unit>()

    val planSelectionLive: LiveData<IPricingPlan> = _planSelection
    val hasCurrentPlanLive: LiveData<Boolean> = _hasCurrentPlan
    val paymentDialogLive: LiveData<IPaymentDialog> = _paymentDialog
    val messageLive: LiveData<String> = _message

    // The names the screen's Java pieces reach these by (ApproveDialogAction, CancelSubscriptionSuspend).
    @JvmField val mutablePlanSelection = _planSelection
    /** The cancel confirmation's date, as ClickListener kind 7 (the cancel button) sets it. */
    val expirationDate get() = _message
    val cancelUseCase get() = cancelSubscriptionUseCase
    /**
     * An alias for the base page's items; selectPlan reads the shown plans through it.
     */
    private val refreshItemEvent get() = items

    /** Runs the cancel confirmation's work (RefreshUserAction) in this model's scope. */
    fun launch(block: RefreshUserBlock) = executeOnUI { block() }

    companion object {
        /** The way into refreshUser that RefreshUserContinuation resumes by. */
        @JvmStatic
        suspend fun accessRefreshUser(viewModel: PricingPlansViewModel) = viewModel.refreshUser()
    }

    /**
     * A fetched user that is neither Success nor Failure changes nothing here. A failure only
     * raises a failure dialog state, and the stored user is left as it was.
     */
    private suspend fun refreshUser() {
        val result = executePending {
            getUserProfileUseCase.userRepository.getCurrentUser()
        }
        if (result is Success) {
            // Keep the locally stored settings on the refreshed user
            userPreference.userData = (result.data as UserUI).copy(
                settings = userPreference.userData?.settings as? UserSettingUI ?: (result.data as UserUI).settings
            )

            updatePricingPlans(result.data)
        } else if (result is Failure) {
            dialogEvents.value = UiState.Failure(result)
        }
    }

    /**
     * If a paid current plan exists, the factory decides from the expiry date, the current plan
     * and the tapped plan whether a dialog is needed. A null dialog falls through to a plain
     * selection.
     */
    fun selectPlan(plan: IPricingPlan) {
        val expiresAt = userPreference.userData?.paymentPackage?.expiresAt
        // Trial plans are skipped, so a user who is only on a trial always goes straight to plan
        // selection.
        val current = refreshItemEvent.nonNullValue().firstOrNull { it.isCurrent && it.type != PricingPlanType.Trial }
        if (current != null) {
            val dialog = paymentDialogFactory.createPaymentDialog(expiresAt, current, plan)
            if (dialog != null) {
                _paymentDialog.value = dialog
                return
            }
        }

        _planSelection.value = plan
    }

    override fun firstLoad(context: Context) {
        executeOnUI {
            val data = this@PricingPlansViewModel.userPreference.pricingPlans
            // With no network, a null or empty stored list shows the NoInternet dialog. Any stored
            // list with entities is shown instead.
            if (!AppUtils.isNetworkConnected(context)) {
                if (data?.entities.isNullOrEmpty()) {
                    this@PricingPlansViewModel.showDialog(DialogEventType.NoInternet)
                } else {
                    data?.run(::setupItems)
                }
            } else {
                // The user is refreshed before the plans are fetched: the plans are mapped against
                // the stored user's package, so a cancel or payment shows in this load.
                refreshUser()
                // This runs only after refreshUser has finished, so the stored user is up to date
                // before the new plans arrive.
                val response = executePending {
                    getPricesUseCase.repository.getPricingPlans()
                }
                if (response is Success) {
                    this@PricingPlansViewModel.setupItems(response.data)
                } else if (response is Failure) {
                    // On a failed fetch, any stored plans are put on screen before the error
                    // shows, so the page is not left empty.
                    if (data != null) {
                        setupItems(data)
                    }
                    this@PricingPlansViewModel.showError(response)
                }
            }
        }
    }

    override fun getPageSource(): MediaBase<IPaginationList<IPricingPlan>> {
        return getPricesUseCase
    }

    override fun setupItems(data: IPaginationList<IPricingPlan>) {
        super.setupItems(data)
        // This runs after super.setupItems. An empty list, or one whose current plan is a trial,
        // inactive or expired, posts false.
        executeOnUI {
            data.entities.any {
                it.isCurrent
                        && it.type != PricingPlanType.Trial
                        && it.status == PackageStatus.Active
                        && !it.isExpired
            }.run(_hasCurrentPlan::setValue)
        }
    }
}
