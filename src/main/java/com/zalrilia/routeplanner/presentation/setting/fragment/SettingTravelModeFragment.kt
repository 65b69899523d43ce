/*
 * Lets the user pick a RendaRixMode from a list of all its values and returns the chosen name to
 * the calling activity. createViewBinding checks that the list and toolbar exist and returns a
 * ToolbarListBinding. onViewCreated casts back to that binding and reads the user's navigation map
 * from the injected UserPreference. It passes that map to a RendaRixModeAdapter, with this
 * fragment as its listener. A selection sets the activity result and finishes the activity, and
 * warnings appear in a simple alert dialog.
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
import com.zalrilia.routeplanner.common.type.RendaRixMode
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment
import com.google.android.material.appbar.MaterialToolbar
import app.binding.ToolbarListBinding
import presentation.decoration.SpacingItemDecoration
import extensions.ViewExtensions
import javax.inject.Inject
import app.ui.callback.ItemListener
import app.mapsettings.RendaRixModeAdapter
import app.prefs.UserPrefs as UserPreference
import units.DpConverter

class SettingTravelModeFragment :
    BaseNavigationFragment<ViewBinding>(), ItemListener<RendaRixMode> {

    /**
     * Must be injected before onViewCreated runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var userPreference: UserPreference

    /**
     * Shows the given text in an alert whose positive and negative handlers are empty.
     */
    override fun onWarning(info: String) {
        showSimpleAlertDialog(message = info, onPositive = {}, onNegative = {})
    }

    override fun onItemSelected(type: RendaRixMode) {
        requireActivity().apply {
            // The result reuses the "navigation.type.key" key that also carries the incoming
            // argument, but here the value is the RendaRixMode name as a String.
            val data = Intent().apply { putExtra("navigation.type.key", type.name) }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * This and the callbacks below do nothing, so only a selection yields a result.
     */
    override fun onItemChanged(type: RendaRixMode) {}

    override fun onItemInserted(type: RendaRixMode, index: Int) {}

    override fun onItemRemoved(type: RendaRixMode) {}

    override fun onItemMoved(type: RendaRixMode, index: Int) {}

    override fun onItemLoaded(type: RendaRixMode) {}

    override fun onItemFailed(type: RendaRixMode) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding!! as ToolbarListBinding
        // Back navigation is handed to the activity's own back handling.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val spacing = DpConverter.toPx(8)
            addItemDecoration(SpacingItemDecoration(spacing))
            ViewExtensions.setup(this)
            // If the user data, its settings or the navigation map is null, the method returns
            // here. The list then keeps its layout manager and spacing but gets no adapter, so it
            // shows nothing.
            val map = userPreference.getUserData()?.settings?.navigationMap() ?: return
            val callback = this@SettingTravelModeFragment
            // SettingNavigationTypeFragment reads this same argument key as a NavigationMap, so
            // each caller must put in the type its target fragment expects.
            adapter = RendaRixModeAdapter(RendaRixMode.values().toMutableList(), callback, map).apply {
                // The "navigation.type.key" argument must hold a RendaRixMode; a missing or
                // mistyped value throws here.
                restoreSelection(listOf(requireArguments().get("navigation.type.key") as RendaRixMode))
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_setting_map_travel_mode, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.fSettingTravelModeRv
        val rv = ViewExtensions.findChildViewById(root, id) as RecyclerView?
        if (rv != null) {
            // Reassigning id first means a missing toolbar is reported by its own resource name
            // rather than by the list's.
            id = R.id.fSettingTravelModeToolbar
            val toolbar = ViewExtensions.findChildViewById(root, id) as MaterialToolbar?
            if (toolbar != null) {
                return ToolbarListBinding(root as ConstraintLayout, rv, toolbar)
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
