/*
 * Walks a trie of TrieNode buffers depth-first, keeping one TrieNodeIterator per level in path,
 * with index naming the level whose cursor sits on the next key. The constructor resets level 0 to
 * the root's entries and calls advance, so hasMore is known before the first next. Each next reads
 * from the current level and then calls advance again, so hasNext already reflects the element
 * after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections.persistent

import kotlinx.collections.immutable.implementations.immutableMap.TrieNode

internal abstract class TrieBaseIterator<K, V, T>(
  node: TrieNode<K, V>,
  path: Array<TrieNodeIterator<K, V, T>>,
) : MutableIterator<T> {

  protected val path: Array<TrieNodeIterator<K, V, T>>
  private var hasMore = true

  /**
   * Depth in path of the level whose cursor holds the next key; currentKey and next read from
   * path[index].
   */
  protected var index = 0

  init {
    this.path = path
    path[0].reset(node.buffer, node.entryCount() * 2)
    index = 0
    advance()
  }

  /**
   * Retains the key of the next element to be returned by the [next] function.
   */
  @Suppress("UNCHECKED_CAST")
  protected fun currentKey(): K {
    if (!hasMore)
      throw NoSuchElementException()

    val current = path[index]
    return current.buffer[current.position] as K
  }

  /**
   * Finds the next key. It stays put if the current level still has keys. Otherwise it climbs from
   * index toward the root, and at each level tries to descend into the next child node. It sets
   * hasMore to false only once level 0 has no keys and no children left.
   */
  protected fun advance() {
    if (path[index].hasNextKey())
      return // currently positioned at a value

    //找到最深的子节点
    var pathIndex = index
    while (pathIndex >= 0) {
      var leafNodeIndex = this.findLeafIndex(pathIndex)

      if (leafNodeIndex == -1 && path[pathIndex].hasNextNode()) {
        path[pathIndex].run {
          assert(hasNextNode())
          position++
        }
        leafNodeIndex = this.findLeafIndex(pathIndex)
      }

      if (leafNodeIndex != -1) {
        // found a subnode - moving on
        this.index = leafNodeIndex
        return
      }

      // the current node also doesn't have any more children; step up
      if (pathIndex > 0) {
        path[pathIndex - 1].run {
          assert(hasNextNode())
          position++
        }
      }

      // Clears the used-up level so that stale buffer data is never read from it.
      path[pathIndex].reset(TrieNode.EMPTY.buffer, 0)
      pathIndex--
    }

    hasMore = false
  }

  /**
   * Returns the first level at or below nodeIndex that has a key, descending through child nodes,
   * or -1 when that level has neither keys nor children.
   */
  private fun findLeafIndex(nodeIndex: Int): Int {
    if (path[nodeIndex].hasNextKey())
      return nodeIndex

    if (path[nodeIndex].hasNextNode()) {
      val current = path[nodeIndex]
      assert(current.hasNextNode())
      @Suppress("UNCHECKED_CAST")
      val node = current.buffer[current.position] as TrieNode<K, V>

      // the deepest level holds collision nodes whose whole buffer is data
      if (nodeIndex == 6) {
        path[nodeIndex + 1].reset(node.buffer, node.buffer.size)
      } else {
        path[nodeIndex + 1].reset(node.buffer, node.entryCount() * 2)
      }
      return findLeafIndex(nodeIndex + 1)
    }

    return -1
  }

  override fun next(): T {
    if (!hasMore)
      throw NoSuchElementException()

    return path[index].next().also {
      advance()
    }
  }

  override fun hasNext(): Boolean = hasMore

  override fun remove() {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }
}
