package ui.layout

/** A node of the layout tree: its parent, its modifier chain (nodes.head) and its children. */
class LayoutNode {
    @JvmField
    var parentNode: LayoutNode? = null
    @JvmField
    val nodes = Chain()
    private val childNodes = Children()

    fun parent(): LayoutNode? = parentNode

    fun children(): Children = childNodes

    class Chain {
        @JvmField
        var head: LayoutModifierNode? = null
    }

    /** The children in order: the first size slots of content. */
    class Children {
        @JvmField
        var content: Array<Any?> = arrayOfNulls(16)
        @JvmField
        var size: Int = 0
    }
}
