package ui.focus

import ui.layout.LayoutModifierNode

/** A focus target in a modifier chain; its delegate reports whether it is active (focused or holding focus). */
class FocusNode(@JvmField var isActive: Boolean) : LayoutModifierNode() {
    val delegate: FocusNode get() = this

    fun state(): State = State(isActive)

    class State(@JvmField val isActive: Boolean)
}
