@file:JvmName("LiveDataObservers")

package livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Observes [liveData] for the life of this fragment's view and hands each value to [onReceiveEvent]. */
fun <T> Fragment.observeInFragment(liveData: LiveData<T>, onReceiveEvent: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { onReceiveEvent(it) }
}

fun <T> Fragment.observe(liveData: LiveData<T>, onReceiveEvent: (T) -> Unit) =
    observeInFragment(liveData, onReceiveEvent)
