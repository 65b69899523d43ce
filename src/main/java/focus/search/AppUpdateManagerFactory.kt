/*
 * Runs a two-dimensional focus search over FocusNode trees. searchFocus picks a starting rect from
 * the node's focus state ordinal, either by recursing into the focused child or by taking a corner
 * of the node's bounds, and then hands the child list to findNextFocus. findNextFocus drops
 * children that isCandidateInDirection rejects and ranks the rest by isBetterCandidate's beam
 * rule, falling back to getWeightedDistance when neither rect wins that way. Directions are the
 * Int codes 3 to 6, matched through isDirection, and any other code raises an error. The object
 * also supplies a config value as a ResultSource and two collection-to-array copies.
 */
package focus.search

import androidx.activity.f_2
import app.util.ViewBindings
import config.ConfigHolder
import config.ConfigRegistry
import config.ResultSource
import errors.UnhandledStateException
import flags.ConfigManager
import focus.FocusDirections
import focus.FocusState
import geometry.FocusRect
import kotlin.math.max
import ui.layout.FocusNode

object AppUpdateManagerFactory : ResultSource {
    private const val LEFT = 3
    private const val RIGHT = 4
    private const val UP = 5
    private const val DOWN = 6

    /**
     * Returns true when rect1 overlaps the source's beam and rect2 does not. For UP or DOWN with
     * rect2 lying wholly past the source's edge, rect1's near edge must also be closer than
     * rect2's far edge. Example for DOWN with source.bottom 100: rect1.top 150 gives 50, and rect2
     * spanning 120..140 gives 40. Since 50 < 40 is false, rect1 does not win. For LEFT or RIGHT, a
     * rect1 in the beam always wins.
     */
    @JvmStatic
    fun isBetterCandidate(
        source: FocusRect,
        rect1: FocusRect,
        rect2: FocusRect,
        direction: Int
    ): Boolean {
        // rect1 can only win here when it lies in the source's beam and rect2 does not
        if (!isOverlappingInDirection(rect2, direction, source)) {
            if (!isOverlappingInDirection(rect1, direction, source)) {
                return false
            }

            val rect2InDirection =
                when {
                    isDirection(direction, LEFT) -> source.left >= rect2.right
                    isDirection(direction, RIGHT) -> source.right <= rect2.left
                    isDirection(direction, UP) -> source.top >= rect2.bottom
                    isDirection(direction, DOWN) -> source.bottom <= rect2.top
                    else -> error("This function should only be used for 2-D focus search")
                }

            // for vertical directions the beam only wins up to the far edge of rect2
            if (rect2InDirection &&
                !isDirection(direction, LEFT) &&
                !isDirection(direction, RIGHT)
            ) {
                val distanceRect1 =
                    when {
                        isDirection(direction, LEFT) -> source.left - rect1.right
                        isDirection(direction, RIGHT) -> rect1.left - source.right
                        isDirection(direction, UP) -> source.top - rect1.bottom
                        isDirection(direction, DOWN) -> rect1.top - source.bottom
                        else -> error("This function should only be used for 2-D focus search")
                    }
                val distanceRect2 =
                    when {
                        isDirection(direction, LEFT) -> source.left - rect2.left
                        isDirection(direction, RIGHT) -> rect2.right - source.right
                        isDirection(direction, UP) -> source.top - rect2.top
                        isDirection(direction, DOWN) -> rect2.bottom - source.bottom
                        else -> error("This function should only be used for 2-D focus search")
                    }

                // max(0f) clamps an overlapping rect1 to zero, and max(1f) keeps rect2's distance
                // at least one. So a rect1 flush with the source still beats a rect2 that ends
                // within one unit.
                return max(0f, distanceRect1) < max(1f, distanceRect2)
            }
            return true
        }
        return false
    }

    /**
     * Whether the two rectangles overlap on the axis perpendicular to the search direction.
     */
    @JvmStatic
    fun isOverlappingInDirection(
        rect1: FocusRect,
        direction: Int,
        rect2: FocusRect
    ): Boolean {
        return when {
            isDirection(direction, LEFT) || isDirection(direction, RIGHT) -> {
                // The comparisons are strict, so rects that only share an edge do not overlap. For
                // example, rect1.bottom 10 and rect2.top 10 give 10 > 10, which is false.
                rect1.bottom > rect2.top && rect1.top < rect2.bottom
            }
            isDirection(direction, UP) || isDirection(direction, DOWN) -> {
                rect1.right > rect2.left && rect1.left < rect2.right
            }
            else -> error("This function should only be used for 2-D focus search")
        }
    }

