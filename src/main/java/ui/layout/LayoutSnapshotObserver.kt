/*
 * Records which snapshot state each target reads while a block runs, so that a later change to
 * that state invokes the callback registered for that target. observeReads finds or registers,
 * under the scopeMaps lock, the ScopeMap keyed by the onChanged instance and makes the target its
 * current scope. It then erases what the target read before and runs the block in a snapshot that
 * reports reads to the observer. On exit it restores the observer's current map, its pause flag
 * and the map's current scope, so calls can nest. The two invalidate blocks are callbacks that
 * request a remeasure or relayout, but only for attached records.
 */
package ui.layout

import collection.ScopeSet
import snapshots.ObservingSnapshot
import snapshots.Snapshot
import snapshots.SnapshotGlobals
import snapshots.SnapshotObserver
import snapshots.WritableSnapshot

class LayoutSnapshotObserver(onChangedExecutor: (callback: () -> Unit) -> Unit) {
    val snapshotObserver = SnapshotObserver(onChangedExecutor)

    val invalidateMeasureBlock: (MetadataRecord) -> Unit = {
        if (it.isAttached()) {
            it.requestRemeasure()
        }
    }

    val invalidateLayoutBlock: (MetadataRecord) -> Unit = { layoutNode ->
        if (layoutNode.isAttached()) {
            layoutNode.requestRelayout()
        }
    }

    fun <T : ObservedScope> observeReads(
        target: T,
        onChanged: (T) -> Unit,
        block: () -> Unit
    ) {
        val observer = snapshotObserver
        // Saved so that a nested call hands the outer call back its own map and pause state when
        // it returns.
        val previousMap = observer.currentMap
        val previousPaused = observer.isPaused
        // Reuse the scope map registered for this callback, or register a new one
        val scopeMap = synchronized(observer.scopeMaps) {
            val maps = observer.scopeMaps
            val size = maps.size
            var index = -1
            var i = 0
            while (i < size) {
                // Matching is by identity, so passing a new lambda instance on each call registers
                // a new ScopeMap each time.
                if ((maps.content[i] as SnapshotObserver.ScopeMap<*>).onChanged === onChanged) {
                    index = i
                    break
                }
                i++
            }
            if (index == -1) {
                SnapshotObserver.ScopeMap(onChanged).also { observer.scopeMaps.add(it) }
            } else {
                observer.scopeMaps.content[index] as SnapshotObserver.ScopeMap<*>
            }
        }
        val previousScope = scopeMap.currentScope
        scopeMap.currentScope = target
        observer.currentMap = scopeMap
        // Unpaused so that reads inside the block are recorded even when called from a paused
        // region.
        observer.isPaused = false
        try {
        // Only the outermost call clears old reads and wraps the block in a snapshot; nested calls
        // just run the block.
        if (!observer.isObserving) {
            observer.isObserving = true
            try {
                synchronized(observer.scopeMaps) {
                    // Remove the target from every value's scope set and drop values left without scopes
                    val map = scopeMap.map
                    val valueOrder = map.valueOrder as IntArray
                    val scopeSets = map.scopeSets as Array<ScopeSet?>
                    val valueCount = map.size
                    var keptValues = 0
                    for (orderIndex in 0 until valueCount) {
                        val valueIndex = valueOrder[orderIndex]
                        val scopeSet = scopeSets[valueIndex]!!
                        val setSize = scopeSet.size
                        var keptScopes = 0
                        // Compacts the scope set in place. Example: [A, target, B] becomes [A, B],
                        // with the size reduced to 2.
                        for (i in 0 until setSize) {
                            val values = scopeSet.values
                            val scope = values[i]
                            if (scope !== target) {
                                if (keptScopes != i) {
                                    values[keptScopes] = scope
                                }
                                keptScopes++
                            }
                        }
                        // scopeSet.size still holds the old size here, so these trailing slots get
                        // cleared.
                        for (i in keptScopes until scopeSet.size) {
                            scopeSet.values[i] = null
                        }
                        scopeSet.size = keptScopes
                        if (keptScopes > 0) {
                            // Moves kept values to the front of valueOrder. Example: order
                            // [0,1,2], where value 1 only had the target, becomes [0,2,1] with 2
                            // kept; values[1] is then nulled.
                            if (keptValues != orderIndex) {
                                val swapped = valueOrder[keptValues]
                                valueOrder[keptValues] = valueIndex
                                valueOrder[orderIndex] = swapped
                            }
                            keptValues++
                        }
                    }
                    val values = map.values as Array<Any?>
                    for (i in keptValues until map.size) {
                        values[valueOrder[i]] = null
                    }
                    map.size = keptValues
                }
                val readObserver = observer.readObserver
                if (readObserver == null) {
                    block()
                } else {
                    // Run the block inside a snapshot that reports reads to the observer
                    val threadSnapshot = SnapshotGlobals.threadSnapshot
                    val current = threadSnapshot.get() as Snapshot?
                    val snapshot = if (current != null && current !is WritableSnapshot) {
                        current.takeNestedSnapshot(readObserver)
                    } else {
                        ObservingSnapshot(current as? WritableSnapshot, readObserver, null)
                    }
                    try {
                        val previous = snapshot.makeCurrent()
                        try {
                            block()
                        } catch (e: Throwable) {
                            // Restores the previous thread snapshot before rethrowing, so the
                            // thread does not stay on a snapshot that is about to be disposed.
                            SnapshotGlobals.threadSnapshot.set(previous)
                            throw e
                        }
                        threadSnapshot.set(previous)
                    } finally {
                        snapshot.dispose()
                    }
                }
            } finally {
                observer.isObserving = false
            }
        } else {
            block()
        }
        } finally {
            // Runs even if the block throws, so a failure cannot leave this target as the current
            // scope.
            observer.currentMap = previousMap
            scopeMap.currentScope = previousScope
            observer.isPaused = previousPaused
        }
    }
}
