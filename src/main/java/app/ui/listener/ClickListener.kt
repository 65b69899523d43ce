/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with an integer kind, and onClick casts the target to the type that kind expects and runs
 * one action on it. Kinds 0 to 4 close dialogs, some after notifying a listener. Other kinds drive
 * an activity, a fragment's view model or a floating window, and 17, 18 and every remaining value
 * pass the click to static methods of library classes. The listener keeps no state beyond its two
 * fields, so each view and action gets its own instance.
 */
package app.ui.listener

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.View
import app.common.AppUtils
import app.listeners.ResultProvider
import app.listeners.ShowPermissionRationaleAction
import app.profile.personaldata.SaveChangesContinuation
import app.binding.EditFormBinding
import addstop.OpenRenmeTiaAction
import editstop.StopTimeInfoPositiveAction
import editstop.StopTimeInfoNegativeAction
import floatingwindow.FloatingWindow
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.ProfileActionType
import com.zalrilia.routeplanner.presentation.base.viewmodel.`BaseManageRouteViewModel$Companion$RouteDetailsNavigation` as RouteDetailsNavigation
import com.zalrilia.routeplanner.presentation.dialog.add_stop_back_alert.StopListBackPressAlert
import com.zalrilia.routeplanner.presentation.dialog.choose_file.FileBottomSheetDialog
import com.zalrilia.routeplanner.presentation.dialog.error.ErrorDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.multi_login.MultiLoginDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.subscription_expired.SubscriptionExpiredDialogFragment
import com.zalrilia.routeplanner.presentation.home.HomeActivity
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment
import com.zalrilia.routeplanner.presentation.home.fragment.pricing.PricingPlansFragment
import com.zalrilia.routeplanner.presentation.home.fragment.profile.MyProfileFragment
import com.zalrilia.routeplanner.presentation.profile.ProfileActivity
import com.zalrilia.routeplanner.presentation.profile.fragment.personal_data.PersonalDataFragment
import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment
import com.zalrilia.routeplanner.presentation.route.fragment.create.CreateNewRouteFragment
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment
import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment
import com.stripe.android.paymentsheet.ui.BaseSheetActivity
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.view.PaymentMethodsAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

