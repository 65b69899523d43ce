package app.fragment

import androidx.fragment.app.Fragment

/** Runs block while the fragment is attached; a detached fragment does nothing. */
fun Fragment.runSafely(block: () -> Any?) {
    if (isAdded) block()
}
