package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.common.AppUtils
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment

/** What a screen does around a user action: hide the keyboard, check the connection, open links and settings. */
object ConfirmDialogs {
    /** Hides the soft keyboard, then runs [action]. */
    @JvmStatic
    fun confirm(fragment: Fragment, action: () -> Any?) {
        fragment.view?.let {
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
        action()
    }

    @JvmStatic
    fun show(fragment: Fragment, action: () -> Any?) = confirm(fragment, action)

    @JvmStatic
    fun showConfirm(fragment: Fragment, action: () -> Any?) = confirm(fragment, action)

    @JvmStatic
    fun showConfirmDialog(fragment: Fragment, action: () -> Any?) = confirm(fragment, action)

    @JvmStatic
    fun runWhenAttached(fragment: Fragment, action: () -> Any?) = confirm(fragment, action)

    @JvmStatic
    fun runWithFragment(fragment: Fragment, action: () -> Any?) = confirm(fragment, action)

    /** Runs [action] when the device is online; otherwise the host shows its no-internet dialog. */
    @JvmStatic
    fun runIfConnected(fragment: Fragment, action: () -> Any?) {
        if (AppUtils.isNetworkConnected(fragment.requireContext())) action()
        else (fragment as? BaseFragment<*>)?.host?.showNoInternetDialog()
    }

    @JvmStatic
    fun openWebUrl(fragment: Fragment, url: String) =
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    @JvmStatic
    fun showShareLink(fragment: Fragment, link: String?) =
        fragment.startActivity(Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null))

    @JvmStatic
    fun comparePositions(a: Int, b: Int): Int = a.compareTo(b)

    /** The last index of [list] (-1 when it is empty), for scrolling to its newest item. */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    /** This app's page in the system settings, where the user grants the permissions asked for. */
    @JvmStatic
    fun createAppSettingsIntent(fragment: Fragment): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))

    @JvmStatic
    fun createSettingsIntent(fragment: Fragment): Intent = createAppSettingsIntent(fragment)
}