    /**
     * Picks the child whose bounds are the best next focus target from the focused rectangle.
     */
    @JvmStatic
    fun findNextFocus(children: List<FocusNode>, focusedRect: FocusRect, direction: Int): FocusNode? {
        // Stays null, and is returned as null, when no child passes isCandidateInDirection.
        var foundNode: FocusNode? = null
        // Start from a rect just behind the focused one, so any real candidate beats it
        var rect: FocusRect =
            when {
                isDirection(direction, LEFT) -> focusedRect.offset(focusedRect.width() + 1, 0f)
                isDirection(direction, RIGHT) -> focusedRect.offset(-(focusedRect.width() + 1), 0f)
                isDirection(direction, UP) -> focusedRect.offset(0f, focusedRect.height() + 1)
                isDirection(direction, DOWN) -> focusedRect.offset(0f, -(focusedRect.height() + 1))
                else -> error("This function should only be used for 2-D focus search")
            }

        for (child in children) {
            val candidateRect = ViewBindings.getBounds(child)
            if (!isCandidateInDirection(candidateRect, direction, focusedRect)) {
                continue
            } else if (!isCandidateInDirection(rect, direction, focusedRect)) {
                foundNode = child
                rect = candidateRect
            } else if (isBetterCandidate(focusedRect, candidateRect, rect, direction)) {
                foundNode = child
                rect = candidateRect
            } else if (!isBetterCandidate(focusedRect, rect, candidateRect, direction)) {
                val weightedDistanceForRect =
                    getWeightedDistance(direction, focusedRect, candidateRect)
                val weightedDistanceForResult =
                    getWeightedDistance(direction, focusedRect, rect)

                if (weightedDistanceForRect < weightedDistanceForResult) {
                    foundNode = child
                    rect = candidateRect
                }
            }
        }
        return foundNode
    }

    // Weight of the major-axis distance against the orthogonal one.
    private const val FUDGE_FACTOR: Long = 13L

    /**
     * Squared distance between the rectangles, with the major-axis part weighted by [FUDGE_FACTOR].
     */
    @JvmStatic
    fun getWeightedDistance(
        direction: Int,
        source: FocusRect,
        rect2: FocusRect
    ): Long {
        // Gap from the source's leading edge to rect2's near edge. It is clamped at zero when they
        // overlap, then truncated to Long.
        val majorAxisDistance =
            kotlin.math.abs(max(
                0f,
                when {
                    isDirection(direction, DOWN) -> rect2.top - source.bottom
                    isDirection(direction, UP) -> source.top - rect2.bottom
                    isDirection(direction, LEFT) -> source.left - rect2.right
                    isDirection(direction, RIGHT) -> rect2.left - source.right
                    else -> error("This function should only be used for 2-D focus search")
                }
            )).toLong()
        // Distance between the two centers on the perpendicular axis, so a rect centered in line
        // with the source scores zero here.
        val orthAxisDistance =
            when {
                isDirection(direction, UP) || isDirection(direction, DOWN) -> {
                    kotlin.math.abs(
                        source.left + source
                            .width() / 2 - (rect2.left + rect2.width() / 2)
                    )
                }
                isDirection(direction, LEFT) || isDirection(direction, RIGHT) -> {
                    kotlin.math.abs(
                        source.top + source
                            .height() / 2 - (rect2.top + rect2.height() / 2)
                    )
                }
                else -> error("This function should only be used for 2-D focus search")
            }.toLong()
        // Example for DOWN: source.bottom 100, rect2.top 130 and centers 30 apart give 13*30*30 +
        // 30*30 = 12600. The major-axis gap counts thirteen times as much as the sideways offset.
        return (FUDGE_FACTOR * majorAxisDistance * majorAxisDistance +
                orthAxisDistance * orthAxisDistance)
    }

    /**
     * A candidate may partly overlap the focused rect but must reach further in the direction.
     * Example for LEFT with focused 10..20: a candidate at 0..15 passes, since 20 > 15 and 10 > 0.
     * A candidate at 5..25 fails because its right edge lies past the focused one.
     */
    @JvmStatic
    fun isCandidateInDirection(
        candidateRect: FocusRect,
        direction: Int,
        focusedRect: FocusRect
    ): Boolean {
        when {
            isDirection(direction, LEFT) ->
                if (focusedRect.right > candidateRect.right ||
                    focusedRect.left >= candidateRect.right
                ) {
                    if (focusedRect.left > candidateRect.left) {
                        return true
                    }
                }
            isDirection(direction, RIGHT) ->
                if (focusedRect.left < candidateRect.left ||
                    focusedRect.right <= candidateRect.left
                ) {
                    if (focusedRect.right < candidateRect.right) {
                        return true
                    }
                }
            isDirection(direction, UP) ->
                if (focusedRect.bottom > candidateRect.bottom ||
                    focusedRect.top >= candidateRect.bottom
                ) {
                    if (focusedRect.top > candidateRect.top) {
                        return true
                    }
                }
            isDirection(direction, DOWN) ->
                if (focusedRect.top < candidateRect.top ||
                    focusedRect.bottom <= candidateRect.top
                ) {
                    if (focusedRect.bottom < candidateRect.bottom) {
                        return true
                    }
                }
            else -> {
                error("This function should only be used for 2-D focus search")
            }
        }
        return false
    }

