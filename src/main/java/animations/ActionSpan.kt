package animations

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A clickable span in the link colour, optionally underlined and in its own typeface (SharedUtils.setClickableSpans). */
class ActionSpan(
    private val listener: () -> Unit,
    private val isUnderlined: Boolean,
    private val linkColor: Int,
    private val typeface: Typeface?
) : ClickableSpan() {
    override fun onClick(widget: View) = listener()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkColor
        ds.isUnderlineText = isUnderlined
        if (typeface != null) ds.typeface = typeface
    }
}
