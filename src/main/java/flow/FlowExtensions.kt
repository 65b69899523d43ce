package flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observing a screen's LiveData for as long as the owner (an activity) lives. */
object FlowExtensions {
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, action: (T) -> Unit) {
        data.observe(owner) { action(it) }
    }
}
