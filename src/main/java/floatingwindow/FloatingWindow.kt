/*
 * Builds an overlay window from an inflated layout and wires its buttons either to
 * FloatingWindowListener callbacks or to local show and hide of the expandable section. The
 * constructor looks up the children, attaches a drag touch listener to the root and prepares
 * WindowManager parameters, but adding the view is left to callers. removeWindow takes the view
 * down through the lazily fetched WindowManager and updates the flags, while updatePin repaints
 * the pin widget from a route point.
 */
package floatingwindow

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.auth.otp.ViewClickListener
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.data.entity.presentation.route.ShareRouteData
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.presentation.view.NumericPinView
import com.google.android.material.imageview.ShapeableImageView

class FloatingWindow(
    @JvmField val context: Context,
    @JvmField var listener: FloatingWindowListener?
){

    @JvmField var routeData: ShareRouteData? = null
    var startX: Int = 0
    var startY: Int = 0
    var lastX: Int = 0
    var lastY: Int = 0
    @JvmField var isCollapsible: Boolean = false
    /**
     * removeWindow removes the view only while this is true, and nothing here sets it true, so
     * code that adds rootView must set it.
     */
    @JvmField var isShowing: Boolean = false
    var isDragging : Boolean = false
    @JvmField var layoutParams: WindowManager.LayoutParams
    @JvmField var rootView: View
    @JvmField var addressText : AppCompatTextView
    @JvmField var expandDropDown : ShapeableImageView
    @JvmField var nextStopText : AppCompatTextView
    var closeButton     : ShapeableImageView
    var homeButton : ShapeableImageView
    @JvmField var homeCollapseButton: ShapeableImageView
    @JvmField var expandableLayout : ConstraintLayout
    var pinView : NumericPinView
    var infoButton : AppCompatImageButton
    /**
     * Fetched from the context's WINDOW_SERVICE on the first read and cached in the backing field
     * through the default setter.
     */
    var windowManager: WindowManager? = null
        get() {
            if (field == null) {
                windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
            return field
        }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root's XML layout params are dropped and the window
        // size comes from layoutParams.
        val view = inflater.inflate(R.layout.layout_floating_window, null)
        rootView = view

        val dragTouchListener = DragTouchListener(this)


        addressText =  rootView.findViewById(R.id.tvAddress)
        expandDropDown = rootView.findViewById(R.id.expandDropDown)
        closeButton = rootView.findViewById(R.id.closeImageButton)
        homeButton = rootView.findViewById(R.id.btnHome)
        homeCollapseButton = rootView.findViewById(R.id.btnHomeCollapse)
        nextStopText = rootView.findViewById(R.id.btnNextStop)
        expandableLayout = rootView.findViewById(R.id.expandable_layout)
        pinView = rootView.findViewById(R.id.widgetPinIcon)
        infoButton = rootView.findViewById(R.id.btnInfo)

        rootView.setOnTouchListener(dragTouchListener)

        expandDropDown.setOnClickListener {
            listener?.onExpand()
        }

        closeButton.setOnClickListener {
            // Passing false also clears isCollapsible if it was set.
            removeWindow(false)
        }

        nextStopText.setOnClickListener {
            listener?.onNextStop()
        }

        infoButton.setOnClickListener(ViewClickListener(this, 21))

        homeButton.setOnClickListener{
            // Looks up the same id as expandableLayout, so it acts on that view.
            view.findViewById<ConstraintLayout>(R.id.expandable_layout)
                .showWithAnimation(R.anim.slide_down, 200, View.VISIBLE)
        }

        homeCollapseButton.setOnClickListener {
            listener?.onHomeClick(true)
            // Counterpart of homeButton's call, passing GONE and 0 instead of VISIBLE and 200.
            expandableLayout.showWithAnimation(R.anim.slide_down, 0, View.GONE)
            isCollapsible = false
        }


        layoutParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.TRANSLUCENT
            // Not focusable, so key input keeps going to the window beneath the overlay.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // TYPE_APPLICATION_OVERLAY is required from API 26; older versions use TYPE_TOAST.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_TOAST
            }
            gravity = Gravity.CENTER
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * closeWindow matters only when isCollapsible is already true, which it then replaces.
     * Exceptions from removeView are printed and swallowed, leaving isShowing true.
     */
    fun removeWindow(closeWindow: Boolean) {
        try {
            if (isShowing) {
                windowManager?.removeView(rootView)
                isShowing = false
            }
            if (isCollapsible) {
                isCollapsible = closeWindow
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows or hides the window's content without taking it off the screen. */
    fun setVisible(visible: Boolean) {
        rootView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Done points are grey and others use the point's hex colour, which Color.parseColor rejects
     * with IllegalArgumentException if malformed. Duplicate is set when repeatCount is 1 or more,
     * so 0 gives false and 2 gives true.
     */
    fun updatePin(point: IPoint) {
        val color: Int
        if (point.isDone) {
            color = ContextCompat.getColor(context, R.color.grey)
        } else {
            color = Color.parseColor(point.color.colorHex)
        }
        pinView.number = point.actualPosition()
        pinView.color = color
        pinView.setImageTintList(ColorStateList.valueOf(color))
        pinView.duplicate = point.repeatCount >= 1
    }

}
