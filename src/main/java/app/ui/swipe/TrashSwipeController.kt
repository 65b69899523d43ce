/*
 * Draws a colored trash button behind a swiped RecyclerView row and reports taps on it.
 * drawButtons paints the background and icon and stores the drawn rectangle in itemRect.
 * onButtonClicked then tests taps against that rectangle and passes the row position to the
 * listener, so a tap only counts after a draw. buttonWidth is the icon width plus one margin on
 * each side.
 */
package app.ui.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.dpToPx
import app.util.drawableToBitmap
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.presentation.base.adapter.BaseSwipeController
import presentation.decoration.SpacingItemDecoration
import swipe.SwipeListener

class TrashSwipeController(context: Context, private val listener: SwipeListener?) :
    BaseSwipeController(context) {

    companion object {
        /**
         * Margin on each side of the icon, converted from 18 dp once and shared by all instances.
         */
        private val iconMargin = 18.dpToPx()
    }

    private val trashIcon =
        (ContextCompat.getDrawable(context, R.drawable.ic_trash) as Drawable).drawableToBitmap()

    /**
     * Rectangle of the most recently drawn button. While it is null, onButtonClicked ignores every
     * tap.
     */
    private var itemRect: RectF? = null

    override fun onButtonClicked(x: Float, y: Float, position: Int) {
        if (itemRect?.contains(x, y) == true) {
            listener?.selectAt(position)
        }
    }

    override fun buttonWidth(position: Int): Float {
        return (iconMargin * 2 + trashIcon.width).toFloat()
    }

    override fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder, recyclerView: RecyclerView) {
        val paint = Paint()

        // use the last spacing decoration, if any, to stretch the background over the item's margins
        var spaceDecorator: SpacingItemDecoration? = null
        for (i in 0 until recyclerView.itemDecorationCount) {
            val decor = recyclerView.getItemDecorationAt(i)
            if (decor is SpacingItemDecoration) {
                spaceDecorator = decor
            }
        }

        // With no spacing decoration, all four extra margins are zero and the background matches
        // the item's bounds.
        val (top, bottom) = if (spaceDecorator == null) Pair(0, 0) else Pair(
            spaceDecorator.top,
            spaceDecorator.bottom
        )
        val (left, right) = if (spaceDecorator == null) Pair(0, 0) else Pair(
            spaceDecorator.left,
            spaceDecorator.right
        )

        val itemView = viewHolder.itemView
        // Matches buttonWidth. For example, a 48 px icon with 27 px margins gives 102 px.
        val trashIconWidth = iconMargin * 2f + trashIcon.width
        // This is the vertical center of the item itself, not of the widened rectangle, so the
        // icon stays level with the row content.
        val middle = itemView.top + itemView.height / 2f

        // The rectangle begins trashIconWidth plus the right spacing to the left of the item's
        // right edge and extends past that edge by the left spacing. It also grows up and down by
        // the top and bottom spacing, so it covers the gap around the row.
        val rect = RectF(
            /* left = */ itemView.right - trashIconWidth - right,
            /* top = */ itemView.top - top.toFloat(),
            /* right = */ itemView.right.toFloat() + left,
            /* bottom = */ (itemView.top + itemView.height + bottom).toFloat()
        )

        paint.color = ResourcesCompat.getColor(context.resources, R.color.mistake_100, null)
        c.drawRect(rect, paint)

        // Draw the delete icon
        c.drawBitmap(
            trashIcon, (rect.centerX() - trashIcon.width / 2f),
            (middle - (trashIcon.height / 2f)), null
        )
        // Saved after drawing so that the tap area matches what is on screen.
        itemRect = rect
    }
}
