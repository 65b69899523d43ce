/*
 * A base activity for screens built on a view binding. In onCreate it gets the binding from the
 * subclass's createViewBinding, sets its root as content, and applies cutout mode, the
 * keep-screen-on preference and status-bar insets. If the subclass supplies a view model, its UI
 * events and navigation commands go to overridable handlers, which turn them into progress
 * dialogs, toasts and dialog fragments on supportFragmentManager. Each progress dialog field holds
 * the one shown instance of its kind, so a second show is skipped while it is set. onDestroy
 * releases the binding and the layout listener that onCreate added.
 */
package app.ui.base

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import activity.BaseCompatActivity
import app.prefs.UserPrefs
import app.route.viewmodel.BaseViewModel
import app.ui.callback.DialogListener
import com.zalrilia.routeplanner.R
import garvefen.UiState as UIEvent
import app.navigation.ActivityNavigator
import app.navigation.Destination as Command
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.presentation.base.dialog.OptimiserProgressDialog
import com.zalrilia.routeplanner.presentation.base.dialog.ProgressDialog
import com.zalrilia.routeplanner.presentation.dialog.error.ErrorDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.full_screen_error.FullScreenErrorDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.max_stops_adeed.MaxStopsAddedDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.subscription_expired.SubscriptionExpiredDialogFragment
import com.zalrilia.routeplanner.presentation.dialog.success.SuccessDialogFragment
import com.zalrilia.routeplanner.presentation.home.HomeActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import dev.chrisbanes.insetter.applyInsetter
import extensions.observe
import timber.log.Timber
import com.zalrilia.routeplanner.presentation.auth.AuthActivity
import com.zalrilia.routeplanner.presentation.onboard.OnBoardingActivity

abstract class ViewBindingActivity<out VB : androidx.viewbinding.ViewBinding> : BaseCompatActivity() {

    /**
     * The plain progress dialog now shown, or null; showProgressDialog sets it and
     * dismissProgressDialog clears it.
     */
    var progressDialog: ProgressDialog? = null
    @JvmField var viewBinding: @UnsafeVariance VB? = null
    /**
     * Set only while a dismissible Loading event is showing its dialog; it goes back to null when
     * loading ends.
     */
    var optimiserProgressDialog: OptimiserProgressDialog? = null
    /**
     * The parent of android.R.id.content, set in onCreate; the global layout listener is attached
     * to its view tree observer.
     */
    lateinit var contentRootView: View
    /**
     * Must be assigned before onCreate reads the stay.awake flag, or that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPreference: UserPrefs
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Used only by handleGlobalNavigation, so it must be set before any navigation command
     * arrives.
     */
    lateinit var router: ActivityNavigator
    /**
     * Ensures the listener is added once and removed only if it was added.
     */
    private var layoutListenerAdded = false
    private val globalLayoutListener = GlobalLayoutListener(this)


    /**
     * Pads the binding root by the status-bar inset; viewBinding!! throws if this runs before
     * onCreate sets the binding or after onDestroy clears it.
     */
    open fun applyWindowInsets() {
        viewBinding!!.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
    }

    /**
     * Dialog events not matched below are ignored; subclasses can override this to handle more
     * types.
     */
    @Suppress("DEPRECATION")
    open fun handleDialogEvent(event: UIEvent.ShowDialog) {
        when (event.event) {
            DialogEventType.MaxStopAdded -> {
                val title = getString(R.string.you_reached_max_stop)
                MaxStopsAddedDialogFragment(
                    title,
                    BackPressListener(this)
                ).apply {
                    setStyle(
                        DialogFragment.STYLE_NO_FRAME,
                        R.style.Theme_Delm8_85PercentWidthTransparentDialog
                    )
                    // The max-stops dialog is the only one shown by this method that the user can
                    // cancel.
                    isCancelable = true
                }.show(supportFragmentManager, TAG_MAX_STOP_ADDED_DIALOG)
            }
            DialogEventType.NoInternet -> {
                // This reaches the same full-screen dialog as the -2 failure code, but with the
                // check-internet-connection button instead of close.
                showConnectionErrorDialog(null)
            }
            DialogEventType.MultiLogin -> {
                val message = getString(R.string.multiple_login_found)
                showErrorDialog(message, null)
            }
            else -> Unit
        }
    }

