/*
 * Chains two nested scroll connections so the parent sees pre-scroll and pre-fling deltas before
 * self, while self sees post deltas before the parent. Each stage is offered only what earlier
 * stages left, and the returned value adds both stages' consumption.
 */
package nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class ParentWrapperNestedScrollConnection(
    var parent: NestedScrollConnection,
    var self: NestedScrollConnection,
): NestedScrollConnection {
    /**
     * Example: available 100, parent consumes 30, self is offered 70 and takes 20, so 50 is
     * reported as consumed.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val consumed = parent.onPreFling(available)
        val left = available - consumed
        return consumed + self.onPreFling(left)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = self.onPostFling(consumed, available)
        val total = consumed + selfConsumed
        val left = available - selfConsumed
        // The parent is told the caller's consumption plus self's share, and is offered only what
        // self left over.
        return selfConsumed + parent.onPostFling(total, left)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val consumed = parent.onPreScroll(available, source)
        val left = available - consumed
        return consumed + self.onPreScroll(left, source)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val selfConsumed = self.onPostScroll(consumed, available, source)
        val total = consumed + selfConsumed
        val left = available - selfConsumed
        return selfConsumed + parent.onPostScroll(total, left, source)
    }
}
