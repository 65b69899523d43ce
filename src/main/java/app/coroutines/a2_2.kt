@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * The coroutine a timeout runs its block in (kotlinx.coroutines' TimeoutCoroutine is private to the
 * library's Timeout.kt). time is the limit in milliseconds; run() is scheduled on the context's
 * Delay and cancels the coroutine with a TimeoutCancellationException naming it.
 */
class a2_2<U, in T : U>(
    @JvmField val time: Long,
    uCont: Continuation<U>
) : ScopeCoroutine<T>(uCont.context, uCont), Runnable {
    override fun run() {
        cancelCoroutine(TimeoutCancellationException(time, context.delay, this))
    }

    /**
     * Completes with the block's result unless already completing: JobSupport's makeCompletingOnce
     * (internal there), reached through the JobSupport type.
     */
    fun R(proposedUpdate: Any?): Any? {
        val job: JobSupport = this
        return job.makeCompletingOnce(proposedUpdate)
    }
}
