/*
 * Shows a bottom-sheet dialog for one route point and lets the user act on it and edit its note.
 * createBinding inflates the layout and builds the binding by looking up each child view by id.
 * onViewCreated reads the point from the arguments and fills in the labels, pin, buttons and click
 * handlers from that point and from the stopsRemaining and noteExpanded fields. onStart dims the
 * screen behind the dialog and gives its window a transparent background. On dismissal, saveNote
 * writes back a changed note and reports it through pointUpdateListener.
 */
package com.zalrilia.routeplanner.presentation.home.dialog

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import app.ui.callback.RoutePointListener

import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.presentation.base.dialog.BaseBottomDialogFragment
import com.zalrilia.routeplanner.presentation.view.NumericPinView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import app.binding.NumericPinPadBinding as NumericPinBinding

import app.auth.otp.ClickDispatcher

import presentation.point.listener.BottomSheetClickListener
import presentation.point.listener.PointActionClickListener
import presentation.point.listener.PointTypeClickListener

import java.util.Locale

import time.DurationFormatter

import app.swipe.TouchDisallowListener

import views.ViewUtils
import androidx.viewbinding.ViewBindings

import app.ui.base.ViewClickListener

class ManagePointBottomSheetDialog : BaseBottomDialogFragment<ViewBinding>() {
    /**
     * Set only in onViewCreated from the "manage.point" argument, so calling saveNote before the
     * view is created throws UninitializedPropertyAccessException.
     */
    lateinit var point: IPoint
    /**
     * Optional callback; when it is null, an edited note is still stored on the point but nobody
     * is told.
     */
    @JvmField var pointUpdateListener: RoutePointListener? = null
    /**
     * Must be set before onViewCreated runs, since it is read only once there; the default of 0
     * shows "0 stops left".
     */
    var stopsRemaining = DEFAULT_VALUE
    /**
     * Read once in onViewCreated to decide whether binding.container starts visible or gone.
     */
    var noteExpanded = false

    // The base class keeps the binding as a plain ViewBinding
    private val binding: NumericPinBinding
        get() = _viewBinding!! as NumericPinBinding