    /**
     * Each known failure code gets its own dialog; for example, code 460 shows the multiple-login
     * error dialog with no listener, and any other code ends up as a toast.
     */
    @Suppress("DEPRECATION")
    open fun handleErrorEvent(event: UIEvent.Failure<*>) {
        val failure = event.errorResult
        when (failure.code) {
            -2 -> {
                showNoInternetDialog()
            }
            402 -> {
                val title = getString(R.string.message_subscription_required_for_optimise)
                SubscriptionExpiredDialogFragment(
                    title,
                    PricingPlansListener(this)
                ).apply {
                    // No isCancelable is set here, so this dialog keeps the DialogFragment
                    // default.
                    setStyle(
                        DialogFragment.STYLE_NO_FRAME,
                        R.style.Theme_Delm8_85PercentWidthTransparentDialog
                    )
                }.show(supportFragmentManager, TAG_SUBSCRIPTION_EXPIRED_DIALOG)
            }
            460 -> {
                val body = getString(R.string.multiple_login_found)
                showErrorDialog(body, null)
            }
            // A 500 uses the no-internet icon and title, but with the time-out message.
            500 ->
                FullScreenErrorDialogFragment.show(
                    supportFragmentManager,
                    R.drawable.ic_wifi_error,
                    getString(R.string.title_no_internet_connection),
                    getString(R.string.time_out_error_message),
                    R.string.btn_close,
                    null
                )
            700 -> {
                val message = getString(R.string.subscription_issue_error)
                showErrorDialog(
                    message,
                    object : DialogListener {
                        override fun onDismiss() = Unit
                        override fun onCancel() = Unit
                        // Retry opens HomeActivity at the pricing plans menu item; dismiss and
                        // cancel do nothing.
                        override fun onRetry() {
                            startActivity(
                                HomeActivity.companion.createIntent(
                                    this@ViewBindingActivity,
                                    R.id.menuPricingPlans
                                )
                            )
                        }
                    }
                )
            }
            else -> {
                // With details present, the toast shows detailsMessage() and the plain message is
                // not used.
                if (failure.details != null) {
                    showErrorToast(failure.detailsMessage())
                } else {
                    // An empty message falls back to error_unknown, which is logged and shown as
                    // the toast.
                    val defaultMessage = failure.message.takeUnless {
                        // A null message takes the same fallback as an empty one.
                        it.isNullOrEmpty()
                    } ?: getString(R.string.error_unknown)
                    Timber.d(defaultMessage)
                    showErrorToast(defaultMessage)
                }
            }
        }
    }

    /**
     * A dismissible Loading selects the optimiser dialog, and a non-dismissible one the plain
     * dialog; the user cannot cancel either.
     */
    open fun handleProgressEvent(uiEvent: UIEvent.Loading) {
        if (uiEvent.isLoading) {
            if (uiEvent.dismissible) {
                // A repeated loading event while the optimiser dialog is up does nothing, so only
                // one copy is shown.
                if (optimiserProgressDialog == null) {
                    optimiserProgressDialog = OptimiserProgressDialog().apply {
                        setStyle(
                            DialogFragment.STYLE_NO_TITLE,
                            R.style.Theme_Delm8_85PercentWidthTransparentDialog
                        )
                        isCancelable = false
                        show(supportFragmentManager, TAG_OPTIMISER_PROGRESS_DIALOG)
                    }
                }
            } else {
                showProgressDialog()
            }
        } else if (!uiEvent.isLoading) {
            // Ending loading hides both kinds and nulls their references, so the next Loading
            // event creates a new dialog.
            dismissProgressDialog()
            optimiserProgressDialog?.dismiss()
            optimiserProgressDialog = null
        }
    }

    /**
     * Uses the application context, so the toast is not bound to this activity's window.
     */
    open fun handleToastEvent(event: UIEvent.ShowMessageRes) {
        Toast.makeText(applicationContext, event.res, Toast.LENGTH_LONG).show()
    }

