/*
 * Lets the user pick a RouteType from a list of all its values and hands the pick back to the
 * calling activity as its result. createViewBinding builds a ToolbarListThirdBinding after
 * checking that the list and toolbar exist. onViewCreated casts viewBinding back to that type and
 * fills the list through a SelectionAdapter, with this fragment as its listener. It also
 * preselects the RouteType passed in the arguments. Of the ItemListener callbacks, only
 * onItemSelected does anything.
 */
package com.zalrilia.routeplanner.presentation.setting.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.RouteType
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment
import com.google.android.material.appbar.MaterialToolbar
import app.binding.ToolbarListThirdBinding
import presentation.decoration.SpacingItemDecoration
import extensions.ViewExtensions
import app.auth.otp.ViewClickListener
import app.ui.callback.ItemListener
import ui.selection.SelectionAdapter
import units.DpConverter

class SettingRouteTypeFragment : BaseNavigationFragment<ViewBinding>(),
    ItemListener<RouteType> {

    /**
     * Sends the chosen type's name as a String extra with RESULT_OK, then finishes the hosting
     * activity, so one selection closes the screen. The extra reuses the "route.type.key" name,
     * which carries the incoming argument as a RouteType object rather than a String.
     */
    override fun onItemSelected(type: RouteType) {
        requireActivity().apply {
            val data = Intent().apply { putExtra("route.type.key", type.name) }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * This and the callbacks below do nothing, so only a selection produces a result.
     */
    override fun onItemChanged(type: RouteType) {}

    override fun onItemInserted(type: RouteType, index: Int) {}

    override fun onItemRemoved(type: RouteType) {}

    override fun onItemMoved(type: RouteType, index: Int) {}

    override fun onItemLoaded(type: RouteType) {}

    override fun onItemFailed(type: RouteType) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the binding is not set; the cast matches the type returned by
        // createViewBinding.
        val binding = viewBinding!! as ToolbarListThirdBinding
        binding.toolbar.setNavigationOnClickListener(ViewClickListener(this, 19))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val spacing = DpConverter.toPx(8)
            addItemDecoration(SpacingItemDecoration(spacing))
            ViewExtensions.setup(this)
            adapter =
                SelectionAdapter(RouteType.values().toMutableList(), this@SettingRouteTypeFragment).apply {
                    // Throws if there are no arguments or if "route.type.key" does not hold a
                    // RouteType.
                    restoreSelection(listOf(requireArguments().get("route.type.key") as RouteType))
                }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_setting_route_type, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.fSettingRouteTypeRv
        val rv = ViewExtensions.findChildViewById(root, id) as RecyclerView?
        if (rv != null) {
            // Reassigning id before the toolbar lookup makes the thrown message name whichever
            // view was not found.
            id = R.id.fSettingRouteTypeToolbar
            val toolbar = ViewExtensions.findChildViewById(root, id) as MaterialToolbar?
            if (toolbar != null) {
                return ToolbarListThirdBinding(root as ConstraintLayout, rv, toolbar)
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
