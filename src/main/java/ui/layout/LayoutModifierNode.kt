package ui.layout

/** One node of a layout node's modifier chain; child() is the next one down. */
open class LayoutModifierNode {
    @JvmField
    var next: LayoutModifierNode? = null

    fun child(): LayoutModifierNode? = next
}