    /**
     * Clearing the field lets a later showProgressDialog create a fresh dialog.
     */
    open fun dismissProgressDialog() {
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    /**
     * Returning null, as here, means onCreate observes no UI events and no navigation commands.
     */
    open fun getScreenState(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 28 is where layoutInDisplayCutoutMode exists; short-edges mode lets content extend
        // into the cutout area.
        val displayCutoutVersion = 28
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= displayCutoutVersion) {
            val mLWindowParams = window.attributes
            mLWindowParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // The binding must exist before setContentView and before applyWindowInsets, which both
        // dereference it.
        viewBinding = createViewBinding()
        setContentView(viewBinding!!.root)

        contentRootView = findViewById<View>(android.R.id.content).parent as View

        // Both observations are tied to this activity's lifecycle through the observe extension;
        // ValidationError events are ignored here.
        getScreenState()?.let { viewModel ->
            observe(viewModel.dialogEventsLive) { uiEvent ->
                when (uiEvent) {
                    is UIEvent.Loading -> handleProgressEvent(uiEvent)
                    is UIEvent.ShowMessageRes -> handleToastEvent(uiEvent)
                    is UIEvent.Failure<*> -> handleErrorEvent(uiEvent)
                    is UIEvent.ShowDialog -> handleDialogEvent(uiEvent)
                    is UIEvent.ValidationError -> Unit
                }
            }

            observe(viewModel.stateLiveData) { command ->
                handleGlobalNavigation(command)
            }
        }

        // The screen stays on only while the stay.awake preference is true; a missing key counts
        // as false.
        if (userPreference.sharedPreferences().getBoolean("stay.awake", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        if (!layoutListenerAdded) {
            contentRootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            layoutListenerAdded = true
        }
        applyWindowInsets()
    }

    /**
     * Called once from onCreate; the returned binding's root becomes the activity's content.
     */
    abstract fun createViewBinding(): @UnsafeVariance VB

    fun showAlertDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        onNegative: () -> Unit,
        onPositive: () -> Unit
    ) {
        // A finishing activity shows nothing, and neither callback runs.
        if (!isFinishing) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(title)
            // The message may contain HTML markup
            @Suppress("DEPRECATION")
            val spanned: Spanned? = if (message == null) {
                null
            } else if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and later the legacy mode is passed explicitly; older versions use the
                // single-argument form.
                Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(message)
            }
            builder.setMessage(spanned)
            builder.setPositiveButton(positiveText) { _, _ -> onPositive() }
            builder.setNegativeButton(negativeText) { _, _ -> onNegative() }
            // Cancelling with back or outside touch also runs onNegative, so onNegative covers
            // both the negative button and a cancel.
            builder.setOnCancelListener { onNegative() }
            builder.create().show()
        }
    }

    /** A message with a single OK button, which runs [onPositive]. */
    fun showSingleAlertDialog(@StringRes messageRes: Int, onPositive: () -> Unit) {
        if (!isFinishing) {
            AlertDialog.Builder(this)
                .setMessage(messageRes)
                .setPositiveButton(R.string.btn_ok) { _, _ -> onPositive() }
                .show()
        }
    }

    fun showSuccessDialog(title: CharSequence, resId: Int?, listener: DialogListener?) {
        SuccessDialogFragment(title, resId, listener).apply {
            setStyle(
                DialogFragment.STYLE_NO_TITLE,
                R.style.Theme_Delm8_85PercentWidthTransparentDialog
            )
            // Cancelable only without a resource id; for example, resId null gives true, and resId
            // set gives false.
            isCancelable = resId == null
        }.show(supportFragmentManager, TAG_SUCCESS_DIALOG)
    }

    fun showErrorDialog(title: CharSequence, listener: DialogListener?) {
        ErrorDialogFragment(title, listener).apply {
            setStyle(
                DialogFragment.STYLE_NO_FRAME,
                R.style.Theme_Delm8_85PercentWidthTransparentDialog
            )
            // The user cannot cancel the error dialog, so closing it is left to the dialog
            // fragment and its listener.
            isCancelable = false
        }.show(supportFragmentManager, TAG_ERROR_DIALOG)
    }

    /**
     * Resolves the string resource and delegates to the CharSequence overload.
     */
    fun showErrorDialog(@StringRes id: Int, listener: DialogListener?) {
        val title = getString(id)
        showErrorDialog(title, listener)
    }

