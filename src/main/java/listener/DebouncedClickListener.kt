package listener

import android.os.SystemClock
import android.view.View

/** A click on [view] runs [onClick], except a repeat within [intervalMs] of the last one that ran. */
class DebouncedClickListener(
    private val view: View,
    private val intervalMs: Long,
    private val onClick: () -> Unit
) : View.OnClickListener {
    private var lastClickAt = 0L

    override fun onClick(clicked: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < intervalMs) return
        lastClickAt = now
        onClick()
    }
}
