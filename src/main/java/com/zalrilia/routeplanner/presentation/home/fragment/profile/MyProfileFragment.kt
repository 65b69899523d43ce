/*
 * Shows the user's profile screen with subscription status and links to profile actions. The view
 * binding is built by hand from the inflated layout, and onViewCreated then wires the click
 * handlers and starts loading the subscription. Row clicks do not start activities here: they
 * publish an activity destination through the view model's stateLiveData. The loaded payment
 * package arrives through an observed LiveData and sets the status text, color, icon and end date.
 * Every method that uses viewBinding!! expects the binding to exist, so it must run between view
 * creation and view destruction.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.auth.otp.ClickDispatcher
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.PackageStatus
import com.zalrilia.routeplanner.common.type.ProfileActionType
import com.zalrilia.routeplanner.data.entity.presentation.payment.IPaymentPackage
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment
import com.zalrilia.routeplanner.presentation.profile.ProfileActivity
import com.google.android.material.textview.MaterialTextView
import databinding.FragmentMyProfileBinding
import home.HomeViewModel
import app.navigation.Destination
import profile.MyProfileViewModel
import livedata.observeInFragment
import app.route.viewmodel.BaseViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class MyProfileFragment : BaseFragment<FragmentMyProfileBinding>() {

    override fun shouldShowToolbar(): Boolean = false

    /**
     * Scoped to this fragment, so it is created on first access and cleared with the fragment,
     * while homeViewModel below is scoped to the host activity and is shared with anything else
     * there that asks the same provider for HomeViewModel.
     */
    private val subscriptionViewModel: MyProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyProfileViewModel::class.java)
    }
    val homeViewModel: HomeViewModel by lazy {
        // requireActivity throws if the fragment is not attached, so the first read must happen
        // after attach.
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyProfileBinding {
        val rootView = inflater.inflate(R.layout.fragment_my_profile, container, false)
        // Binds every required child view; stops at the first one that is missing
        var missingId = R.id.fMpChangePasswordTv
        // Each failed lookup leaves run through return@run with missingId still holding the ID
        // that failed. Only when all eleven views are found does the plain return leave the whole
        // method with a binding.
        run {
            val changePasswordTv =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, missingId) ?: return@run
            missingId = R.id.fMpPersonalDataTv
            val personalDataTv =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, missingId) ?: return@run
            missingId = R.id.fMpRestoreRoutesLlc
            val restoreRoutesLlc =
                ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, missingId) ?: return@run
            missingId = R.id.fMpSubscriptionLlc
            val subscriptionLlc =
                ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, missingId) ?: return@run
            missingId = R.id.fMpSubscriptionNameTv
            val subscriptionNameTv =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, missingId) ?: return@run
            missingId = R.id.fMpSubscriptionStatusDateTv
            val subscriptionStatusDateTv =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, missingId) ?: return@run
            missingId = R.id.fMpSubscriptionStatusLlc
            val subscriptionStatusLlc =
                ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, missingId) ?: return@run
            missingId = R.id.fMpSubscriptionStatusTv
            val subscriptionStatusTv =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, missingId) ?: return@run
            missingId = R.id.fMpSubtitleTv
            val subtitleTv =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, missingId) ?: return@run
            missingId = R.id.fMpSyncRouteHistory
            val syncRouteHistory =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, missingId) ?: return@run
            missingId = R.id.fMpTitleTv
            val titleTv =
                ViewBindings.findChildViewById<MaterialTextView>(rootView, missingId) ?: return@run
            // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
            return FragmentMyProfileBinding(
                rootView as LinearLayoutCompat,
                changePasswordTv,
                personalDataTv,
                restoreRoutesLlc,
                subscriptionLlc,
                subscriptionNameTv,
                subscriptionStatusDateTv,
                subscriptionStatusLlc,
                subscriptionStatusTv,
                subtitleTv,
                syncRouteHistory,
                titleTv
            )
        }
        // Reached only after a failed lookup. getResourceName turns the numeric ID into its
        // readable resource name for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Any base-class code that works with the fragment's view model gets the subscription view
     * model, and navigateToProfileActivity writes through this same instance.
     */
    override fun getFragmentViewModel(): BaseViewModel = subscriptionViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActionBarTitle(R.string.toolbar_title_my_profile)

        // Three rows route to ProfileActivity with different action types. The subscription row's
        // click is handled by ClickDispatcher, which receives this fragment and the code 12.
        with(viewBinding!!) {
            fMpPersonalDataTv.setOnClickListener { navigateToProfileActivity(ProfileActionType.PERSONAL_DATA) }
            fMpChangePasswordTv.setOnClickListener { navigateToProfileActivity(ProfileActionType.CHANGE_PASSWORD) }
            fMpRestoreRoutesLlc.setOnClickListener { navigateToProfileActivity(ProfileActionType.RESTORE_DELETED) }
            fMpSubscriptionLlc.setOnClickListener(ClickDispatcher(this@MyProfileFragment, 12))
        }

        subscriptionViewModel.apply {
            // The observer is registered before loadSubscription runs, so the result it publishes
            // reaches onSubscriptionLoaded while the fragment's view is active.
            observeInFragment(paymentPackage, ::onSubscriptionLoaded)
            executeOnUI { loadSubscription() }
        }
    }

    /**
     * The checks run in priority order: expired, then payment failed, then cancelable, then
     * active. A package that is both expired and cancelable shows only the expired error. If none
     * applies, for example a non-active, non-cancelable package, the status views keep whatever
     * they showed before.
     */
    private fun onSubscriptionLoaded(subscription: IPaymentPackage) {
        with(viewBinding!!) {
            fMpSubscriptionNameTv.text = subscription.name

            val subscriptionStatus = subscription.status
            val subscriptionEndDate = subscription.expiresAt
            val expired = subscription.isExpired

            if (expired) {
                showSubscriptionError(R.string.my_profile_subscription_status_expired)
            } else {
                if (subscription.isPaymentFailed) {
                    showSubscriptionError(R.string.payment_failed)
                } else {
                    if (subscription.isCancelable) {
                        showSubscriptionStatus(
                            R.string.my_profile_subscription_status_cancelled,
                            subscriptionEndDate
                        )
                    } else if (subscriptionStatus == PackageStatus.Active && !expired) {
                        showSubscriptionStatus(
                            R.string.my_profile_subscription_status_renew,
                            subscriptionEndDate
                        )
                    }
                }
            }
        }
    }

    /**
     * Marks the status as a problem with the attention icon at the start and the mistake_100
     * color. It also hides the end date, because showSubscriptionStatus makes that view visible
     * again only when it gets a date.
     */
    private fun showSubscriptionError(@StringRes textRes: Int) {
        with(viewBinding!!) {
            fMpSubscriptionStatusTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_attention_24dp,
                0,
                0,
                0
            )
            fMpSubscriptionStatusTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.mistake_100))
            fMpSubscriptionStatusTv.setText(textRes)

            fMpSubscriptionStatusDateTv.visibility = View.GONE
        }
    }

    /**
     * Sets only the text and main_100 color. The date view is shown just when endDate is non-null,
     * and otherwise its visibility stays as it was.
     */
    private fun showSubscriptionStatus(@StringRes textRes: Int, endDate: String?) {
        with(viewBinding!!) {
            fMpSubscriptionStatusTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_100))
            fMpSubscriptionStatusTv.setText(textRes)

            endDate?.let {
                fMpSubscriptionStatusDateTv.visibility = View.VISIBLE
                // endDate must match the pattern, for example a timestamp ending in a numeric
                // offset such as +0100. SimpleDateFormat.parse(String) throws ParseException on
                // text it cannot read. A parsed date is reformatted as the default locale's short
                // date.
                fMpSubscriptionStatusDateTv.text = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()
                ).let { dbFormat ->
                    val displayFormat = DateFormat.getDateInstance(
                        DateFormat.SHORT, Locale.getDefault()
                    ) as SimpleDateFormat
                    dbFormat.parse(it)?.let { date -> displayFormat.format(date) }
                }
            }
        }
    }

    /**
     * The action type is stored in the bundle under "action_type_key". Setting LiveData.value must
     * happen on the main thread, which the click listeners that call this satisfy.
     */
    fun navigateToProfileActivity(actionType: ProfileActionType) {
        val bundle = bundleOf("action_type_key" to actionType)
        getFragmentViewModel().stateLiveData.value = Destination.ActivityDestination(ProfileActivity::class.java, bundle)
    }

    companion object {
        internal const val INITIAL_CODE = 0
    }
}
