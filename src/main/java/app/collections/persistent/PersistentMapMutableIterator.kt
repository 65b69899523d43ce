@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections.persistent

import java.util.ConcurrentModificationException
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode

/**
 * An iterator over a mutable persistent hash map.
 */
internal open class PersistentMapMutableIterator<K, V, T>(
  private val map: PersistentHashMapBuilder<K, V>,
  path: Array<TrieNodeIterator<K, V, T>>,
) : TrieBaseIterator<K, V, T>(map.node, path) {

  /**
   * Key returned by the last next(). remove() deletes it.
   */
  var lastKey: K? = null
  /**
   * Set by next() and cleared by remove(), so a second remove() without a next() throws.
   */
  var canRemove = false

  private var expectedModCount: Int = map.modCount

  /**
   * Points the path at [key] again, descending from [node] at [level].
   */
  protected fun rebuildPath(hash: Int, node: TrieNode<*, *>, key: K?, level: Int) {
    // Each level uses 5 hash bits. Level 2 reads bits 10..14. Level 7 gives 35 > 30, which is the
    // collision level.
    val bitIndex = level * 5

    // past the last hashed level only collision nodes remain; scan them for the key
    if (bitIndex > 30) {
      path[level].resetAt(node.buffer, node.buffer.size, 0)
      // Steps over key/value pairs. Assumes key is present.
      while (path[level].run { buffer[position] } != key) {
        path[level].run { position += 2 }
      }
      index = level
      return
    }

    // 2^5 - 1 = 31 = 0b011111
    val entryMask = 0b1_1111 shl bitIndex
    // If the level's 5 bits equal 3, position is 1 shl 3 = 0b1000.
    val position = 1 shl (hash and entryMask shr bitIndex)
    if (node.hasEntryAt(position)) {
      // only update last index for single entry case
      val entryIndex = node.entryKeyIndex(position)
      path[level].resetAt(node.buffer, node.entryCount() * 2, entryIndex)
      index = level
    } else {
      val nodeIndex = node.nodeIndex(position)
      val child = node.nodeAtIndex(nodeIndex)
      // update the path down to the child
      path[level].resetAt(node.buffer, node.entryCount() * 2, nodeIndex)
      rebuildPath(hash, child, key, level + 1)
    }
  }

  override fun next(): T {
    if (map.modCount != expectedModCount)
      throw ConcurrentModificationException()

    lastKey = currentKey() // Save key for remove() call
    canRemove = true
    return super.next()
  }

  override fun remove() {
    if (!canRemove)
      throw IllegalStateException()

    // Removal can reshape the trie, so the path is rebuilt from the root to the key that comes
    // next.
    if (hasNext()) {
      // Read before removal, while the path is still valid.
      val currentKey = currentKey()
      map.remove(lastKey as K)
      // A null key hashes as 0.
      rebuildPath(currentKey?.hashCode() ?: 0, map.node, currentKey, 0)
    } else
      map.remove(lastKey as K)

    lastKey = null
    canRemove = false
    // This iterator's own removal changed modCount. Resync it so the next call to next() does not
    // throw.
    expectedModCount = map.modCount
  }
}
