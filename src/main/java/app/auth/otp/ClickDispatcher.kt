/*
 * Routes clicks from many screens through one View.OnClickListener: kind picks the action, and
 * target is cast to the type that action needs, so a kind paired with the wrong target throws
 * ClassCastException on click. Several branches launch a coroutine on the target's view model, set
 * a view model value, or notify a dialog listener and then dismiss the dialog. Every kind outside
 * 0–22 falls to the final branch.
 */
package app.auth.otp

import android.view.View
import androidx.core.view.isVisible
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.presentation.auth.AuthActivity
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment
import com.zalrilia.routeplanner.presentation.auth.fragment.reset_password.ResetPasswordFragment
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment
import com.zalrilia.routeplanner.presentation.dialog.add_stop_back_alert.StopListBackPressAlert
import com.zalrilia.routeplanner.presentation.dialog.full_screen_error.FullScreenErrorDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.multi_login.MultiLoginDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.subscribtion_required.SubscriptionRequiredDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.success.SuccessDialogFragment
import com.zalrilia.routeplanner.presentation.home.HomeActivity
import com.zalrilia.routeplanner.presentation.home.dialog.ManagePointBottomSheetDialog
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment
import com.zalrilia.routeplanner.presentation.home.fragment.profile.MyProfileFragment
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment
import com.zalrilia.routeplanner.presentation.home.fragment.settings.`SettingsViewModel$Companion$SettingNavigation` as SettingNavigation
import com.zalrilia.routeplanner.presentation.onboard.OnBoardingActivity
import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment
import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity
import com.zalrilia.routeplanner.presentation.route.fragment.create.CreateNewRouteFragment
import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment
import com.zalrilia.routeplanner.presentation.setting.fragment.SettingNavigationTypeFragment
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.view.PaymentMethodsAdapter
import app.support.ConfirmDialogs
import app.signup.SignUpClickAction
import app.history.GetAllFavouritesCoroutine
import app.binding.NumericPinPadBinding as NumericPinBinding
import app.rendarix.MapTypeViewHolder
import app.navigation.Destination
import app.route.stoplist.NetworkCheckAction
import createroute.CreateRouteCoroutine
import app.resetpassword.SendCodeCoroutine
import kotlinx.coroutines.launch

    class ClickDispatcher(
        val target: Any,
        val kind: Int,
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            when (kind) {
                // Resends the code using the same otp_type and phone_number arguments the fragment
                // was opened with.
                0 -> {
                    val fragment = target as OTPCodeFragment
                    val viewModel = fragment.getViewModel()
                    val otpType = fragment.requireArguments().get("otp_type") as String
                    val phoneNumber = fragment.requireArguments().get("phone_number") as String
                    viewModel.launchRequest(ResendCodeCoroutine(otpType, phoneNumber, viewModel))
                }
                // Sends a reset-password code through the fragment's own view model.
                1 -> {
                    val viewModel = (target as ResetPasswordFragment).getViewModel()
                    viewModel.launchRequest(SendCodeCoroutine(viewModel))
                }
                // Sign-up is not started directly; SignUpClickAction is handed to
                // ConfirmDialogs.confirm.
                2 -> {
                    val fragment = target as SignUpFragment
                    ConfirmDialogs.confirm(fragment, SignUpClickAction(fragment))
                }
                // Kinds 3 to 7 notify the dialog's listener first and then dismiss; the listener
                // is optional, so a dialog without one still closes.
                3 -> {
                    val dialog = target as StopListBackPressAlert
                    dialog.dismissListener?.onCancel()
                    dialog.dismiss()
                }
                4 -> {
                    val dialog = target as FullScreenErrorDialogFragment
                    dialog.listener?.onRetry()
                    dialog.dismiss()
                }
                5 -> {
                    val dialog = target as MultiLoginDialogFragment
                    dialog.listener?.onCancel()
                    dialog.dismiss()
                }
                6 -> {
                    val dialog = target as SubscriptionRequiredDialogFragment
                    dialog.dismissListener?.onRetry()
                    dialog.dismiss()
                }
                7 -> {
                    val dialog = target as SuccessDialogFragment
                    dialog.dismissListener?.onRetry()
                    dialog.dismiss()
                }
                8 -> { (target as HomeActivity).toggleDrawer() }
                9 -> {
                    // Unlike kinds 3 to 7, this one reports the point to the listener without
                    // dismissing the sheet.
                    val dialog = target as ManagePointBottomSheetDialog
                    dialog.pointUpdateListener?.onNavigateToPoint(dialog.point)
                }
                10 -> {
                    // isVisible is true only for VISIBLE, so a VISIBLE popup becomes GONE, and one
                    // that is INVISIBLE or GONE becomes VISIBLE.
                    val binding = target as NumericPinBinding
                    binding.clKepNotePopUp.visibility =
                        if (!binding.clKepNotePopUp.isVisible) View.VISIBLE else View.GONE
                }
                11 -> {
                    // Restarts the favourites load from scratch: the loaded count goes back to
                    // zero and any running job is cancelled before a new GetAllFavouritesCoroutine
                    // is launched.
                    val viewModel = (target as HistoryRoutesFragment).getAddressViewModel()
                    viewModel.itemsLoaded = 0L
                    viewModel.job?.cancel(null)
                    viewModel.launch(block = GetAllFavouritesCoroutine(viewModel))
                }
                // Acts only by writing the menu id R.id.menuPricingPlans into the home view
                // model's mutableCount.
                12 -> {
                    (target as MyProfileFragment).homeViewModel.mutableCount.value = R.id.menuPricingPlans
                }
                13 -> {
                    (target as SettingsFragment).viewModel.mutableNavigation.value =
                        SettingNavigation.PrivacyAndPolicy
                }
                14 -> {
                    // The holder reports the inverse of its current selected flag, so each click
                    // asks to toggle the selection; nothing happens when onSelect is null.
                    val holder = target as MapTypeViewHolder
                    if (holder.context is SettingsFragment) {
                        holder.onSelect?.onResult(holder, !holder.selected)
                    } else {
                        holder.onSelect?.onResult(holder, !holder.selected)
                    }
                }
                15 -> {
                    // Requests navigation to AuthActivity with the sign-up arguments built by the
                    // activity, by posting an ActivityDestination to stateLiveData.
                    val activity = target as OnBoardingActivity
                    val viewModel = activity.getViewModel()
                    val bundle = activity.createSignUpArguments()
                    viewModel.stateLiveData.value = Destination.ActivityDestination(AuthActivity::class.java, bundle)
                }
                16 -> {
                    (target as BankCardFragment).getBankCardViewModel().resetPaymentSheetState()
                }
                17 -> {
                    (target as RenmeTiaActivity).finish()
                }
                18 -> {
                    // Launches route creation on the fragment's view model.
                    val viewModel = (target as CreateNewRouteFragment).getViewModel()
                    viewModel.launchRequest(CreateRouteCoroutine(viewModel))
                }
                19 -> {
                    // The location settings check runs first and is given NetworkCheckAction for
                    // this fragment.
                    val fragment = target as StopListFragment
                    fragment.checkLocationSettings(NetworkCheckAction(fragment))
                }
                // Goes back through the activity's back-press handling rather than through the
                // fragment.
                20 -> {
                    (target as SettingNavigationTypeFragment).requireActivity().onBackPressed()
                }
                21 -> {
                    (target as Delm8SearchView).submitSearch()
                }
                // Kind 22 and the fallback pass the target and the clicked view to static handlers
                // on the Stripe classes; the fallback casts to PaymentMethodsAdapter for every
                // unlisted kind.
                22 -> {
                    PaymentSheetActivity.o(target as PaymentSheetActivity, view)
                }
                else -> {
                    PaymentMethodsAdapter.g(target as PaymentMethodsAdapter, view)
                }
            }
        }
    }
