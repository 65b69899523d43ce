package extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Activity helpers: hiding the soft keyboard from the focused view. */
object ActivityExtensions {
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
