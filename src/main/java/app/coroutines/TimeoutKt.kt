package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import app.coroutines.a2_2
import app.coroutines.b0_2
import app.coroutines.q0_2
import app.coroutines.t_2
import app.coroutines.z1_2

fun <U, T : U> withTimeout(
    coroutine: a2_2<U, in T>,
    block: suspend b0_2.() -> T
): Any? {
    // Schedule timeout exception upon timeout
    val handle = ek.b_2.n(coroutine.q.context).X(coroutine.x, coroutine, coroutine.d)
    coroutine.z(false, true, q0_2(handle, 0))
    // Execute block in timeout scope
    var completionState: Any? = try {
        // The block runs directly, with the timeout coroutine as both receiver and continuation,
        // and it may return COROUTINE_SUSPENDED.
        @Suppress("UNCHECKED_CAST")
        (block as Function2<b0_2, Continuation<T>, Any?>).invoke(coroutine, coroutine)
    } catch (e: Throwable) {
        // A synchronous throw becomes a t_2 completion, so it follows the same path as a normal
        // result.
        t_2(e, false, 2)
    }
    if (completionState === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val result = coroutine.R(completionState)
    if (result === bl.b_2.X1) return COROUTINE_SUSPENDED
    if (result is t_2) {
        val cause = result.a
        // Rethrow anything other than this coroutine's own timeout
        if (cause !is z1_2 || cause.c !== coroutine) throw cause
        // For this coroutine's own timeout, an exception thrown by the block itself takes
        // precedence.
        if (completionState is t_2) throw completionState.a
    } else {
        completionState = bl.b_2.b(result)
    }
    return completionState
}

suspend fun <T> withTimeoutOrNull(time: Long, block: suspend b0_2.() -> T): T? {
    // A zero or negative time returns null without running the block.
    if (time <= 0L) return null
    var coroutine: a2_2<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = a2_2<T?, T?>(time, uCont)
            coroutine = timeoutCoroutine
            withTimeout<T?, T?>(timeoutCoroutine, block)
        }
    } catch (e: z1_2) {
        // Return null if it's our timeout exception, otherwise propagate upstream
        if (e.c === coroutine) return null
        // Timeouts from other scopes, matched by identity, are rethrown rather than turned into
        // null.
        throw e
    }
}
