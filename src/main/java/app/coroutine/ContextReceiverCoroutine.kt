@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Like [ReceiverCoroutine], but with the trivial addition of setting a CoroutineContext.
 */
private class ContextReceiverCoroutine(
  completion: Continuation<Any?>,
  context: CoroutineContext,
  private val block: suspend Any?.() -> Any?,
  private val receiver: Any?,
) : ContinuationImpl(completion, context) {

  private var label: Int = 0

  /**
   * Same state machine as ReceiverCoroutine. ContinuationImpl carries context, so block sees it as
   * its coroutineContext.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (label) {
      0 -> {
        // Advanced first so that, if block suspends, the later resume returns its result instead
        // of running block again.
        label = 1
        result.getOrThrow() // Rethrow exception if this had failed.
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this) // Call block with receiver.
      }
      1 -> {
        label = 2
        result.getOrThrow() // Direct return on the second call
      }
      else -> error("This coroutine had already completed")
    }
}
