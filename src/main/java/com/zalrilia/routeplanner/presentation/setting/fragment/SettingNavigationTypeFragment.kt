/*
 * Lets the user pick a NavigationMap entry from a spaced list under a toolbar, with the entry
 * passed in the fragment arguments preselected. Apple is never offered. createViewBinding inflates
 * the layout and checks that both child views exist. onViewCreated then needs viewBinding already
 * set and casts it to the ToolbarListAltBinding that createViewBinding builds. Picks go to a
 * NavigationTypeCallback that holds this fragment.
 */
package com.zalrilia.routeplanner.presentation.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.NavigationMap
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment
import com.google.android.material.appbar.MaterialToolbar
import app.binding.ToolbarListAltBinding
import presentation.decoration.SpacingItemDecoration
import extensions.ViewExtensions
import app.auth.otp.ClickDispatcher
import app.mapsettings.NavigationTypeAdapter
import settings.navigation.NavigationTypeCallback
import units.DpConverter

class SettingNavigationTypeFragment :
    BaseNavigationFragment<ViewBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The double-bang throws if the binding is not set yet, and the cast holds only because
        // createViewBinding returns this binding type.
        val binding = viewBinding!! as ToolbarListAltBinding
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 20))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val spacing = DpConverter.toPx(8)
            addItemDecoration(SpacingItemDecoration(spacing))
            ViewExtensions.setup(this)
            // Every NavigationMap value except Apple is offered, in declaration order.
            val traffic = NavigationMap.values().filter { it != NavigationMap.Apple }
            val callback = NavigationTypeCallback(this@SettingNavigationTypeFragment)
            adapter =
                NavigationTypeAdapter(traffic.toMutableList(), callback).apply {
                    // requireArguments throws when no arguments were supplied, and the cast throws
                    // when "navigation.type.key" is absent or is not a NavigationMap.
                    restoreSelection(listOf(requireArguments().get("navigation.type.key") as NavigationMap))
                }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_setting_navigation_type, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.fSettingNavigationTypeRv
        val rv = ViewExtensions.findChildViewById(root, id) as RecyclerView?
        if (rv != null) {
            // Reassigning id before the toolbar lookup makes the error name the toolbar when only
            // it is missing, and the list when the list itself is missing.
            id = R.id.fSettingNavigationTypeToolbar
            val toolbar = ViewExtensions.findChildViewById(root, id) as MaterialToolbar?
            if (toolbar != null) {
                return ToolbarListAltBinding(root as ConstraintLayout, rv, toolbar)
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
