/*
 * Runs a suspending block under a timeout coroutine of type a2_2 and turns its timeout into either
 * an exception or null. withTimeoutOrNull builds that coroutine around the caller's uninterrupted
 * continuation and passes it to withTimeout. withTimeout schedules the timeout through the
 * context's Delay, registers a completion handler built from the timeout handle, and then calls
 * the block directly, with the coroutine as both its scope and its continuation. The file-level
 * suppressions give access to the internal kotlinx.coroutines members used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import app.coroutines.a2_2
import kotlinx.coroutines.CoroutineScope
import app.coroutines.q0_2
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.delay
import kotlinx.coroutines.unboxState

fun <U, T : U> withTimeout(
    coroutine: a2_2<U, in T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // Schedule timeout exception upon timeout
    val handle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    coroutine.invokeOnCompletion(false, true, q0_2(handle, 0))
    // Execute block in timeout scope
    var completionState: Any? = try {
        // Calling the block as a plain function starts it without a dispatch: it returns
        // COROUTINE_SUSPENDED when it suspends and its result otherwise, and a thrown exception is
        // wrapped as a CompletedExceptionally state.
        @Suppress("UNCHECKED_CAST")
        (block as Function2<CoroutineScope, Continuation<T>, Any?>).invoke(coroutine, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (completionState === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // R receives the block's immediate result; COMPLETING_WAITING_CHILDREN means children are
    // still running, so completion arrives later through the continuation.
    val result = coroutine.R(completionState)
    if (result === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (result is CompletedExceptionally) {
        val cause = result.cause
        // Rethrow anything other than this coroutine's own timeout
        if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) throw cause
        // On the coroutine's own timeout, an exception thrown by the block itself takes
        // precedence; if the block returned normally, its value is returned as it is.
        if (completionState is CompletedExceptionally) throw completionState.cause
    } else {
        // unboxState strips any internal state wrapper from the completed value.
        completionState = result.unboxState()
    }
    return completionState
}

suspend fun <T> withTimeoutOrNull(time: Long, block: suspend CoroutineScope.() -> T): T? {
    // A zero or negative time returns null without running the block.
    if (time <= 0L) return null
    var coroutine: a2_2<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = a2_2<T?, T?>(time, uCont)
            // The coroutine is saved so the catch below can tell this call's timeout from an outer
            // one: in withTimeoutOrNull(100) { withTimeoutOrNull(50) { ... } }, only the inner
            // call's own timeout becomes its null, and the outer call's exception passes through
            // it.
            coroutine = timeoutCoroutine
            withTimeout<T?, T?>(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Return null if it's our timeout exception, otherwise propagate upstream
        if (e.coroutine === coroutine) return null
        throw e
    }
}