    fun showErrorToast(message: String?) {
        val s = message ?: getString(R.string.error_unknown)
        // Null becomes error_unknown, but a blank text such as spaces shows no toast.
        if (s.isBlank()) return
        Toast.makeText(applicationContext, s, Toast.LENGTH_LONG).show()
    }

    open fun showProgressDialog() {
        // Skips if a dialog is already set, the activity is going away, or state is saved, where
        // DialogFragment.show would throw IllegalStateException.
        if (progressDialog == null && !isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
            progressDialog = ProgressDialog().apply {
                isCancelable = false
                show(supportFragmentManager, TAG_PROGRESS_DIALOG)
            }
        }
    }

    /**
     * Logout and Restart both map to an activity destination and go through the router;
     * ActivityDestination is passed on unchanged.
     */
    open fun handleGlobalNavigation(action: Command) {
        when (action) {
            is Command.Dismiss -> onBackPressed()
            is Command.Logout -> {
                // The signed-out user starts again from sign-in, with nothing of theirs kept.
                userPreference.sharedPreferences().edit().clear().apply()
                router.navigate(this, Command.ActivityDestination(AuthActivity::class.java, null))
            }
            is Command.Restart -> router.navigate(this, Command.ActivityDestination(OnBoardingActivity::class.java, null))
            is Command.Finish -> finish()
            is Command.ActivityDestination -> {
                router.navigate(this, action)
            }
        }
    }

    override fun onDestroy() {
        viewBinding = null

        // Removal runs before super.onDestroy, and only when onCreate added the listener, which
        // also means contentRootView was initialised.
        if (layoutListenerAdded) {
            contentRootView.viewTreeObserver?.removeOnGlobalLayoutListener(
                globalLayoutListener
            )
        }

        super.onDestroy()
    }

    /**
     * Open, so subclasses can replace the dialog shown for failure code -2.
     */
    open fun showNoInternetDialog() {
        FullScreenErrorDialogFragment.show(
            supportFragmentManager,
            R.drawable.ic_wifi_error,
            getString(R.string.title_no_internet_connection),
            getString(R.string.message_no_internet_connection),
            R.string.btn_close,
            null
        )
    }

    /**
     * The listener receives the dialog's callbacks; null means the button only closes it.
     */
    fun showConnectionErrorDialog(listener: DialogListener?) {
        FullScreenErrorDialogFragment.show(
            supportFragmentManager,
            R.drawable.ic_wifi_error,
            getString(R.string.title_no_internet_connection),
            getString(R.string.message_no_internet_connection),
            R.string.btn_check_internet_connection,
            listener
        )
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
    }

    @JvmOverloads
    fun requestPermissions(
        permissions: Array<String>,
        accepted: () -> Unit = {},
        decline: () -> Unit = {},
        rational: () -> Unit = {}
    ) {
        Dexter.withContext(this)
            .withPermissions(permissions.asList())
            .withListener(
                object : BaseMultiplePermissionsListener() {
                    override fun onPermissionRationaleShouldBeShown(
                        list: List<PermissionRequest?>?,
                        permissionToken: PermissionToken
                    ) {
                        super.onPermissionRationaleShouldBeShown(
                            list, permissionToken
                        )
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // Exactly one callback runs: accepted if every permission is granted;
                        // otherwise rational if any is permanently denied; else decline. Each
                        // lambda returns Unit, which is non-null and ends the elvis chain.
                        super.onPermissionsChecked(report)
                        (if (report?.areAllPermissionsGranted() == true) accepted() else null)
                            ?: (if (report?.isAnyPermissionPermanentlyDenied() == true) rational() else null)
                            ?: decline()
                    }
                }
            ).onSameThread().check()
    }

    /**
     * Fragment manager tags for the dialogs shown by this class.
     */
    companion object {
        private const val TAG_ERROR_DIALOG = "ErrorDialogFragment"
        private const val TAG_SUCCESS_DIALOG = "SuccessDialogFragment"
        private const val TAG_MAX_STOP_ADDED_DIALOG = "MaxStopsAddedDialogFragment"
        private const val TAG_SUBSCRIPTION_EXPIRED_DIALOG = "SubscriptionExpiredDialogFragment"
        private const val TAG_OPTIMISER_PROGRESS_DIALOG = "OptimiserProgressDialog"
        private const val TAG_PROGRESS_DIALOG = "ProgressDialog"
    }
}
