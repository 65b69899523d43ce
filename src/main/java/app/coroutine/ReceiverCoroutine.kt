/*
 * Runs a suspend block with a receiver as a restricted continuation. The first resume invokes the
 * block. If the block suspends, the second resume returns its result. label counts these resumes,
 * so a third one fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

private class ReceiverCoroutine(
  completion: Continuation<Any?>,
  private val block: suspend Any?.() -> Any?,
  private val receiver: Any?,
) : RestrictedContinuationImpl(completion) {

  private var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (label) {
      0 -> {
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
