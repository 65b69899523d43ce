/*
 * Hosts one of several route screens. A caller builds the Intent with createIntent and a bundle.
 * onCreate reads the screen kind from that bundle, builds the matching fragment with any arguments
 * it needs, and adds it to the container. The bundle must carry the enum name under the type key,
 * plus whatever extra that kind reads.
 */
package com.zalrilia.routeplanner.presentation.route

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.RouteDetailsType
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment
import com.zalrilia.routeplanner.presentation.route.fragment.add_stop.AddStopFragment
import com.zalrilia.routeplanner.presentation.route.fragment.create.CreateNewRouteFragment
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment
import com.zalrilia.routeplanner.presentation.route.fragment.stop_list.StopListFragment
import databinding.ActivityContainerBinding
import app.ui.base.FragmentHostActivity

class RouteDetailsActivity : FragmentHostActivity<ViewBinding>() {

    override fun containerViewId(): Int = R.id.aContainer

    override fun createViewBinding(): ViewBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent?.getBundleExtra("route.details.bundle")
        // The kind is stored as the enum's name, so "AddStop" yields RouteDetailsType.AddStop. A
        // missing key throws the exception below, and an unknown name makes valueOf throw
        // IllegalArgumentException.
        val type = (bundle?.get("route.details.type") as String?)?.let { RouteDetailsType.valueOf(it) }
            ?: throw IllegalArgumentException("RouteDetailsType can't be null")
        val fragment: BaseFragment<*> = when (type) {
            RouteDetailsType.CreateRoute -> {
                // The shared route text is optional, and a null is copied into the fresh arguments
                // bundle as is.
                val extra = intent?.getBundleExtra("route.details.bundle")?.get("shared_route_string") as String?

                val bundle = Bundle().apply {
                    putString("shared_route_string", extra)
                }

                CreateNewRouteFragment().apply {
                    arguments = bundle
                }
            }
            RouteDetailsType.AddStop -> AddStopFragment()
            RouteDetailsType.EditStop -> {
                // Unlike the other extras, this cast is non-null, so an EditStop request without a
                // point throws here.
                val point = intent?.getBundleExtra("route.details.bundle")?.get("route.details.point") as IPoint
                EditStopFragment().apply {
                    arguments = bundleOf(
                        "route.stop.key" to point
                    )
                }
            }
            // A missing route id passes null to the fragment factory.
            RouteDetailsType.SavedRoutes -> HistoryRoutesFragment.newInstance(intent?.getBundleExtra("route.details.bundle")?.get("route.id") as String?)
            RouteDetailsType.List -> StopListFragment()
        }
        addFragment(fragment, false)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, bundle: Bundle?): Intent {
            val intent = Intent(context, RouteDetailsActivity::class.java)
            intent.putExtra("route.details.bundle", bundle)
            return intent
        }
    }
}
