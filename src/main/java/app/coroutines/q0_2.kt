package app.coroutines

import kotlinx.coroutines.DisposableHandle

/**
 * Completion handler that disposes a handle when the job completes (kotlinx.coroutines'
 * DisposeOnCompletion is private to the library's Job.kt). R8 merged several completion nodes into
 * this class; kind tells which one it is, and 0, dispose on completion, is the only one created.
 */
class q0_2(private val handle: DisposableHandle, @Suppress("UNUSED_PARAMETER") kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
