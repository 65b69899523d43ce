/*
 * Measures children independently and stacks them over a single shared box. The box is the
 * smallest size that covers both the minimum constraints and every child. Each child is then
 * positioned inside it through place with the shared alignment.
 */
package layoutpolicy

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal class StackMeasurePolicy(
    private val propagateMinConstraints: Boolean,
    private val alignment: Alignment,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // With no children the box takes the minimum size, so min 0×0 yields a zero-sized layout.
        if (measurables.isEmpty()) {
            return layout(
                constraints.minWidth,
                constraints.minHeight,
            ) {}
        }

        // Unless min constraints are propagated, only the max bounds are passed on and children
        // may end up smaller than the box.
        val contentConstraints =
            if (propagateMinConstraints) {
                constraints
            } else {
                constraints.copy(minWidth = 0, minHeight = 0)
            }

        // The single-child path skips the placeables array and gives the same result as the loop
        // below.
        if (measurables.size == 1) {
            val measurable = measurables[0]
            measurable.checkParentData()
            val placeable = measurable.measure(contentConstraints)
            val boxWidth = maxOf(constraints.minWidth, placeable.width)
            val boxHeight = maxOf(constraints.minHeight, placeable.height)
            return layout(boxWidth, boxHeight) {
                place(
                    this,
                    placeable,
                    measurable,
                    layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment,
                )
            }
        }

        val placeables = arrayOfNulls<Placeable>(measurables.size)
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight
        for (index in measurables.indices) {
            val measurable = measurables[index]
            measurable.checkParentData()
            val placeable = measurable.measure(contentConstraints)
            placeables[index] = placeable
            // Each dimension grows independently: min 100×50 with children 80×120 and 150×30 gives
            // a 150×120 box.
            boxWidth = maxOf(boxWidth, placeable.width)
            boxHeight = maxOf(boxHeight, placeable.height)
        }

        return layout(boxWidth, boxHeight) {
            // Every slot was filled in the loop, so each element is non-null here, and children
            // are placed in list order.
            placeables.forEachIndexed { index, placeable ->
                place(
                    this,
                    placeable as Placeable,
                    measurables[index],
                    layoutDirection,
                    boxWidth,
                    boxHeight,
                    alignment,
                )
            }
        }
    }
}
