package app.extensions

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** The context of the row's view. */
fun RecyclerView.ViewHolder.getItemContext(): Context = itemView.context

/** A string resource of the row's context, formatted with the arguments. */
fun RecyclerView.ViewHolder.getStringWithArgs(resId: Int, vararg args: Any?): String =
    getItemContext().getString(resId, *args)

/** A colour resource of the row's context as a colour value. */
fun RecyclerView.ViewHolder.resolveColor(colorRes: Int): Int = ContextCompat.getColor(getItemContext(), colorRes)
