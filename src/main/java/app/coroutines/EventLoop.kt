/*
 * Keeps a use count and a queue of unconfined tasks for a coroutine dispatcher. activeCount holds
 * two counters in one Long: unconfined uses count in units of 2^32 and other uses in units of 1.
 * Calls to incrementUseCount and decrementUseCount must be paired with the same flag, and
 * shutdown() runs once the count falls to zero after any use that was not unconfined. Tasks are
 * queued by enqueueUnconfined and run one at a time, on the caller's thread, by
 * processUnconfinedEvent or by reading nextTime.
 */
package app.coroutines

import app.coroutines.l0_2
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    @JvmField
    var activeCount: Long = 0
    @JvmField
    var isShutdownRequested = false

    /**
     * For example, one unconfined use and two other uses give 4294967298.
     */
    fun useCount(unconfined: Boolean): Long = if (unconfined) (1L shl 32) else 1L
    fun incrementUseCount(unconfined: Boolean) {
        activeCount += useCount(unconfined)
        // Only a use that is not unconfined sets the flag, so a loop used solely for unconfined
        // tasks never calls shutdown().
        if (!unconfined) isShutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        activeCount -= useCount(unconfined)
        if (activeCount > 0) return
        if (isShutdownRequested) shutdown()
    }

    /**
     * This is true once any unconfined use is counted, because one such use alone makes
     * activeCount at least 2^32.
     */
    val isUnconfinedLoopActive: Boolean get() = activeCount >= useCount(unconfined = true)
    @JvmField
    var queue: el.a_2<l0_2<*>>? = null

    fun enqueueUnconfined(task: l0_2<*>) {
        // The queue is created on first use, and its array a, head index b and tail index c form a
        // ring buffer.
        val queue = queue ?: el.a_2<l0_2<*>>().also {
            queue = it
        }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Masking with size - 1 wraps the index correctly only when the array size is a power of
        // two, and doubling keeps it one.
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        // Double the capacity once the ring buffer is full
        if (queue.c == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // With size 8 and head 3, slots 3 to 7 move to 0 to 4 and slots 0 to 2 move to 5 to 7;
            // head then becomes 0 and tail 8 in a 16-slot array.
            elements.copyInto(newElements, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(newElements, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    fun processUnconfinedEvent(): Boolean {
        val queue = queue ?: return false
        val head = queue.b
        val tail = queue.c
        var task: l0_2<*>? = null
        if (head != tail) {
            val elements = queue.a
            task = elements[head] as l0_2<*>
            // The slot is cleared so that the queue does not keep the finished task reachable.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
        }
        if (task == null) return false
        task.run()
        return true
    }

    /**
     * Reading this runs at most one queued task: 0 means a task ran and more may be waiting, and
     * Long.MAX_VALUE means the queue was empty.
     */
    open val nextTime: Long get() = if (!processUnconfinedEvent()) Long.MAX_VALUE else 0L

    open fun shutdown() {}

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
