/*
 * Routes one ActivityResultCallback result to one of several screens or payment components, chosen
 * by the integer kind given at construction. The caller registers a contract with an instance that
 * pairs a target object with a kind. When the result arrives, onActivityResult casts both target
 * and result to the types that kind expects and calls into them. Kinds 0 to 4 update app fragments
 * and their view models, kinds 5 to 9 forward to Stripe payment callbacks, and every other kind
 * goes to PaymentMethodsActivity. A target or result of the wrong type for its kind fails with
 * ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.listeners

import android.app.Activity
import android.net.Uri
import android.os.RemoteException

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.zalrilia.routeplanner.common.type.RouteType
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI
import com.zalrilia.routeplanner.presentation.base.fragment.BaseChooseFileFragment
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.stripe.android.view.AddPaymentMethodActivityStarter
import com.stripe.android.view.PaymentMethodsActivity

import dl.FileUriHelper

// Hands an activity result to the target selected by kind. O is the contract's output type (ActivityResult,
// Uri, ...): each kind casts it to the type it reads, so one class serves every contract, as the R8-merged
// lambda it stands for did.
class ActivityResultDispatcher<O>(val target: Any, val kind: Int) :
    ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> {
                val frag = target as BaseChooseFileFragment<*>
                // A null Uri is skipped, so FileUriHelper is never called with a missing file.
                val uri = result as Uri?
                if (uri != null) {
                    FileUriHelper.onFileChosen(frag.requireContext(), uri)
                }
            }

            1 -> {
                val frag = target as BaseFragment<*>
                // The result is only type-checked, so the permission request runs whatever the
                // result code is, including a cancel.
                result as ActivityResult?
                frag.requestLocationAndNotificationPermissions()
            }

            2 -> {
                val frag = target as BaseManageRouteFragment<*>
                val res = result as ActivityResult
                // Only RESULT_OK is acted on; any other code leaves the view model unchanged.
                if (res.resultCode == Activity.RESULT_OK) {
                    val editedStop = res.data?.getParcelableExtra<IPoint?>("edit.stop.key")
                    // If the returned intent carries an edited stop, pendingStop is cleared and
                    // the stop is applied with the flag true. Otherwise, any non-null intent makes
                    // the view model reload its temporary route into the UI.
                    if (editedStop != null) {
                        val viewModel = frag.viewModel
                        viewModel.pendingStop = null
                        viewModel.updatePoint(editedStop, true)
                    } else {
                        val data = res.data
                        if (data != null) {
                            data.getBooleanExtra("is.restore.key", false)
                            val savedRoute = frag.viewModel.getTempRoute()
                            frag.viewModel.setRouteUi(savedRoute)
                        }
                    }
                }
            }

            3 -> {
                val frag = target as HomeMapFragment
                val res = result as ActivityResult
                // The temporary route is reapplied only on RESULT_OK, but the map check below runs
                // for every result code.
                if (res.resultCode == Activity.RESULT_OK) {
                    val tempRoute = frag.viewModel.getTempRoute()
                    frag.viewModel.setRouteUi(tempRoute)
                }
                val map = frag.googleMap
                if (map != null) {
                    // A RemoteException from the map call is rethrown as the throwable that o5.a_2
                    // returns, not swallowed. enableMyLocation runs only when the call returns
                    // false, and nothing happens while googleMap is still null.
                    val traffic = try {
                        map.a.M()
                    } catch (re: RemoteException) {
                        throw o5.a_2(re)
                    }
                    if (!traffic) {
                        frag.enableMyLocation()
                    }
                }
            }

            4 -> {
                val frag = target as SettingsFragment
                val res = result as ActivityResult
                if (res.resultCode == Activity.RESULT_OK) {
                    val typeStr = res.data?.getStringExtra("route.type.key")
                    if (typeStr != null) {
                        val viewModel = frag.settingsViewModel
                        // RouteType.valueOf throws IllegalArgumentException unless the extra
                        // exactly matches a constant name, letter case included.
                        val type = RouteType.valueOf(typeStr)
                        // This assumes the current settings value is a UserSettingUI; copy
                        // replaces only routeType and keeps every other field.
                        val settings = viewModel.userSettings2.value as IUserSettings
                        viewModel.updateUserSettings(
                            (settings as UserSettingUI).copy(routeType = type)
                        )
                    }
                }
            }

            // Kinds 5 to 9 hand the typed result straight to the Stripe component with no
            // filtering here. Any kind outside 0 to 9, negatives included, falls to
            // PaymentMethodsActivity.
            5 -> GooglePayLauncher.a(target as GooglePayLauncher.ResultCallback, result as GooglePayLauncher.Result)
            6 -> Stripe3ds2TransactionActivity.e(target as Function1<ChallengeResult, Unit>, result as ChallengeResult)
            7 -> (target as PaymentLauncher.PaymentResultCallback).onPaymentResult(result as PaymentResult)
            8 -> DefaultPaymentSheetLauncher.a(target as PaymentSheetResultCallback, result as PaymentSheetResult)
            9 -> (target as DefaultFlowController).onPaymentResult(result as PaymentResult)
            else -> (target as PaymentMethodsActivity).onAddPaymentMethodResult(result as AddPaymentMethodActivityStarter.Result)
        }
    }
}
