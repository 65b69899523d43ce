/*
 * Provides a shared base for the app's view-binding fragments. It creates and holds the binding,
 * forwards view-model events to the host activity's dialog, navigation and share handling, and
 * offers helpers for dialogs, permissions, the location service, sharing and in-app review.
 * Subclasses supply createViewBinding and may return a view model from getFragmentViewModel, whose
 * LiveData streams onViewCreated observes. Most helpers go through host, which onAttach sets only
 * when the attaching context is a ViewBindingActivity; otherwise they do nothing.
 * checkLocationSettings runs the location-services, permission and service checks in a fixed order
 * and ends in onSuccess or enableMyLocation, while maybeRequestInAppReview decides from stored
 * user and preference state whether to start the review flow.
 */
package com.zalrilia.routeplanner.presentation.base.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.callback.DialogListener
import com.zalrilia.routeplanner.R
import garvefen.UiState as UIEvent
import app.navigation.ActivityNavigator
import com.zalrilia.routeplanner.common.type.NavigationMap
import com.zalrilia.routeplanner.common.type.PackageStatus
import com.zalrilia.routeplanner.common.type.PricingPlanType
import com.zalrilia.routeplanner.data.entity.presentation.payment.PaymentPackageUI
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser
import com.zalrilia.routeplanner.presentation.base.dialog.Delm8AlertDialog
import com.zalrilia.routeplanner.presentation.dialog.stop_trip_status.TripStatusInfoDialog
import com.zalrilia.routeplanner.presentation.dialog.subscribtion_required.SubscriptionRequiredDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.sync.SyncResponseDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.sync.SyncRouteDataDialogFragment
import com.zalrilia.routeplanner.presentation.home.HomeActivity
import com.zalrilia.routeplanner.presentation.home.fragment.pricing.PricingPlansFragment
import com.zalrilia.routeplanner.presentation.service.LocationService
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.android.support.DaggerFragment
import extensions.applyPadding
import app.listeners.ShareRouteDismissListener
import app.listeners.ShareRouteLambda
import app.listeners.ShareRouteSubmitLambda
import livedata.observeInFragment
import app.init.ServiceBundle
import app.support.CompatUtils
import app.support.ConfirmDialogs
import ui.NotificationPermissionVerifyLambda
import ui.PermissionDoneLambda
import app.ui.base.ViewBindingActivity
import app.common.AppUtils.Companion.getActionBarHeight
import app.common.AppUtils.Companion.isServiceRunning
import app.route.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

abstract class BaseFragment<VB : ViewBinding> : DaggerFragment() {

    /**
     * Injected factory for subclasses that build their own view models; this class never reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Typed ServiceBundle; maybeRequestInAppReview reads its userPrefs, reviewPrefs and context.
     */
    @Inject
    lateinit var reviewManager: ServiceBundle

    @JvmField var viewBinding: VB? = null
    /**
     * Stays null when the attaching context is not a ViewBindingActivity. In that case every
     * host?. helper below returns null or does nothing.
     */
    @JvmField var host: ViewBindingActivity<*>? = null

    /**
     * Called from onCreateView each time the view is created; the result becomes viewBinding.
     */
    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the toolbar check, because that check pads its root.
        viewBinding = createViewBinding(inflater, container)

        // When shouldShowToolbar is false, the root gets a top padding equal to the action-bar
        // height so the content starts below that height. By default this applies only to
        // PricingPlansFragment.
        if (!shouldShowToolbar()) {
            viewBinding!!.root.applyPadding(top = requireActivity().getActionBarHeight())
        }