    @JvmStatic
    fun searchFocus(focusNode: FocusNode, direction: Int): FocusNode? {
        // Branches on the enum ordinal, so reordering FocusState's constants changes which branch
        // runs.
        return when (focusNode.focusState.ordinal) {
            1 -> {
                val focusedChild =
                    focusNode.focusedChild
                        ?: error("ActiveParent must have a focusedChild")
                // Search inside the focused child first when it is itself a parent of the focus
                if (focusedChild.focusState == FocusState.ActiveParent) {
                    // A null from the nested search falls through to searching this node's own
                    // children.
                    searchFocus(focusedChild, direction)?.also {
                        return it
                    }
                }
                // f_2.c supplies the node whose bounds start the search. A null there ends in the
                // error below.
                val focusedRect = f_2.c(focusNode)?.let { ViewBindings.getBounds(it) }
                if (focusedRect == null) {
                    error("ActiveParent must have a focusedChild")
                } else {
                    findNextFocus(focusNode.children, focusedRect, direction)
                }
            }
            0, 2 -> {
                val children = focusNode.children
                // Zero or one child needs no geometry: the result is the single child, or null
                // when there are none.
                if (children.size <= 1) {
                    children.firstOrNull()
                } else {
                    // Search from the corner the movement starts at
                    val focusedRect =
                        when {
                            isDirection(direction, RIGHT) ||
                                    isDirection(direction, DOWN) -> {
                                val bounds = ViewBindings.getBounds(focusNode)
                                // A zero-size rect at the top-left corner. A child starting
                                // exactly at the left edge still qualifies for RIGHT, because
                                // focused.right <= candidate.left holds when the two are equal.
                                FocusRect(bounds.left, bounds.top, bounds.left, bounds.top)
                            }
                            isDirection(direction, LEFT) ||
                                    isDirection(direction, UP) -> {
                                val bounds = ViewBindings.getBounds(focusNode)
                                FocusRect(bounds.right, bounds.bottom, bounds.right, bounds.bottom)
                            }
                            else -> error("This function should only be used for 2-D focus search")
                        }
                    findNextFocus(children, focusedRect, direction)
                }
            }
            // Ordinal 3 yields no target and ordinal 4 returns the node itself. Any other ordinal
            // throws UnhandledStateException.
            3 -> null
            4 -> focusNode
            else -> throw UnhandledStateException(6)
        }
    }

    @JvmField
    var focusNodeCache: FocusNodeCache? = null

    /**
     * Shared zero-length result of the one-argument toArray, returned when the collection reports
     * size zero or its iterator yields nothing.
     */
    @JvmField
    val EMPTY: Array<Any?> = arrayOfNulls(0)

    /**
     * Reads the value from ConfigManager's current config and converts it with toInt.
     */
    override fun getCurrentValue(): Any {
        val holder: ConfigHolder = ConfigRegistry.holder
        return ConfigManager.instance.getConfig().getValue().toInt()
    }

    /**
     * Copies the collection's elements into a new array, following the iterator even when
     * the reported size is off.
     */
    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any>(size)
                var i = 0
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    // Example: with size 4 and six elements, after the fourth element next is 4
                    // and more remain. The array grows to (4*3+1) ushr 1 = 6, and the sixth
                    // element returns it at full length. With only three elements, the other
                    // branch trims to copyOf(3).
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // Grow by half when the iterator yields more than the size said
                        var newSize = (next * 3 + 1) ushr 1
                        // ushr reads next*3+1 as unsigned, so the half-growth stays right past
                        // Int.MAX_VALUE. Once it no longer exceeds next, the size caps at
                        // 2147483645, and an array already that large throws OutOfMemoryError.
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        return result.copyOf(next)
                    }
                    i = next
                }
            }
        }
        // Also reached when the size is nonzero but the iterator is already empty.
        return EMPTY
    }

    /**
     * Copies the collection's elements into [array] when they fit, else into a new array
     * of the same component type.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var i = 0
        // For an empty collection, the caller's array comes back with slot 0 set to null, if it
        // has a slot.
        if (size == 0) {
            if (array.size > 0) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // The caller's array is reused when the reported size fits. Otherwise reflection
                // builds an array with its component type, so the result keeps the caller's
                // runtime array type.
                var result: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    // When the caller's array is filled exactly, it is returned with no null after
                    // the elements.
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        if (result === array) {
                            // Mark the end of the elements in the caller's array
                            array[next] = null
                            return array
                        }
                        // A grown or newly built array is trimmed to the element count instead of
                        // being marked.
                        return result.copyOf(next)
                    }
                    i = next
                }
            }
            // A nonzero size with no elements is handled like an empty collection.
            if (array.size > 0) {
                array[0] = null
            }
        }
        return array
    }

    /**
     * Compares direction codes through FocusDirections.areEqual rather than with ==.
     */
    private fun isDirection(direction: Int, otherDirection: Int): Boolean {
        return FocusDirections.areEqual(direction, otherDirection)
    }
}
