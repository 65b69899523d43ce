/*
 * Runs the settings screen. It lays out a map-type grid and a stop-color grid, wires switches and
 * rows to handlers, and draws the current state from the view model's userSettings2 stream and
 * from user preferences. onViewCreated attaches listeners, subscribes to navigation and
 * userSettings2, and then requests the settings, so each emission reaches handleUserSettingsEvent.
 * Tapping a row goes through handleLocalNavigation, which either opens WebActivity or starts
 * SettingDetailsActivity through a result launcher held as a field; an OK result refreshes the
 * matching label. Switch states are always set with their listener detached, so values loaded from
 * storage are not written straight back.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.settings

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.MapType
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.SettingDetailsType
import com.zalrilia.routeplanner.common.type.TokenType
import com.zalrilia.routeplanner.common.type.WebViewType
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment
import com.zalrilia.routeplanner.presentation.home.fragment.settings.`SettingsViewModel$Companion$SettingNavigation` as SettingNavigation
import app.ui.listeners.SettingsViewModel
import app.ui.listeners.SettingsClickListener
import app.auth.otp.DialogClickListener
import app.ui.callback.StopColorListener
import app.listeners.ActivityResultDispatcher
import app.listeners.ActivityResultRouter
import com.zalrilia.routeplanner.common.type.RendaRixMode
import com.zalrilia.routeplanner.presentation.setting.SettingDetailsActivity
import com.zalrilia.routeplanner.presentation.web.WebActivity

import javax.inject.Inject

import app.ui.callback.ListListener
import databinding.FragmentSettingsBinding
import presentation.decoration.GridSpacingItemDecoration
import dimension.dp
import flow.FlowExtensions.observe
import listener.DebouncedClickListener
import ui.mapadapters.MultiTypeAdapter
import app.navigation.Destination as NavigationDestination
import permission.hasOverlayPermission
import app.prefs.UserPrefs as UserPreference
import app.route.viewmodel.BaseViewModel

class SettingsFragment : BaseNavigationFragment<FragmentSettingsBinding>() {
    /**
     * Built on first access rather than at construction, so viewModelFactory is only read then;
     * MapTypeListener and every launcher reach the model through this property.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java] }
    /**
     * Returns the same instance as viewModel.
     */
    val settingsViewModel get() = viewModel

    /**
     * Injected, and lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userPreference: UserPreference

    /**
     * Holds this fragment so that a toggled map type can reach viewModel and userSettings2.
     */
    private val mapTypeListener = MapTypeListener(this)

    /**
     * Stop-color selection: it tints the preview swatch and then saves a copy of the settings with
     * the new color.
     */
    @JvmField val stopColorListener = object : StopColorListener {
        override fun onItemToggled(item: MarkerColors, isChecked: Boolean) {
            try {
                // Color.parseColor throws IllegalArgumentException on a malformed hex string; the
                // throw happens before updateUserSettings, so the color is then neither shown nor
                // saved.
                viewBinding!!.imgSelectedColor.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(item.colorHex))
                viewModel.updateUserSettings(
                    (viewModel.userSettings2.value as IUserSettings as UserSettingUI).copy(stopColor = item)
                )
            } catch (e: Exception) {
                // Failures are only printed, and the screen keeps its previous color.
                e.printStackTrace()
            }
        }

        // Loading the list needs no action.
        override fun onListLoaded(list: List<MarkerColors>) = Unit
    }

    /**
     * detect navigation map
     */
    private val navigationMapLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The router handles the OK result first, and only then is the label re-read from
                // viewModel.getNavigationMap().
                ActivityResultRouter<ActivityResult>(this, 3).onActivityResult(result)
                viewBinding!!.fSettingNavigationMapValue.setText(viewModel.getNavigationMap().mapName)
            }
        }

    /**
     * Map Travel Mode
     */
    private val travelModeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The result must carry "navigation.type.key" naming a RendaRixMode constant; a
                // missing extra throws from !!, and an unknown name throws from valueOf, with no
                // catch here.
                userPreference.rendaRixMode = RendaRixMode.valueOf(result.data!!.getStringExtra("navigation.type.key")!!)
                // The label is read back from the preference just written, so it shows what was
                // stored.
                viewBinding!!.fSettingTravelModeValue.text = userPreference.rendaRixMode.title
            }
        }

    /**
     * Route Type
     */
    private val routeTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // After the dispatcher handles the result, the settings are reloaded so that the
                // userSettings2 observer redraws the route type.
                ActivityResultDispatcher<ActivityResult>(this, 4).onActivityResult(result)
                viewModel.loadUserSettings { viewModel.fetchUserSettings() }
            }
        }

    /**
     * On an OK result, the current userSettings2 value is drawn again without reloading it.
     */
    private val settingResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // Throws if userSettings2 is null or not an IUserSettings; the catch below
                    // only prints the error.
                    handleUserSettingsEvent(viewModel.userSettings2.value as IUserSettings)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Writes the stay-awake switch state to preferences; compoundButton.isChecked equals isChecked
     * at callback time.
     */
    private val stayAwakeListener =
        CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            try {
                userPreference.stayAwakePreference(compoundButton.isChecked)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Shared by several switches; the view model tells them apart by the view id it receives.
     */
    private val settingToggleListener =
        CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.onSettingChanged(compoundButton.id, isChecked)
        }

    /**
     * The view is not attached to root here; the fragment framework attaches the returned view.
     */
    override fun createViewBinding(inflater: LayoutInflater, root: ViewGroup?): FragmentSettingsBinding =
        FragmentSettingsBinding.inflate(inflater, root, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(R.string.toolbar_title_settings)
        viewBinding!!.apply {
            requireContext().run {
                fSettingMapTypeRv.apply {
                    // Three columns for map types; the spacing decoration gets the same count so
                    // gaps line up with the columns.
                    layoutManager = GridLayoutManager(this@run, 3)
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            ITEM_SPACING,
                            true
                        )
                    )
                }
                fSettingStopColorRv.apply {
                    // Five columns for stop colors, again matched by the decoration's count.
                    layoutManager = GridLayoutManager(this@run, 5)
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            5,
                            ITEM_SPACING,
                            true
                        )
                    )
                }
            }
            // Highlight-next-stop reports to the view model; stay-awake writes to preferences
            // directly.
            fSettingHighlightValue.setOnCheckedChangeListener(settingToggleListener)
            fSettingStayAwake.setOnCheckedChangeListener(stayAwakeListener)
            fSettingTerms.setOnClickListener {
                handleLocalNavigation(SettingNavigation.TermsAndConditions)
            }

            fSettingPrivacy.setOnClickListener {
                handleLocalNavigation(SettingNavigation.PrivacyAndPolicy)
            }

            fSettingNavigationMap.setOnClickListener {
                handleLocalNavigation(SettingNavigation.ChooseNavigationMap)
            }
            // ignores repeated taps within 500 ms
            fSettingTravelMode.setOnClickListener(
                DebouncedClickListener(fSettingTravelMode, 500L) {
                    handleLocalNavigation(SettingNavigation.ChooseRendaRixMode)
                }
            )
            fSettingRouteType.setOnClickListener {
                handleLocalNavigation(SettingNavigation.ChooseRouteType)
            }
            btnHighlightInfo.setOnClickListener {
                // A new SettingsClickListener is built on each tap and handed the tapped view.
                SettingsClickListener(this@SettingsFragment, 1).onClick(it)
            }
            // Sets the fSettingUploadAllStops switch before any settings arrive, since its value
            // comes only from preferences.
            refreshAutoScanSwitch()
        }

        viewModel.run {
            // Both subscriptions are tied to this fragment; navigation events and settings
            // emissions go to the two handlers below.
            observe(this@SettingsFragment, navigation, ::handleLocalNavigation)
            observe(this@SettingsFragment, userSettings2, ::handleUserSettingsEvent)
        }

        // Nothing is drawn here; the screen fills in when userSettings2 emits to
        // handleUserSettingsEvent.
        viewModel.loadUserSettings { viewModel.fetchUserSettings() }

    }


    /**
     * Binds fSettingUploadAllStops to isNavigationWidgetEnabled. The listener is removed before
     * isChecked is set, so the programmatic change is not written back, and then it is attached
     * again for user taps.
     */
    fun refreshAutoScanSwitch() {
        viewBinding!!.fSettingUploadAllStops.apply {
            setOnCheckedChangeListener(null)
            isChecked = userPreference.isNavigationWidgetEnabled
            setOnCheckedChangeListener { _, checked ->
                userPreference.isNavigationWidgetEnabled = checked
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the overlay permission was withdrawn while the screen was away but the preference is
        // still on, the preference is cleared and the switch redrawn. For example, a user who
        // enabled it and revoked the permission in system settings comes back to find the switch
        // off.
        if (!requireContext().hasOverlayPermission() && userPreference.isNavigationWidgetEnabled) {
            userPreference.isNavigationWidgetEnabled = false
            refreshAutoScanSwitch()
        }
    }

    companion object {
        @JvmField
        val ITEM_SPACING = 8.dp
    }

    /**
     * The base class gets the same instance the rest of the fragment uses.
     */
    override fun getFragmentViewModel(): BaseViewModel = viewModel

    /**
     * Runs inside requireContext().run, so `this` in each branch is the Context passed to navigate
     * and to the intent builders. Navigation is skipped when getNavigationController() returns
     * null, and any exception is only printed, leaving the screen unchanged.
     */
    private fun handleLocalNavigation(navigation: SettingNavigation) {
        requireContext().run {
            try {
                when (navigation) {
                    SettingNavigation.PrivacyAndPolicy -> {
                        // The two web branches differ only in WebViewType; both pass the user
                        // token type.
                        val bundle = WebActivity.createArgs(
                            WebViewType.PrivacyAndPolicy,
                            TokenType.UserToken
                        )
                        getNavigationController()?.navigate(
                            this,
                            NavigationDestination.ActivityDestination(WebActivity::class.java, bundle)
                        )
                    }
                    SettingNavigation.TermsAndConditions -> {
                        val bundle = WebActivity.createArgs(
                            WebViewType.TermsAndConditions,
                            TokenType.UserToken
                        )
                        getNavigationController()?.navigate(
                            this,
                            NavigationDestination.ActivityDestination(WebActivity::class.java, bundle)
                        )
                    }

                    SettingNavigation.ChooseRouteType -> {
                        // The current route type preselects the details screen; the cast throws if
                        // userSettings2 is null, which the outer catch turns into a printed error.
                        routeTypeLauncher.launch(
                            SettingDetailsActivity.createIntentForRouteType(
                                this,
                                SettingDetailsType.RouteType,
                                (viewModel.userSettings2.value as IUserSettings).routeType
                            )
                        )
                    }
                    SettingNavigation.ChooseNavigationMap -> {
                        // The current map comes from the view model, the same source the result
                        // handler uses to refresh the label.
                        navigationMapLauncher.launch(
                            SettingDetailsActivity.createIntentForNavigationMap(
                                this,
                                SettingDetailsType.NavigationMap,
                                viewModel.getNavigationMap()
                            )
                        )
                    }

                    SettingNavigation.ChooseRendaRixMode -> {
                        // Travel mode is preselected from userPreference rather than from the
                        // settings object, which matches where travelModeLauncher stores it.
                        travelModeLauncher.launch(
                            SettingDetailsActivity.createIntentForTravelMode(
                                this,
                                SettingDetailsType.RendaRixMode,
                                userPreference.rendaRixMode
                            )
                        )
                    }
                    else -> Unit
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Redraws the whole screen on each emission. The map-type adapter is replaced with a fresh one
     * over all MapType values, and its selection is restored to settings.mapType alone.
     */
    private fun handleUserSettingsEvent(settings: IUserSettings) {
        viewBinding!!.apply {
            /*Setting Map Type*/
            fSettingMapTypeRv.apply {
                adapter = MultiTypeAdapter(
                    MapType.values().toList(),
                    mapTypeListener,
                    this@SettingsFragment
                ).apply {
                    restoreSelection(
                        listOf(settings.mapType)
                    )
                }
            }

            // The click handler is rebuilt on each emission so the dialog listener gets the latest
            // settings.
            fSettingColor.setOnClickListener {
                DialogClickListener(this@SettingsFragment, settings, 2).onClick(it)
            }

            // Unlike stopColorListener, there is no catch here, so a malformed colorHex throws out
            // of this handler.
            imgSelectedColor.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(settings.stopColor.colorHex))


            val userPref = userPreference
            // Route type and navigation map come from settings, while travel mode comes from
            // preferences.
            fSettingRouteTypeValue.setText(settings.routeType.title)
            fSettingNavigationMapValue.setText(settings.navigationMap().mapName)
            fSettingTravelModeValue.text = userPref.rendaRixMode.title

            val highlightNextStop = settings.isHighlightNextStop
            // Detaching the listener before setting isChecked keeps onSettingChanged from firing
            // for a value that came from storage; the listener is attached again for user taps.
            fSettingHighlightValue.run {
                setOnCheckedChangeListener(null)
                isChecked = highlightNextStop
                setOnCheckedChangeListener(settingToggleListener)
            }

            // Key "stay.awake", default false; this@apply is the Boolean that was read, and the
            // switch gets stayAwakeListener back, not the shared toggle listener.
            userPref.sharedPreferences()
                .getBoolean("stay.awake", false).apply {
                    fSettingStayAwake.run {
                        setOnCheckedChangeListener(null)
                        isChecked = this@apply
                        setOnCheckedChangeListener(stayAwakeListener)
                    }
                }

            // "keep.notes.open", default false.
            userPref.sharedPreferences()
                .getBoolean("keep.notes.open", false).apply {
                    fSettingKeepsNoteOpen.run {
                        setOnCheckedChangeListener(null)
                        isChecked = this@apply
                        setOnCheckedChangeListener(settingToggleListener)
                    }
                }

            // "auto.scan.address" defaults to true, so the switch shows on until the key is
            // stored.
            userPref.sharedPreferences()
                .getBoolean("auto.scan.address", true).apply {
                    fSettingAutoScan.run {
                        setOnCheckedChangeListener(null)
                        isChecked = this@apply
                        setOnCheckedChangeListener(settingToggleListener)
                    }
                }

            // "done.status.popup", default false.
            userPref.sharedPreferences()
                .getBoolean("done.status.popup", false).apply {
                    fSettingStopSummeryPop.run {
                        setOnCheckedChangeListener(null)
                        isChecked = this@apply
                        setOnCheckedChangeListener(settingToggleListener)
                    }
                }

            // Read through a preference property rather than a raw key.
            userPref.isDropPinOnMap.apply {
                fSettingDropPinOnMap.run {
                    setOnCheckedChangeListener(null)
                    isChecked = this@apply
                    setOnCheckedChangeListener(settingToggleListener)
                }
            }

            // "navigation.prompt" defaults to true, like auto-scan.
            userPref.sharedPreferences()
                .getBoolean("navigation.prompt", true).apply {
                    fSettingNavigationPrompt.run {
                        setOnCheckedChangeListener(null)
                        isChecked = this@apply
                        setOnCheckedChangeListener(settingToggleListener)
                    }
                }
        }
    }

    override fun shouldShowToolbar(): Boolean = false
}