        return viewBinding!!.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered only when the subclass returns a view model. The default
        // returns null, so a subclass that does not override getFragmentViewModel gets no event
        // handling.
        getFragmentViewModel()?.run {
            // Loading and ShowDialog events go to the overridable handlers. Failures and resource
            // messages go straight to the host. ShowMessage opens a sync response dialog, and
            // every other event is ignored.
            observeInFragment(
                dialogEventsLive,
                onReceiveEvent = {
                    when (it) {
                        is UIEvent.Loading -> {
                            handleDialogEvent(it)
                        }

                        is UIEvent.ShowDialog -> {
                            handleSimpleEvent(it)
                        }

                        is UIEvent.Failure<*> -> {
                            host?.handleErrorEvent(it)
                        }

                        is UIEvent.ShowMessageRes -> {
                            host?.handleToastEvent(it)
                        }

                        is UIEvent.ShowMessage -> {
                            val code = it.code
                            val responseMessage = it.message

                            // Shown on the activity's fragment manager rather than
                            // childFragmentManager, so the dialog belongs to the activity and not
                            // to this fragment.
                            host?.let { activity ->
                                val fragmentManager: FragmentManager = activity.supportFragmentManager
                                val dialog = SyncResponseDialogFragment(code, responseMessage)

                                dialog.setStyle(
                                    DialogFragment.STYLE_NO_FRAME,
                                    R.style.Theme_Delm8_85PercentWidthTransparentDialog
                                )

                                dialog.show(fragmentManager, "SyncResponseDialogFragment")
                            }
                        }

                        else -> {}
                    }
                }
            )

            // Navigation states are passed unchanged to the host, which performs the navigation.
            observeInFragment(
                stateLiveData,
                onReceiveEvent = {
                    host?.handleGlobalNavigation(it)
                }
            )

            // For OtherMaps, an unrestricted VIEW intent lets any installed app handle the link.
            // For every other map, the intent is pinned to that map's package. When no activity
            // can handle it, the matching dismiss lambda receives the result instead.
            observeInFragment(
                getShareResultsLive,
                onReceiveEvent = {
                    val url = it.link
                    val pack = it.navigationMap.packageName

                    if (it.navigationMap == NavigationMap.OtherMaps) {
                        // Created before startActivity so the catch block can call it.
                        val dismiss = ShareRouteLambda(this@BaseFragment, it)

                        try {
                            // Use ACTION_VIEW intent with URI, which might open with available app
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(url)
                            }

                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            dismiss()
                        }
                    } else {
                        val dismiss = ShareRouteSubmitLambda(this@BaseFragment, it)

                        try {
                            // Open the URI in the selected navigation app
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                // With setPackage, an app that is not installed makes
                                // startActivity throw ActivityNotFoundException, which the catch
                                // below handles.
                                setPackage(pack)
                            }

                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            dismiss()
                        }
                    }
                }
            )

            // Every share-link result shows message_app_not_found with the navigation app's name
            // filled in. The dismiss listener gets the same result object.
            observeInFragment(
                getShareLinkResultsLive,
                onReceiveEvent = {
                    val navigationApp = getString(it.navigationMap.mapName)
                    val dismiss = ShareRouteDismissListener(this@BaseFragment, it)

                    val message = getString(R.string.message_app_not_found, navigationApp)
                    showErrorText(message, dismiss)
                }
            )
        }
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Safe cast: a host of another type leaves host null instead of throwing.
        host = context as? ViewBindingActivity<*>
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        viewBinding = null
    }

    /**
     * Hook run after location (and, where needed, notification) access is confirmed. The default
     * does nothing, so fragments that track location must override it.
     */
    open fun enableMyLocation() = Unit

    /**
     * Override to return the view model whose streams onViewCreated observes.
     */
    open fun getFragmentViewModel(): BaseViewModel? = null

    /**
     * The default callbacks return null, so any outcome that is not given does nothing. When host
     * is null, no request is made at all.
     */
    fun requestPermissions(
        permissions: Array<String>,
        accepted: () -> Unit? = { null },
        decline: () -> Unit? = { null },
        rational: () -> Unit? = { null }
    ) {
        host?.requestPermissions(
            permissions,
            accepted = { accepted() },
            decline = { decline() },
            rational = { rational() }
        )
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getNavigationController(): ActivityNavigator? {
        return host?.router
    }

    /**
     * Open so a subclass can intercept ShowDialog events before they reach the host.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun handleSimpleEvent(event: UIEvent.ShowDialog) {
        host?.handleDialogEvent(event)
    }

    /**
     * Open so a subclass can handle Loading events itself instead of using the host's progress
     * handling.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun handleDialogEvent(event: UIEvent.Loading) {
        host?.handleProgressEvent(event)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun showErrorText(errorMessage: CharSequence, dismiss: DialogListener? = null) =
        host?.showErrorDialog(errorMessage, dismiss)

    @Suppress("MemberVisibilityCanBePrivate")
    fun showErrorMessage(@StringRes stringRes: Int, retry: DialogListener? = null) = host?.run {
        showErrorDialog(getString(stringRes), retry)
    }

    fun showGenericError(retry: DialogListener? = null) = host?.showErrorDialog(R.string.error_unknown, retry)

    fun showNoNetwork(retry: DialogListener? = null) = host?.showConnectionErrorDialog(retry)

    @Suppress("MemberVisibilityCanBePrivate")
    open fun shouldShowToolbar(): Boolean {
        return this !is PricingPlansFragment
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setActionBarTitle(@StringRes title: Int): Unit? = host?.run {
        supportActionBar?.setTitle(title)
        Unit
    }

    /**
     * A null title or message resource becomes a null string. The dialog is shown on
     * childFragmentManager and cannot be cancelled by back or outside taps, so listener must
     * handle every way out.
     */
    fun showAlertDialog(
        @StringRes titleRes: Int?,
        @StringRes messageRes: Int?,
        @StringRes possitiveRes: Int,
        @StringRes negativeRes: Int,
        listener: DialogListener
    ) {
        val fragmentManager: FragmentManager = childFragmentManager

        val dialog = Delm8AlertDialog(
            titleRes?.let { getString(it) },
            messageRes?.let { getString(it) },
            getString(possitiveRes),
            getString(negativeRes),
            listener
        )

        dialog.setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.Theme_Delm8_85PercentWidthTransparentDialog
        )

        dialog.isCancelable = false
        dialog.show(fragmentManager, "Delm8AlertDialog")
    }

    /**
     * Builds a custom three-button AlertDialog from alert_dialog_button_possitions. Each button
     * runs its callback first and then dismisses the dialog.
     */
    fun showThreeButtonDialog(
        title: String?,
        message: String?,
        allText: String?,
        cancelText: String?,
        oneText: String?,
        onNegative: () -> Unit = {},
        onAll: () -> Unit = {},
        onOne: () -> Unit = {}
    ) {
        val dialogLayout = layoutInflater.inflate(R.layout.alert_dialog_button_possitions, null)

        val btnOne: Button = dialogLayout.findViewById(R.id.btnOne)
        val btnAll: Button = dialogLayout.findViewById(R.id.btnAll)
        val btnCancel: Button = dialogLayout.findViewById(R.id.btnCancel)

        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        // Set dialog view
        builder.setView(dialogLayout)

        // Set dialog title and message if provided
        builder.setTitle(title)
        builder.setMessage(message)

        // The buttons are configured after show. They are views of the inflated layout, so text
        // and listeners set later still apply to the visible dialog.
        val dialog: AlertDialog = builder.create()

        // Show the dialog
        dialog.show()

        // A null or empty oneText hides the One button; allText and cancelText are shown even when
        // empty.
        if (oneText.isNullOrEmpty()) {
            btnOne.visibility = View.GONE
        }

        btnOne.text = oneText

        btnOne.setOnClickListener {
            onOne()
            dialog.dismiss()  // Dismiss the dialog when "One" is clicked
        }

        btnAll.text = allText

        // Setup button listeners
        btnAll.setOnClickListener {
            onAll()
            dialog.dismiss()  // Dismiss the dialog when "All" is clicked
        }

        btnCancel.text = cancelText

        btnCancel.setOnClickListener {
            onNegative()
            dialog.dismiss()  // Dismiss the dialog when "Cancel" is clicked
        }
    }

    /**
     * Resolves all four resources and passes them with the callbacks to the host's alert. Note
     * that the host takes onNegative before onPositive.
     */
    fun showResourceDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int,
        onNegative: () -> Unit = {},
        onPositive: () -> Unit = {}
    ) {
        host?.showAlertDialog(
            getString(titleRes),
            getString(messageRes),
            getString(positiveRes),
            getString(negativeRes),
            onNegative,
            onPositive
        )
    }

    /**
     * Same as showResourceDialog except that the message is an already-resolved string, which may
     * be null.
     */
    fun showDialogWithMessage(
        @StringRes titleRes: Int,
        messageRes: String?,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int,
        onNegative: () -> Unit = {},
        onPositive: () -> Unit = {}
    ) {
        host?.showAlertDialog(
            getString(titleRes),
            messageRes,
            getString(positiveRes),
            getString(negativeRes),
            onNegative,
            onPositive
        )
    }

    /**
     * Passes the strings straight to the host; messageRes defaults to null.
     */
    fun showDialog(
        titleRes: String?,
        messageRes: String? = null,
        positiveRes: String?,
        negativeRes: String?,
        onNegative: () -> Unit = {},
        onPositive: () -> Unit = {}
    ) {
        host?.showAlertDialog(
            titleRes,
            messageRes,
            positiveRes,
            negativeRes,
            onNegative,
            onPositive
        )
    }

    /** An alert with an OK button; a negative button only when its text is given (the dispatchers' edit-stop alerts). */
    fun showSimpleAlertDialog(
        title: String? = null,
        message: String?,
        positiveText: String? = getString(R.string.btn_ok),
        negativeText: String? = null,
        onPositive: () -> Unit = {},
        onNegative: () -> Unit = {}
    ) = showDialog(title, message, positiveText, negativeText, onNegative, onPositive)

    /**
     * The listener's retry action opens HomeActivity at the pricing plans menu item. Cancel and
     * dismiss do nothing.
     */
    fun showSubscriptionRequiredDialog(
        @StringRes titleRes: Int,
        messageRes: Int? = null
    ) {

        val message: String = getString(titleRes)
        val title: String? = messageRes?.let { getString(it) }

        val listener: DialogListener = object : DialogListener {
            override fun onRetry() {
                val intent = HomeActivity.companion.createIntent(
                    requireActivity(),
                    R.id.menuPricingPlans
                )

                startActivity(intent)
            }

            override fun onCancel() = Unit

            override fun onDismiss() = Unit
        }

        // Shown on childFragmentManager and left cancelable, unlike the sync and alert dialogs.
        val fragmentManager: FragmentManager = childFragmentManager
        val dialog = SubscriptionRequiredDialogFragment(message, title, listener)

        dialog.setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.Theme_Delm8_85PercentWidthTransparentDialog
        )

        dialog.show(fragmentManager, "SubscriptionRequiredDialogFragment")
    }

    /**
     * Shows the host's success dialog with an optional action label resource. Returns null when
     * host is null.
     */
    fun showMessageWithAction(
        message: Int,
        action: Int? = null,
        dismiss: DialogListener? = null
    ) = host?.run {
        showSuccessDialog(getString(message), action, dismiss)
    }

    /** A plain message with the default OK button. */
    fun showMessageDefault(message: Int, dismiss: DialogListener?) = showMessageWithAction(message, null, dismiss)

    /**
     * Not cancelable, so the user can leave only through its button, which reports to listener.
     */
    fun showSyncRouteDataDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int,
        listener: DialogListener
    ) {

        val fragmentManager: FragmentManager = childFragmentManager
        val dialog = SyncRouteDataDialogFragment(
            getString(titleRes),
            getString(messageRes),
            getString(positiveRes),
            listener
        )

        dialog.setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.Theme_Delm8_85PercentWidthTransparentDialog
        )

        dialog.isCancelable = false
        dialog.show(fragmentManager, "SyncRouteDataDialogFragment")
    }

    /**
     * Attached to the activity's fragment manager; returns null when host is null.
     */
    fun showTripStatusInfoDialog(point: IPoint) = host?.run {
        val fragmentManager: FragmentManager = supportFragmentManager
        val dialog = TripStatusInfoDialog(point)

        dialog.setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.Theme_Delm8_85PercentWidthTransparentDialog
        )

        dialog.isCancelable = false
        dialog.isCancelable = true
        dialog.show(fragmentManager, "TripStatusInfoDialog")
    }

    /**
     * Starts LocationService only when fine and coarse location are granted, plus
     * FOREGROUND_SERVICE_LOCATION on API 34+ and POST_NOTIFICATIONS on API 33+. Otherwise it
     * returns without asking for anything. Example: on API 33 with both location permissions but
     * notifications denied, nothing starts.
     */
    fun startLocationService() {
        val activity: ViewBindingActivity<*> = host ?: return

        val finePermission = CompatUtils.checkPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        val coarsePermission = CompatUtils.checkPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val foregroundPermissionGranted =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val foregroundPermission = CompatUtils.checkPermission(
                    activity,
                    Manifest.permission.FOREGROUND_SERVICE_LOCATION
                )

                foregroundPermission == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }

        val hasNotationPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                CompatUtils.checkPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }

        if (finePermission != PackageManager.PERMISSION_GRANTED ||
            coarsePermission != PackageManager.PERMISSION_GRANTED ||
            !foregroundPermissionGranted ||
            !hasNotationPermission
        ) {
            return
        }


        // From API 26, a service started while the app may be in the background must be started
        // with startForegroundService. Older versions use plain startService with the same command
        // extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // command 0 starts the service
            val intent: Intent = Intent(activity.applicationContext, LocationService::class.java)
                .putExtra("command", 0)

            activity.startForegroundService(intent)
        } else {
            // command 0 starts the service
            val intent: Intent = Intent(activity.applicationContext, LocationService::class.java)
                .putExtra("command", 0)

            activity.startService(intent)
        }
    }

    /**
     * Performs only the first failing step, in this order. If location services are off, it offers
     * the system location settings. If location permission is missing, it starts the location
     * dialog chain. If notification permission is missing, it starts the notification chain. If
     * the service is not running, it calls enableMyLocation. onSuccess runs only when every check
     * passes.
     */
    fun checkLocationSettings(onSuccess: () -> Unit) {
        val context: Context = requireContext()

        // API 28+ asks LocationManager directly. Older versions read LOCATION_MODE and treat a
        // missing value as off.
        val isLocationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isLocationEnabled
        } else {
            Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            ) != Settings.Secure.LOCATION_MODE_OFF
        }

        val hasPermission = hasLocationPermission()

        val hasNotationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            true
        }

        val showDeniedMessage: () -> Unit = {
            val action: () -> Unit = {
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                    startActivity(this)
                }
            }

            host?.showSingleAlertDialog(R.string.message_please_turn_navigation_on) { action() }
        }

        // Opens the app's settings through settingsLauncher. On return, its callback asks for
        // location and notification permissions again.
        val launchSettings: () -> Unit = {
            val intent = ConfirmDialogs.createAppSettingsIntent(this@BaseFragment)
            settingsLauncher.launch(intent)
        }

        // Asks for location first, then for notifications if they are still missing, and finally
        // calls enableMyLocation. A rational outcome at either step goes to app settings.
        val enableLocation: () -> Unit = {
            val request: () -> Unit = {
                val hasNotificationAccess =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        hasPermission(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        true
                    }

                if (!hasNotificationAccess) {
                    requestNotificationPermission(
                        accepted = { enableMyLocation() },
                        rational = { launchSettings() }
                    )
                } else {
                    enableMyLocation()
                }
            }

            requestLocationPermission(accepted = request, rational = launchSettings)
        }

        // The reverse order of enableLocation: notifications first, then location if still
        // missing, then enableMyLocation.
        val requestNotifications: () -> Unit = {
            val request: () -> Unit = {
                if (!hasLocationPermission()) {
                    requestLocationPermission(
                        accepted = { enableMyLocation() },
                        rational = { launchSettings() }
                    )
                } else {
                    enableMyLocation()
                }
            }

            requestNotificationPermission(
                accepted = request,
                rational = { launchSettings() }
            )
        }

        if (!isLocationEnabled) {
            showDeniedMessage()
        } else if (!hasPermission) {
            enableLocation()
        } else if (!hasNotationPermission) {
            requestNotifications()
        } else if (!context.isServiceRunning(LocationService::class.java)) {
            enableMyLocation()
        } else {
            onSuccess()
        }
    }

    /**
     * Example: with coarse granted and fine denied on API 34 without FOREGROUND_SERVICE_LOCATION,
     * this returns false; the same grants on API 33 return true.
     */
    fun hasLocationPermission(): Boolean {
        val foregroundEnabled =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                CompatUtils.checkPermission(
                    requireContext(),
                    Manifest.permission.FOREGROUND_SERVICE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }

        // Fine location alone is enough; coarse location also needs the foreground service permission
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && foregroundEnabled
    }

    fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so it is requested only there.
     * Acceptance calls enableMyLocation, decline does nothing, and the rational callback keeps its
     * no-op default.
     */
    fun requestLocationAndNotificationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS
            )

            requestPermissions(permissions, accepted = ::enableMyLocation, decline = {})
        } else {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

            requestPermissions(permissions, accepted = ::enableMyLocation, decline = {})
        }
    }

    /**
     * Does not open the system permission prompt directly. It shows an explanatory alert and hands
     * PermissionDoneLambda, holding both callbacks, to it as the action. Returns null when host is
     * null.
     */
    fun requestLocationPermission(accepted: () -> Unit, rational: () -> Unit) = host?.run {
        showSingleAlertDialog(
            R.string.message_please_provide_access_to_location,
            PermissionDoneLambda(this, accepted, rational)
        )
    }

    /**
     * Same pattern as requestLocationPermission, with notification wording and
     * NotificationPermissionVerifyLambda.
     */
    fun requestNotificationPermission(accepted: () -> Unit, rational: () -> Unit) = host?.run {
        showSingleAlertDialog(
            R.string.message_please_provide_notification_access,
            NotificationPermissionVerifyLambda(this, accepted, rational)
        )
    }

    fun setWindowBackground(resId: Int) {
        activity?.window?.setBackgroundDrawableResource(resId)
    }

    /**
     * Does nothing when the fragment is detached. The MIME type comes from the content resolver
     * and may be null for URIs it cannot type.
     */
    fun shareUri(uri: Uri) {
        val activity = activity ?: return

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = activity.contentResolver?.getType(uri)

            activity.grantUriPermission(
                activity.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // Setting the read-grant flag on the send intent lets the chosen receiving app open
            // the stream URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(Intent.EXTRA_STREAM, uri)
        }

        val chooser = Intent.createChooser(shareIntent, "Share route")
        activity.startActivity(chooser)
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is started. Whatever the result, it asks for location and notification
     * permissions again when the user returns from settings.
     */
    @JvmField val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestLocationAndNotificationPermissions()
        }

    // Registered without handling the result
    private val emptyResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    /**
     * Lets Java callers get Kotlin's default arguments by passing a bit mask. A set bit selects
     * the default, a clear bit keeps the passed value, and marker is ignored. Example: mask 12 in
     * showSimpleAlertDialog keeps title and the callbacks but uses the OK text and no negative
     * button.
     */
    companion object {
        const val DEFAULT_FLAGS = 0

        /** The Java callers' form of showMessageDefault with dismiss left out (bit 2 of mask). */
        @JvmStatic
        fun `showMessageDefault$default`(fragment: BaseFragment<*>, message: Int, dismiss: DialogListener?, mask: Int, marker: Any?) =
            fragment.showMessageDefault(message, if (mask and 2 != 0) null else dismiss)

        /**
         * The Java callers' form of showSimpleAlertDialog with its defaults: bits 1, 4, 8, 16 and 32 of mask leave
         * out title, positiveText, negativeText, onPositive and onNegative.
         */
        @JvmStatic
        fun showSimpleAlertDialog(fragment: BaseFragment<*>, title: String?, message: String?, positiveText: String?,
                                  negativeText: String?, onPositive: (() -> Unit)?, onNegative: (() -> Unit)?,
                                  mask: Int, marker: Any?) =
            fragment.showSimpleAlertDialog(
                if (mask and 1 != 0) null else title,
                message,
                if (mask and 4 != 0) fragment.getString(R.string.btn_ok) else positiveText,
                if (mask and 8 != 0) null else negativeText,
                if (mask and 16 != 0 || onPositive == null) ({}) else onPositive,
                if (mask and 32 != 0 || onNegative == null) ({}) else onNegative
            )

        /** The Java callers' form of showSubscriptionRequiredDialog with messageRes left out (bit 2 of mask). */
        @JvmStatic
        fun `showSubscriptionRequiredDefault$default`(fragment: BaseFragment<*>, titleRes: Int, messageRes: Int?, mask: Int, marker: Any?) =
            fragment.showSubscriptionRequiredDialog(titleRes, if (mask and 2 != 0) null else messageRes)
    }

    /**
     * Stops when the fragment is detached, the review is already marked as given, there is no user
     * or update date, the package is a trial, inactive or expired, or the package was updated less
     * than a week ago. Only then does it ask Google Play for a review flow.
     */
    fun maybeRequestInAppReview(force: Boolean) {
        if (activity == null) {
            return
        }

        val bundle = reviewManager
        val activity = requireActivity()

        val user: IUser? = bundle.userPrefs.getUser()

        // If reviews is given then return;
        val hasReviews = bundle.reviewPrefs
            .getPreferences()
            .getBoolean("isReviewGiven", false)

        if (hasReviews) {
            return
        }

        // 1. Only when the payment package has an update date
        if (user == null || user.paymentPackage?.updatedAt == null) {
            return
        }

        val paymentPackage: PaymentPackageUI? = user.paymentPackage

        if (paymentPackage == null) {
            return
        }

        // 2. Only for paid package.
        if (paymentPackage.type == PricingPlanType.Trial || paymentPackage.status != PackageStatus.Active) {
            return
        }

        // 3. Check if package is expired
        if (paymentPackage.isExpired) {
            return
        }

        val updatedAt: String = paymentPackage.updatedAt ?: return

        // 4. Updated at is one week in the past
        var isOneWeekAgo = false

        // The Z pattern expects a numeric offset such as +0000. A string that does not match
        // throws, is caught and logged, and leaves isOneWeekAgo false, so no review is requested.
        try {
            val fmt: SimpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.ENGLISH
            )

            val savedDate: Date? = fmt.parse(updatedAt)
            // One week in milliseconds
            val diffWeek = (savedDate?.time?.plus(604_800_000L)) ?: 0L

            // Example: 604,800,000 ms is 7 × 24 × 3600 × 1000. For a package updated eight days
            // ago, today is past the saved time plus one week, so the flow continues; one updated
            // six days ago stops here.
            val today = Date().time
            isOneWeekAgo = (today > diffWeek)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!isOneWeekAgo) {
            return
        }

        // requestReviewFlow is asynchronous. The listener runs later and uses the activity
        // captured at the start of this method.
        val manager = ReviewManagerFactory.create(bundle.context)
        val request = manager.requestReviewFlow()

        request.addOnCompleteListener { response ->
            if (response.isSuccessful && response.result != null) {
                val reviewInfo: ReviewInfo = response.result

                // Once this flow completes, isReviewGiven is stored as true, so every later call
                // stops at the hasReviews check.
                val flow = manager.launchReviewFlow(activity, reviewInfo)

                flow.addOnCompleteListener {
                    // Remember that the review flow was shown
                    bundle.reviewPrefs
                        .getPreferences()
                        .edit {
                            putBoolean("isReviewGiven", true)
                        }
                }
            }

            // Handle the error
            else if (!response.isSuccessful && response.exception != null) {
                // The error is only logged and isReviewGiven stays false, so a later call may try
                // again.
                response.exception!!.printStackTrace()
            }
        }
    }
}
