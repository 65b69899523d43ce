/*
 * Draws a numbered marker over the image that ShapeableImageView shows: a white circle with the
 * number centred in it, then either a "+N" count at the right edge or an asterisk bitmap. Setting
 * number measures its text into point, and onDraw uses point to centre the digits. Every property
 * setter calls invalidate, so any change repaints the view. sameCoordinateCnt is checked before
 * duplicate, so the asterisk appears only when the count is zero or less.
 */
package com.zalrilia.routeplanner.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import app.util.toPx
import com.zalrilia.routeplanner.R
import com.google.android.material.imageview.ShapeableImageView

class NumericPinView constructor(ctx: Context, pinAtr: AttributeSet) :
    ShapeableImageView(ctx, pinAtr) {

    /**
     * No colour is set here; the color setter supplies it, and until then Paint's default black is
     * used.
     */
    private val numberPaint = Paint().also {
        it.isAntiAlias = true
        it.textSize = 11.toPx().toFloat()
        it.typeface = ResourcesCompat.getFont(ctx, R.font.sf_pro_display_regular)
    }

    private val countPaint = Paint().also {
        it.isAntiAlias = true
        it.textSize = 15.toPx().toFloat()
        it.typeface = Typeface.create(ResourcesCompat.getFont(ctx, R.font.sf_pro_display_bold), Typeface.BOLD)
        it.color = ContextCompat.getColor(ctx, android.R.color.black)
        it.setShadowLayer(2f, 0f, 0f, Color.WHITE)
    }

    private val circlePaint = Paint().also {
        it.isAntiAlias = true
        it.color = Color.WHITE
    }

    var point = Point()
    var countPoint = Point()
    val drawableAsterisk: Drawable = AppCompatResources.getDrawable(ctx, R.drawable.ic_asterisk)!!

    var color = Color.WHITE
        set(value) {
            field = value
            numberPaint.color = value
            invalidate()
        }

    /**
     * -1 means no number, which gives a smaller circle with no text. point is only refreshed by
     * this setter, so it stays (0,0) until number is first assigned.
     */
    var number = -1
        set(value) {
            field = value
            point = measure(numberPaint, value.toString())
            invalidate()
        }

    var duplicate = false
        set(value) {
            field = value
            invalidate()
        }

    var sameCoordinateCnt: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Pairs the advance width from measureText with the tight ink height from getTextBounds, which
     * onDraw uses to centre text.
     */
    fun measure(paint: Paint, text: String): Point {
        val rect = Rect()
        val width = paint.measureText(text, 0, text.length).toInt()
        paint.getTextBounds(text, 0, text.length, rect)
        return Point(width, rect.height())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startChar = number == -1
        val radius = if (startChar) 15f else 20f

        val cx = width / 2f
        // The circle centre sits 6px above the view's middle. paddingTop / 2 uses integer division
        // and shifts the circle and the digits together, so a padding of 5 moves both down by 2.
        val cy = height / 2f - 6f

        canvas.drawCircle(cx, cy + paddingTop / 2, radius, circlePaint)

        if (!startChar) {
            // A left edge of cx minus half the width centres the text horizontally, so a 30px-wide
            // number with cx 50 starts at 35. A baseline half the text height below the centre
            // centres it vertically.
            canvas.drawText(
                number.toString(),
                cx - (point.x / 2f),
                cy + point.y / 2f + paddingTop / 2,
                numberPaint
            )
        }

        if (sameCoordinateCnt > 0) {
            val sameCoordinateCntText = "+${sameCoordinateCnt}"
            // The count text is re-measured on every draw. x right-aligns it to the view edge, and
            // its baseline sits half a text height above cy.
            countPoint = measure(countPaint, sameCoordinateCntText)
            val x = width - countPoint.x.toFloat()
            val y = cy - countPoint.y.toFloat() / 2
            canvas.drawText(sameCoordinateCntText, x, y, countPaint)
        } else if (duplicate) {
            val bitmapAsterisk = drawableAsterisk.toBitmap()
            // The asterisk starts half its intrinsic width to the right of centre, 5px from the
            // top; a view width of 100 and intrinsic width of 24 give x 62.
            val x = ((width /2).toFloat() + drawableAsterisk.intrinsicWidth/2)
            val y = 5f
            canvas.drawBitmap(bitmapAsterisk, x, y, countPaint)
        }
    }
}
