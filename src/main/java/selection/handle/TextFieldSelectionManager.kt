/*
 * Composes a selection handle for a text field and checks whether a handle's position lies inside
 * the field's text rectangle. TextFieldSelectionHandle remembers a state built by o_2 from the
 * manager and the handle side, and wires four callbacks on that state into a pointer-input
 * modifier. It then passes both handle positions, the direction, the crossing flag and that
 * modifier to a_2.c. isPositionInBounds reads the manager's state d and compares the value of g
 * for one side against that rectangle after it is mapped through the layout coordinates.
 */
package selection.handle

import u0.w_2
import z0.g0_2
import z0.h0_2
import z0.i0_2
import z0.j0_2
import z0.u0_2
import z0.x1_2

fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: Pair<v2.b_2, v2.b_2>,
    manager: p_2,
    parentComposer: e1.g_2,
    changed: Int
) {
    val composer = parentComposer.o(-1630622478)
    // the drag observer is remembered per handle side and manager
    composer.d(-3686552)
    // The state is rebuilt whenever isStartHandle or manager changes, or while the slot still
    // holds e1.g_2.a_2.b.
    val invalid = composer.K(isStartHandle) or composer.K(manager)
    var remembered = composer.e()
    if (invalid || remembered === e1.g_2.a_2.b) {
        remembered = o_2(manager, isStartHandle)
        composer.E(remembered)
    }
    composer.H()
    val state = remembered as u0_2
    val startPos = u1.c_2(manager.g(true))
    val endPos = u1.c_2(manager.g(false))
    val handlesCrossed = m2.s_2.h(manager.e.b_4)
    val pointerInputModifier = e2.v_2.b(q1.f_2.a_2.c, state) {
        val onStart = g0_2(state)
        val onEnd = h0_2(state)
        val onDrag = i0_2(state)
        val onCancel = j0_2(state)
        w_2.b(this, u0.g_2(onStart, onCancel, onDrag, onEnd, null))
    }

    // forwards the caller's change flags next to the fixed ones
    val shiftedChanged = changed shl 6
    a_2.c(
        startPos,
        endPos,
        isStartHandle,
        direction,
        handlesCrossed,
        pointerInputModifier,
        null,
        composer,
        0x180000 or (shiftedChanged and 0x380) or (shiftedChanged and 0x1c00)
    )
    // recompose with the same arguments when the group is invalidated
    composer.u()?.a { nextComposer: e1.g_2, _: Int ->
        TextFieldSelectionHandle(isStartHandle, direction, manager, nextComposer, changed or 1)
    }
}

fun p_2.isPositionInBounds(
    isStartHandle: Boolean
): Boolean {
    val state: x1_2? = this.d
    var inBounds = false
    if (state != null) {
        val layoutCoordinates = state.e
        if (layoutCoordinates != null) {
            val textBounds = c3.b_2.F(layoutCoordinates)
            // Both corners are mapped through G and compared inclusively, so a point exactly on an
            // edge counts as inside. A missing state or missing coordinates gives false.
            val topLeft = layoutCoordinates.G(c3.b_2.f(textBounds.a, textBounds.b))
            val bottomRight = layoutCoordinates.G(c3.b_2.f(textBounds.c, textBounds.d))
            val left = u1.c_2.c(topLeft)
            val top = u1.c_2.d(topLeft)
            val right = u1.c_2.c(bottomRight)
            val bottom = u1.c_2.d(bottomRight)
            val position = this.g(isStartHandle)
            val x = u1.c_2.c(position)
            if (left <= x && x <= right) {
                val y = u1.c_2.d(position)
                if (top <= y && y <= bottom) {
                    inBounds = true
                }
            }
        }
    }
    return inBounds
}