    /**
     * Each lookup in this chain must succeed before the binding is built; the first missing view
     * ends the run block early and causes the exception below.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_manage_point, container, false)
        // Id of the required child view that is looked up next, reported if it is missing
        var missingId = R.id.barrier_bottom
        run {
            // The nullable casts only allow a missing view; a view that has the id but the wrong
            // class throws ClassCastException instead.
            val barrierBottom = ViewBindings.findChildViewById(view, R.id.barrier_bottom) as Barrier? ?: return@run
            missingId = R.id.barrier_end
            val barrierEnd = ViewBindings.findChildViewById(view, R.id.barrier_end) as Barrier? ?: return@run
            missingId = R.id.clKepNotePopUp
            val notePopUp = ViewBindings.findChildViewById(view, R.id.clKepNotePopUp) as ConstraintLayout? ?: return@run
            missingId = R.id.dmpDeleteBtn
            val deleteButton = ViewBindings.findChildViewById(view, R.id.dmpDeleteBtn) as MaterialButton? ?: return@run
            missingId = R.id.dmpDoneBtn
            val doneButton = ViewBindings.findChildViewById(view, R.id.dmpDoneBtn) as MaterialButton? ?: return@run
            missingId = R.id.dmpEditBtn
            val editButton = ViewBindings.findChildViewById(view, R.id.dmpEditBtn) as MaterialButton? ?: return@run
            missingId = R.id.dmpFinalBtn
            val finalButton = ViewBindings.findChildViewById(view, R.id.dmpFinalBtn) as MaterialButton? ?: return@run
            missingId = R.id.dmpFirstBtn
            val firstButton = ViewBindings.findChildViewById(view, R.id.dmpFirstBtn) as MaterialButton? ?: return@run
            missingId = R.id.dmpHorizontalDividerFirst
            val horizontalDivider = ViewBindings.findChildViewById<View>(view, R.id.dmpHorizontalDividerFirst) ?: return@run
            missingId = R.id.dmpNameTv
            val nameText = ViewBindings.findChildViewById(view, R.id.dmpNameTv) as MaterialTextView? ?: return@run
            missingId = R.id.dmpNavigateBtn
            val navigateButton = ViewBindings.findChildViewById(view, R.id.dmpNavigateBtn) as MaterialButton? ?: return@run
            missingId = R.id.dmpPin
            val pinView = ViewBindings.findChildViewById(view, R.id.dmpPin) as NumericPinView? ?: return@run
            missingId = R.id.dmpVerticalDividerFirst
            val verticalDividerFirst = ViewBindings.findChildViewById<View>(view, R.id.dmpVerticalDividerFirst) ?: return@run
            missingId = R.id.dmpVerticalDividerSecond
            val verticalDividerSecond = ViewBindings.findChildViewById<View>(view, R.id.dmpVerticalDividerSecond) ?: return@run
            missingId = R.id.fEditNotes
            val editNotes = ViewBindings.findChildViewById(view, R.id.fEditNotes) as AppCompatEditText? ?: return@run
            missingId = R.id.fNoteDropDown
            val noteDropDownButton = ViewBindings.findChildViewById(view, R.id.fNoteDropDown) as AppCompatImageButton? ?: return@run
            missingId = R.id.fdmpOpenNote
            val openNoteButton = ViewBindings.findChildViewById(view, R.id.fdmpOpenNote) as AppCompatImageButton? ?: return@run
            missingId = R.id.fdmpTripStatus
            val tripStatusButton = ViewBindings.findChildViewById(view, R.id.fdmpTripStatus) as AppCompatImageButton? ?: return@run
            missingId = R.id.imgMenu
            val menuButton = ViewBindings.findChildViewById(view, R.id.imgMenu) as AppCompatImageButton? ?: return@run
            missingId = R.id.lblAddEditNote
            val addEditNoteText = ViewBindings.findChildViewById(view, R.id.lblAddEditNote) as MaterialTextView? ?: return@run
            missingId = R.id.lblDelayWarning
            val delayWarningText = ViewBindings.findChildViewById(view, R.id.lblDelayWarning) as MaterialTextView? ?: return@run
            missingId = R.id.lblDistance
            val distanceText = ViewBindings.findChildViewById(view, R.id.lblDistance) as MaterialTextView? ?: return@run
            missingId = R.id.lblETA
            val etaText = ViewBindings.findChildViewById(view, R.id.lblETA) as MaterialTextView? ?: return@run
            missingId = R.id.lblStopCounts
            val stopCountsText = ViewBindings.findChildViewById(view, R.id.lblStopCounts) as MaterialTextView? ?: return@run
            missingId = R.id.lblStopType
            val stopTypeText = ViewBindings.findChildViewById(view, R.id.lblStopType) as MaterialTextView? ?: return@run
            missingId = R.id.llBottomSheet
            val bottomSheet = ViewBindings.findChildViewById(view, R.id.llBottomSheet) as LinearLayoutCompat? ?: return@run
            missingId = R.id.test
            val test = ViewBindings.findChildViewById(view, R.id.test) as LinearLayoutCompat? ?: return@run
            missingId = R.id.topMarker
            val topMarker = ViewBindings.findChildViewById(view, R.id.topMarker) as ConstraintLayout? ?: return@run
            missingId = R.id.view
            val viewDivider = ViewBindings.findChildViewById<View>(view, R.id.view) ?: return@run
            // This return leaves createBinding itself, so the throw below is reached only when a
            // lookup returned null. The arguments are passed in constructor order, and the root is
            // cast to CoordinatorLayout.
            return NumericPinBinding(
                view as CoordinatorLayout,
                barrierBottom, barrierEnd, notePopUp, deleteButton,
                doneButton, editButton, finalButton, firstButton,
                horizontalDivider, nameText, navigateButton, pinView, verticalDividerFirst,
                verticalDividerSecond, editNotes, noteDropDownButton, openNoteButton, tripStatusButton,
                menuButton, addEditNoteText, delayWarningText, distanceText, etaText,
                stopCountsText, stopTypeText, bottomSheet, test,
                topMarker, viewDivider
            )
        }
        // getResourceName turns the numeric id back into its resource name so the error message is
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Throws IllegalStateException when the dialog was shown without arguments, before the
        // cast below is tried.
        requireArguments()
        // The cast is not nullable, so a missing or differently typed "manage.point" entry fails
        // here.
        point = arguments?.get("manage.point") as IPoint
        // Each click listener below gets this dialog (or the binding) plus an integer, and the
        // same listener class is reused with different integers for different buttons.
        binding.divider.setOnClickListener(BottomSheetClickListener(this, 0))
        // The first and final labels switch to their undo wording when the point is already the
        // start or end point.
        binding.firstButton.setText(if (point.type == PointType.Start) R.string.btn_undo_first else R.string.btn_first)
        binding.finalButton.setText(if (point.type == PointType.End) R.string.btn_undo_final else R.string.btn_final)
        binding.doneButton.setIconResource(if (point.isDone) R.drawable.ic_map_pin_18dp else R.drawable.ic_check_18dp)
        binding.doneButton.setText(if (point.isDone) R.string.btn_restore else R.string.btn_done)
        // Closed points disable first, final and navigate, but edit, delete and done stay usable.
        binding.firstButton.isEnabled = point.isOpen
        binding.finalButton.isEnabled = point.isOpen
        binding.navigateButton.isEnabled = point.isOpen
        // A done point is always drawn in grey, whatever its own color. Otherwise Color.parseColor
        // reads colorHex and throws IllegalArgumentException on a format it cannot parse.
        val color = if (this.point.isDone) {
            ContextCompat.getColor(requireContext(), R.color.grey)
        } else {
            Color.parseColor(point.color.colorHex)
        }
        binding.pinView.number = point.actualPosition()
        binding.pinView.color = color
        binding.pinView.setImageTintList(ColorStateList.valueOf(color))
        // Any repeatCount of 1 or more marks the pin as a duplicate; 0 does not.
        binding.pinView.duplicate = point.repeatCount >= 1
        // Collection takes precedence over premium. A point that is neither gets an empty label.
        // The template is formatted with one empty-string argument.
        binding.stopTypeText.text = if (point.isCollection) {
            val locale = Locale.ROOT
            val string = getString(R.string.cl)
            java.lang.String.format(locale, string, "")
        } else if (!point.isPremium) {
            ""
        } else {
            val locale = java.util.Locale.ROOT
            val string = getString(R.string.prm)
            java.lang.String.format(locale, string, "")
        }
        // The "0" check stops the parse early for the common case. Any other delay must be an
        // integer string, or toInt throws NumberFormatException. For example, "120" is over 59, so
        // a not-done point shows the warning built from DurationFormatter.format(120). "59" hides
        // it.
        if (point.delay != "0" && point.delay.toInt() > 59 && !point.isDone) {
            binding.delayWarningText.visibility = View.VISIBLE
            binding.delayWarningText.text = getString(
                R.string.delay_warning,
                DurationFormatter.format(point.delay.toLong())
            )
        } else {
            binding.delayWarningText.visibility = View.GONE
        }
        binding.delayWarningText.setOnClickListener(PointTypeClickListener(this, 2))
        val arrival = point.arrival
        if (arrival != null) {
            // arrival is treated as epoch seconds and multiplied by 1000 for Date. For example,
            // 3600 becomes 3,600,000 ms, which shows as "01:00" when the default zone is UTC.
            val localTime = arrival.toLong()
            binding.etaText.visibility = View.VISIBLE
            val date = java.util.Date(localTime * 1000)
            val simpleDateFormat =
                java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
            simpleDateFormat.timeZone = java.util.TimeZone.getDefault()
            val formattedTime = simpleDateFormat.format(date)
            binding.etaText.text = "ETA: $formattedTime"
        } else {
            binding.etaText.visibility = View.GONE
        }
        val stopDistance = point.stopDistance
        if (stopDistance != null) {
            // The stop distance is parsed to Double and passed to ViewUtils.formatDistance, whose
            // result goes into the miles template. The label is hidden when there is no distance.
            val distanceInMiles = stopDistance.toDouble()
            binding.distanceText.visibility = View.VISIBLE
            binding.distanceText.text =
                getString(R.string.distance_in_miles, ViewUtils.formatDistance(distanceInMiles))
        } else {
            binding.distanceText.visibility = View.GONE
        }
        // Negative values fall into the else branch, so they also read "0 stops left".
        binding.stopCountsText.text = if (stopsRemaining > 0) {
            "$stopsRemaining stops to go"
        } else {
            "0 stops left"
        }
        // The button appears for succeeded or failed points. If both flags are set, the succeeded
        // icon wins.
        binding.tripStatusButton.visibility =
            if (point.isSucceeded || point.isFailed) View.VISIBLE else View.GONE
        // The click handler is attached only while the button is visible.
        if (binding.tripStatusButton.visibility == View.VISIBLE) {
            binding.tripStatusButton.setImageResource(if (point.isSucceeded) R.drawable.ic_succeeded_icon else R.drawable.ic_failed_icon)
            binding.tripStatusButton.setOnClickListener(BottomSheetClickListener(this, 2))
        }
        binding.container.visibility = if (noteExpanded) View.VISIBLE else View.GONE
        binding.input.setText(point.note)
        // An empty postcode shows the address alone. Otherwise the postcode is uppercased and
        // joined to the address through the comma template.
        binding.text.setText(
            if ((point.postcode.isEmpty())) point.address
            else getString(R.string.comma_template, point.address, point.postcode.uppercase())
        )
        binding.firstButton.setOnClickListener(PointActionClickListener(this, 0))
        binding.finalButton.setOnClickListener(PointTypeClickListener(this, 0))
        binding.doneButton.setOnClickListener(BottomSheetClickListener(this, 1))
        binding.navigateButton.setOnClickListener(ClickDispatcher(this, 9))
        binding.editButton.setOnClickListener(PointActionClickListener(this, 1))
        binding.deleteButton.setOnClickListener(PointTypeClickListener(this, 1))
        binding.noteDropDownButton.setOnClickListener(ViewClickListener(this, binding, 2))
        binding.openNoteButton.setOnClickListener(ClickDispatcher(binding, 10))
        binding.menuButton.setOnClickListener(PointActionClickListener(this, 2))
        // Stops parent views from taking over touches that start in the note field.
        binding.input.setOnTouchListener(TouchDisallowListener.disallowIntercept)
    }

    override fun onStart() {
        super.onStart()
        // The attributes are fetched, changed and then assigned back, because changing the copy
        // alone does not update the window. A 0.5 dim darkens the content behind the dialog by
        // half.
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0.5f
        // Color 0 is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        window?.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the base dismissal, so an edited note is stored and reported before the
        // fragment's own teardown.
        saveNote()
        super.onDismiss(dialog)
    }

    fun saveNote() {
        // Trimmed text is compared with the stored note, so whitespace-only edits are ignored. For
        // example, note "abc" and input " abc " produce no update and no callback.
        binding.input.text.toString().trim().let { input ->
            if (point.note != input) {
                point.note = binding.input.text.toString().trim()
                // The listener hears only real changes, and it gets the same point object that was
                // just changed.
                pointUpdateListener?.onPointEdited(point)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