// Shared click listener; kind selects which screen action the target receives.
class ClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * The when is the expression body, so every branch must end in Unit. The target must have the
     * type its kind expects, or the cast throws ClassCastException. For example, kind 5 with a
     * fragment as target fails before any action runs.
     */
    override fun onClick(view: View) = when (kind) {
        0 -> {
            val dialog = target as StopListBackPressAlert
            val defaultFlag = StopListBackPressAlert.DEFAULT_TYPE
            // The listener is notified before the dialog is dismissed. A null listener is skipped
            // and the dialog still closes.
            dialog.dismissListener?.onRetry()
            dialog.dismiss()
        }
        1 -> {
            val dialog = target as FileBottomSheetDialog
            val defaultFlag = FileBottomSheetDialog.DEFAULT_TYPE
            // Same order as kind 0, except the listener receives onDecline rather than onRetry.
            dialog.listener?.onDecline()
            dialog.dismiss()
        }
        2 -> {
            val dialog = target as ErrorDialogFragment
            val requestCode = ErrorDialogFragment.requestCode
            // Only dismisses. No listener is told about the click.
            dialog.dismiss()
        }
        3 -> {
            val dialog = target as MultiLoginDialogFragment
            val defaultFlag = MultiLoginDialogFragment.DEFAULT_FLAG
            dialog.listener?.onRetry()
            dialog.dismiss()
        }
        4 -> {
            val dialog = target as SubscriptionExpiredDialogFragment
            val defaultCode = SubscriptionExpiredDialogFragment.defaultCode
            dialog.dismiss()
        }
        5 -> {
            val activity = target as HomeActivity
            val companion = HomeActivity.companion
            // Opens or closes the drawer, depending on its current state, each time the view is
            // clicked.
            activity.toggleDrawer()
        }
        6 -> {
            val fragment = target as HistoryRoutesFragment
            val companion = HistoryRoutesFragment.Companion
            // Reloads the route list through the fragment's view model on every click, so repeated
            // clicks issue repeated loads.
            fragment.viewModel.getAllRoutes()
        }
        7 -> {
            val fragment = target as PricingPlansFragment
            val companion = PricingPlansFragment.Companion
            val viewModel = fragment.getPricingViewModel()
            val user = viewModel.userPreference.userData
            val expiresAt = user?.paymentPackage?.expiresAt
            val expirationDate = viewModel.expirationDate
            // Reformat the server timestamp as a short local date
            val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            val displayFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat
            // The stored timestamp is parsed with the pattern above. A zone suffix such as +0000
            // is accepted by Z. The parsed value is then written to expirationDate in the device
            // locale's short date style.
            val date = serverFormat.parse(expiresAt!!)
            expirationDate.value = if (date != null) displayFormat.format(date) else null
        }
        8 -> {
            val fragment = target as MyProfileFragment
            val companion = MyProfileFragment.Companion
            // Opens the profile activity with the change-password action type.
            fragment.navigateToProfileActivity(ProfileActionType.CHANGE_PASSWORD)
        }
        9 -> {
            val activity = target as ProfileActivity
            activity.onBackPressed()
        }
        10 -> {
            val fragment = target as PersonalDataFragment
            val context = fragment.requireContext()
            // With no network the save is not attempted, and the fragment shows its generic error
            // instead.
            if (AppUtils.isNetworkConnected(context)) {
                val binding = fragment.viewBinding!! as EditFormBinding
                // Clears focus from both form fields before the save request is launched, so
                // neither field keeps focus while the request runs.
                binding.editFormName.clearFocus()
                binding.editFormEmail.clearFocus()
                val viewModel = fragment.viewModel
                viewModel.launchRequest(SaveChangesContinuation(viewModel, null))
            } else {
                fragment.showGenericError(null)
                Unit // onClick gives Unit; showGenericError gives the host's result
            }
        }
        11 -> {
            val fragment = target as AddStopFragment
            val companion = AddStopFragment.Companion
            val scanAction = OpenRenmeTiaAction(fragment)
            // Asks for the CAMERA permission. The scan action is wrapped in a ResultProvider for
            // the result, and a rationale action is passed as rational.
            fragment.requestPermissions(
                arrayOf("android.permission.CAMERA"),
                ResultProvider(scanAction),
                rational = ShowPermissionRationaleAction(fragment),
            )
        }
        12 -> {
            val fragment = target as CreateNewRouteFragment
            val companion = CreateNewRouteFragment.Companion
            fragment.getRouteViewModel().resetState()
        }
        13 -> {
            val fragment = target as EditStopFragment
            val companion = EditStopFragment.Companion
            // The stop time info message comes from resources. The fixed positive and negative
            // actions handle the two buttons.
            fragment.showSimpleAlertDialog(
                message = fragment.getString(R.string.stop_time_info_msg),
                onPositive = StopTimeInfoPositiveAction,
                onNegative = StopTimeInfoNegativeAction,
            )
        }
        14 -> {
            val fragment = target as StopListFragment
            val companion = StopListFragment.Companion
            // Sets the navigation event to AddStops, and observers of routeNavigationEvent react
            // to the new value.
            fragment.getViewModel().routeNavigationEvent.value =
                RouteDetailsNavigation.AddStops
        }
        15 -> {
            val window = target as FloatingWindow
            // Passes false to removeWindow when closing the floating window.
            window.removeWindow(false)
        }
        16 -> {
            val targetView = target as View
            // Brings the app back to the foreground through its launcher intent
            try {
                val intent = Intent(targetView.context, HomeActivity::class.java)
                // NEW_TASK is needed because the start can come from a non-activity context.
                // SINGLE_TOP reuses an existing top instance.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Request code 0 with FLAG_UPDATE_CURRENT lets a matching pending intent be
                // updated rather than duplicated. From API 31 (S) a mutability flag is required,
                // so FLAG_IMMUTABLE is added only there.
                PendingIntent.getActivity(
                    targetView.context,
                    0,
                    targetView.context.packageManager.getLaunchIntentForPackage(targetView.context.packageName),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT,
                ).send()
            } catch (e: Exception) {
                // Any failure, such as a cancelled pending intent, is printed and otherwise
                // ignored. The click then has no visible effect.
                e.printStackTrace()
            }
        }
        17 -> {
            // The click and view are passed to the activity's static handler.
            BaseSheetActivity.j(target as BaseSheetActivity, view)
        }
        18 -> {
            // The same pattern applies to the challenge fragment's static handler.
            ChallengeFragment.r(target as ChallengeFragment, view)
        }
        else -> {
            // Every kind not listed above, including negative values, lands here and requires a
            // PaymentMethodsAdapter target.
            PaymentMethodsAdapter.e(target as PaymentMethodsAdapter, view)
        }
    }
}
