/*
 * Routes an activity result to one of several fragments, or to a Stripe flow controller, picked by
 * the integer kind given at construction. The caller pairs a target object with a kind when
 * registering a contract. onActivityResult then casts target and result to that kind's types and
 * calls into the fragment or its view model. Kinds 0 to 4 handle a file pick, a route restore,
 * route import or creation, a navigation-map choice and a post-code scan; any other kind hands a
 * PaymentOptionResult to DefaultFlowController. Longer work such as importing or creating a route
 * is queued through executeOnUI rather than run inline.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.listeners

import android.app.Activity
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.route.viewmodel.CreateRouteCoroutine
import app.route.viewmodel.ImportSharedRouteCoroutine

import com.zalrilia.routeplanner.common.type.RendaRixMode
import com.zalrilia.routeplanner.common.type.NavigationMap
import com.zalrilia.routeplanner.data.entity.presentation.dialog.BottomDialogSettingsUI
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI
import com.zalrilia.routeplanner.presentation.base.fragment.BaseChooseFileFragment
import com.zalrilia.routeplanner.presentation.base.fragment.BaseManageRouteFragment
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment
import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment
import com.stripe.android.paymentsheet.PaymentOptionResult
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController

import dl.FileUriHelper
import app.home.map.RenameRouteAction
import app.ui.listeners.LoadUserSettingCoroutine

// Hands an activity result to the target selected by kind. O is the contract's output type (ActivityResult,
// Uri, ...): each kind casts it to the type it reads, so one class serves every contract, as the R8-merged
// lambda it stands for did.
class ActivityResultRouter<O>(val target: Any, val kind: Int) :
    ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> {
                val frag = target as BaseChooseFileFragment<*>
                // A null Uri is ignored, so no file handling runs.
                val uri = result as Uri?
                if (uri != null) {
                    FileUriHelper.onFileChosen(frag.requireContext(), uri)
                }
            }

            1 -> {
                val frag = target as BaseManageRouteFragment<*>
                val res = result as ActivityResult
                // The temporary route is reloaded into the UI only on RESULT_OK; other codes leave
                // the current route as it is.
                if (res.resultCode == Activity.RESULT_OK) {
                    frag.viewModel.setRouteUi(frag.viewModel.getTempRoute())
                }
            }

            2 -> {
                val frag = target as HomeMapFragment
                val res = result as ActivityResult
                if (res.resultCode == Activity.RESULT_OK) {
                    val pathFile = res.data?.getStringExtra("shared_route_string")
                    val routeName = res.data?.getStringExtra("route.name.key")
                    // Import needs both the shared-route path and a name. If either is missing, a
                    // name alone starts a new route instead, and with no name nothing happens. For
                    // example, path null and name "Monday" creates a route called Monday and
                    // applies BottomDialogSettingsUI(true, true).
                    if (res.data != null && pathFile != null && routeName != null) {
                        val viewModel = frag.viewModel
                        viewModel.executeOnUI(
                            ImportSharedRouteCoroutine(viewModel, pathFile, RenameRouteAction(routeName, frag), null)
                        )
                    } else {
                        val name = res.data?.getStringExtra("route.name.key")
                        if (name != null) {
                            val viewModel = frag.viewModel
                            viewModel.executeOnUI(CreateRouteCoroutine(null, viewModel, name, null))
                            frag.applyBottomDialogSettings(BottomDialogSettingsUI(true, true))
                        }
                    }
                }
            }

            3 -> {
                val frag = target as SettingsFragment
                val res = result as ActivityResult
                if (res.resultCode == Activity.RESULT_OK) {
                    val navTypeStr = res.data?.getStringExtra("navigation.type.key")
                    if (navTypeStr != null) {
                        // NavigationMap.valueOf throws IllegalArgumentException for any string
                        // that is not an exact constant name.
                        val nav = NavigationMap.valueOf(navTypeStr)
                        // Any map other than Google forces rendaRixMode to Driving in the stored
                        // preference and then reloads settings through LoadUserSettingCoroutine.
                        // Choosing Google leaves the mode as it was.
                        if (nav != NavigationMap.Google) {
                            frag.userPreference.rendaRixMode = RendaRixMode.Driving
                            val viewModel = frag.settingsViewModel
                            viewModel.executeOnUI { LoadUserSettingCoroutine(viewModel)() }
                        }
                        // navigationMap is written for every choice, Google included. This relies
                        // on the current settings value being a UserSettingUI, or the cast throws.
                        val viewModel = frag.settingsViewModel
                        val settings = viewModel.userSettings2.value as IUserSettings
                        viewModel.updateUserSettings(
                            (settings as UserSettingUI).copy(navigationMap = nav)
                        )
                    }
                }
            }

            4 -> {
                val frag = target as AddStopFragment
                val res = result as ActivityResult
                if (res.resultCode == Activity.RESULT_OK) {
                    val rawValue = res.data?.getStringExtra("scan.post.code.key")
                    // The scanned value can be null when the extra is absent and is passed on
                    // unchanged, but only after RESULT_OK.
                    frag.searchPostCode(rawValue)
                }
            }

            else -> (target as DefaultFlowController).onPaymentOptionResult(result as PaymentOptionResult)
        }
    }
}
