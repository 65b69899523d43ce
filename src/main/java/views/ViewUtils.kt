package views

import android.view.View
import android.widget.EditText
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter

/** Window-inset and input helpers the screens share. */
object ViewUtils {
    @JvmStatic
    fun applyInsets(view: View, block: (InsetterDsl) -> Unit) = view.applyInsetter(block)

    @JvmStatic
    fun applyInsetter(view: View, block: (InsetterDsl) -> Unit) = view.applyInsetter(block)

    /** Default-arguments form: bit 0 of [defaults] pads the bottom by the navigation bar. */
    @JvmStatic
    fun applyInsets(view: View, block: ((InsetterDsl) -> Unit)?, defaults: Int) =
        view.applyInsetter(if (defaults and 1 != 0 || block == null) navigationBarPadding else block)

    @JvmStatic
    fun setupList(view: View, block: ((InsetterDsl) -> Unit)?, defaults: Int) = applyInsets(view, block, defaults)

    @JvmStatic
    fun reset(editText: EditText) {
        editText.text?.clear()
    }

    /** Up to two decimals, trailing zeros dropped (12.5 -> "12.5", 3.0 -> "3"). */
    @JvmStatic
    fun formatDistance(value: Double): String = java.text.DecimalFormat("#.##").format(value)

    private val navigationBarPadding: (InsetterDsl) -> Unit = {
        it.type(navigationBars = true) { padding(bottom = true) }
    }
}
