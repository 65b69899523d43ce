@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections.persistent

import kotlinx.collections.immutable.implementations.immutableMap.TrieNode

/**
 * Walks one trie node's buffer (kotlinx.collections.immutable's TrieNodeBaseIterator keeps buffer
 * and index protected). Key/value pairs fill the first dataSize slots, child nodes follow; position
 * is the slot of the next key, or of the next child once the keys are used up.
 */
internal abstract class TrieNodeIterator<out K, out V, out T> : Iterator<T> {
  var buffer: Array<Any?> = TrieNode.EMPTY.buffer
    private set
  private var dataSize = 0
  var position = 0

  fun resetAt(buffer: Array<Any?>, dataSize: Int, position: Int) {
    this.buffer = buffer
    this.dataSize = dataSize
    this.position = position
  }

  fun reset(buffer: Array<Any?>, dataSize: Int) {
    resetAt(buffer, dataSize, 0)
  }

  fun hasNextKey(): Boolean = position < dataSize

  fun hasNextNode(): Boolean = position < buffer.size
}
