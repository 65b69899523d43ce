package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

/** View helpers of the settings choosers: the child lookup of their bindings and their lists' set-up. */
object ViewExtensions {
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)

    /** A chooser's list holds a fixed set of options, so its size never changes with its items. */
    @JvmStatic
    fun setup(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
    }
}
