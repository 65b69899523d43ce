/*
 * Hosts the screen for one settings choice. A companion factory puts the setting kind's enum name
 * and the current value into a bundle. onCreate reads both back, builds the matching settings
 * fragment with the value as its argument, and adds it to the container. Each factory writes only
 * the value key of its own kind, so the type passed in must match the factory.
 */
package com.zalrilia.routeplanner.presentation.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.RendaRixMode
import com.zalrilia.routeplanner.common.type.NavigationMap
import com.zalrilia.routeplanner.common.type.RouteType
import com.zalrilia.routeplanner.common.type.SettingDetailsType
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment
import com.zalrilia.routeplanner.presentation.setting.fragment.SettingNavigationTypeFragment
import com.zalrilia.routeplanner.presentation.setting.fragment.SettingRouteTypeFragment
import com.zalrilia.routeplanner.presentation.setting.fragment.SettingTravelModeFragment
import databinding.ActivityContainerBinding
import app.ui.base.FragmentHostActivity

class SettingDetailsActivity : FragmentHostActivity<ViewBinding>() {

    override fun containerViewId(): Int =
        R.id.aContainer

    override fun createViewBinding(): ViewBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent?.getBundleExtra("setting.details.bundle")
        // The kind is read by enum name. A missing key throws the exception below, and an unknown
        // name makes valueOf throw IllegalArgumentException.
        val type = (bundle?.get("setting.type") as String?)?.let { SettingDetailsType.valueOf(it) }
            ?: throw IllegalArgumentException("WebViewType can't be null")
        val fragment: BaseNavigationFragment<*> = when (type) {
            SettingDetailsType.RouteType -> {
                // The value casts are non-null, so a bundle whose type does not match the value
                // key it holds throws here. For example, type RouteType with only
                // "setting.map.travel.mode" set fails on this cast.
                val extra = intent?.getBundleExtra("setting.details.bundle")?.get("setting.route.type") as RouteType
                SettingRouteTypeFragment().apply {
                    arguments = bundleOf(
                        "route.type.key" to extra
                    )
                }
            }
            SettingDetailsType.NavigationMap -> {
                val extra = intent?.getBundleExtra("setting.details.bundle")?.get("setting.navigation.map.type") as NavigationMap
                SettingNavigationTypeFragment().apply {
                    arguments = bundleOf(
                        "navigation.type.key" to extra
                    )
                }
            }
            SettingDetailsType.RendaRixMode -> {
                // This value is passed to the fragment under the same argument key as in the
                // navigation-map branch.
                val extra = intent?.getBundleExtra("setting.details.bundle")?.get("setting.map.travel.mode") as RendaRixMode
                SettingTravelModeFragment().apply {
                    arguments = bundleOf(
                        "navigation.type.key" to extra
                    )
                }
            }
        }
        addFragment(fragment, false)
    }

    companion object {

        /**
         * The type argument must be SettingDetailsType.RendaRixMode. With any other type,
         * onCreate reads a key this bundle lacks, and the null cast throws. The enum value is
         * stored in the bundle as Serializable.
         */
        fun createIntentForTravelMode(context: Context?, type: SettingDetailsType, rendaRixMode: RendaRixMode): Intent {
            val intent = Intent(context, SettingDetailsActivity::class.java)
            intent.putExtra(
                "setting.details.bundle",
                bundleOf(
                    "setting.type" to type.name,
                    "setting.map.travel.mode" to rendaRixMode,
                )
            )
            return intent
        }

        /**
         * The type argument must be SettingDetailsType.NavigationMap. With any other type,
         * onCreate looks for a value this bundle lacks and the cast throws. The NavigationMap
         * value is stored as Serializable.
         */
        fun createIntentForNavigationMap(context: Context?, type: SettingDetailsType, navigationMap: NavigationMap): Intent {
            val intent = Intent(context, SettingDetailsActivity::class.java)
            intent.putExtra(
                "setting.details.bundle",
                bundleOf(
                    "setting.type" to type.name,
                    "setting.navigation.map.type" to navigationMap,
                )
            )
            return intent
        }

        /**
         * The type argument must be SettingDetailsType.RouteType. With another type, onCreate
         * reads a missing key and the non-null cast throws.
         */
        fun createIntentForRouteType(context: Context?, type: SettingDetailsType, routeType: RouteType): Intent {
            val intent = Intent(context, SettingDetailsActivity::class.java)
            intent.putExtra(
                "setting.details.bundle",
                bundleOf(
                    "setting.type" to type.name,
                    "setting.route.type" to routeType,
                )
            )
            return intent
        }
    }

}
