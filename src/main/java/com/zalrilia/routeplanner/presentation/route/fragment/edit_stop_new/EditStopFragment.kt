/*
 * Shows one route stop for editing, keeps the user's changes in the view model's edited point, and
 * hands the saved stop back to the calling activity. onViewCreated first subscribes to the view
 * model's streams and only then passes it the stop from the arguments and calls setupRoute. Each
 * stopData value fills the screen through handlePointEvent, and a selectedPoint value ends the
 * activity with that point as its result. Colour picks reach the view model through
 * markerColorListener, time picks through setTime, and switch and note edits through their
 * listeners; each of these also calls updateHasChanges, except the time and status paths.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.route.viewmodel.BaseViewModel
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment
import com.zalrilia.routeplanner.presentation.dialog.stop_color_dialog.StopColorDialogFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import databinding.FragmentEditStopNewBinding
import editstop.viewmodel.EditStopViewModel
import app.ui.callback.InputDialogListener
import app.ui.listener.ClickListener
import app.ui.callback.ListListener
import livedata.observeInFragment
import views.toggleVisibility
import java.util.Calendar
import java.util.concurrent.TimeUnit

class EditStopFragment : BaseFragment<ViewBinding>() {

    /**
     * Receives a pick from the colour dialog. The hex is parsed before anything is stored, so a
     * colour whose hex Color.parseColor rejects is caught here and leaves both the swatch and
     * editedPoint.color unchanged.
     */
    private val markerColorListener: ListListener<MarkerColors> =
        object : ListListener<MarkerColors> {
            override fun onItemToggled(item: MarkerColors, selected: Boolean) {
                try {
                    binding.imgSelectedColor.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(item.colorHex)
                    )
                    viewModel.editedPoint.color = item
                    viewModel.updateHasChanges()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The loaded colour list needs no handling on this screen.
            override fun onListLoaded(data: List<MarkerColors>) = Unit
        }

    /**
     * Built on first use from the base fragment's viewModelFactory and scoped to this fragment;
     * getFragmentViewModel returns the same instance.
     */
    val viewModel: EditStopViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EditStopViewModel::class.java]
    }
    override fun getFragmentViewModel(): BaseViewModel = viewModel

    /**
     * Both switches share this listener, and it reads both of their states on every change, so
     * updateStopType always gets the full collection/premium pair whichever switch moved.
     */
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ ->
            viewModel.updateStopType(
                binding.sEditCollectionValue.isChecked,
                binding.sEditPremiumValue.isChecked
            )
        }

    /**
     * Casts the base class's binding, and the !! throws if viewBinding is null when this is read.
     */
    private val binding: FragmentEditStopNewBinding
        get() = viewBinding!! as FragmentEditStopNewBinding

    /**
     * Inflates without attaching to the container and looks up every child by ID. The arguments
     * are positional, so their order must follow the binding constructor's parameter order.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_edit_stop_new, container, false)

        // Fails with the resource name of the first view the layout lacks
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // The layout's root must be a ConstraintLayout, or this cast throws.
        return FragmentEditStopNewBinding(
            view as ConstraintLayout,
            findRequiredView(R.id.barrier),
            findRequiredView(R.id.btnInfoArrivalWindow),
            findRequiredView(R.id.btnInfoStopTime),
            findRequiredView(R.id.clArrivalTime),
            findRequiredView(R.id.dMlGBackBtn),
            findRequiredView(R.id.editEndTime),
            findRequiredView(R.id.editNotes),
            findRequiredView(R.id.editStartTime),
            findRequiredView(R.id.editStopTime),
            findRequiredView(R.id.fAddressTv),
            findRequiredView(R.id.fEditStopRv),
            findRequiredView(R.id.fEditStopRvTitle),
            findRequiredView(R.id.fEditStopSaveBtn),
            findRequiredView(R.id.fEditStopTitle),
            findRequiredView(R.id.fEditStopToolbar),
            findRequiredView(R.id.imgSelectedColor),
            findRequiredView(R.id.lblAddress),
            findRequiredView(R.id.lblAnd),
            findRequiredView(R.id.lblArriveBetween),
            findRequiredView(R.id.lblCollection),
            findRequiredView(R.id.lblCompletedAt),
            findRequiredView(R.id.lblNotes),
            findRequiredView(R.id.lblPremium),
            findRequiredView(R.id.lblStartedAt),
            findRequiredView(R.id.lblStatus),
            findRequiredView(R.id.lblStopColor),
            findRequiredView(R.id.lblStopTime),
            findRequiredView(R.id.lblTimeSlot),
            findRequiredView(R.id.lblTripDetail),
            findRequiredView(R.id.llCompletedAt),
            findRequiredView(R.id.s_edit_collection_value),
            findRequiredView(R.id.s_edit_premium_value),
            findRequiredView(R.id.s_edit_timeSlot_value),
            findRequiredView(R.id.s_failed),
            findRequiredView(R.id.s_succeeded),
            findRequiredView(R.id.txtCompletedAt),
            findRequiredView(R.id.txtStartedAt),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handlers are registered before setRouteStop and setupRoute run, so they are in place
        // when the view model starts publishing for this stop.
        viewModel.run {
            observeInFragment(stopData, ::handlePointEvent)
            observeInFragment(selectedPoint, ::handlePointChangedEvent)
            // When sharing state changes, the save button is enabled to match and the time fields
            // are redrawn from editedPoint, the in-progress copy, rather than from the loaded
            // stop.
            observeInFragment(isSharingLive) { isEnabled: Boolean ->
                binding.fEditStopSaveBtn.isEnabled = isEnabled
                bindTimeFields(editedPoint)
            }
        }

        // requireArguments throws if the fragment has no arguments, and the cast fails if KEY_STOP
        // is missing or holds something other than an IPoint.
        viewModel.setRouteStop(requireArguments().get(KEY_STOP) as IPoint)
        viewModel.setupRoute()

        binding.run {
            val activity = requireActivity()
            // Back, the toolbar arrow and the back button all finish the activity without setting
            // a result here, unlike handlePointChangedEvent.
            activity.onBackPressedDispatcher.addCallback {
                activity.finish()
            }

            fEditStopToolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
            fEditStopSaveBtn.setOnClickListener {
                viewModel.saveStop()
            }
            dMlGBackBtn.setOnClickListener {
                requireActivity().finish()
            }
            // With default arguments this edits the start time.
            clArrivalTime.setOnClickListener {
                openTimePicker()
            }
            btnInfoStopTime.setOnClickListener(ClickListener(this@EditStopFragment, 13))

            // Stops the parent from stealing the gesture so the notes field can scroll its own
            // text; returning false lets the field still handle the touch normally.
            editNotes.setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
        }
    }

    /**
     * Runs for each stopData value, filling every view from the point and attaching the edit
     * listeners.
     */
    private fun handlePointEvent(point: IPoint) {
        binding.run {
            val isOpen = point.isOpen
            imgSelectedColor.toggleVisibility(isOpen)
            sEditCollectionValue.toggleVisibility(isOpen)
            sEditPremiumValue.toggleVisibility(isOpen)

            // With an empty postcode only the address is shown; otherwise the address and the
            // postcode in upper case, e.g. "ab1 2cd" becomes "AB1 2CD", go through comma_template.
            fAddressTv.text = if (point.postcode.isEmpty()) point.address else
                getString(R.string.comma_template, point.address, point.postcode.uppercase())
            imgSelectedColor.run {
                backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(point.color.colorHex))
                setOnClickListener {
                    // The dialog opens on editedPoint's colour, not the loaded point's, so an
                    // unsaved pick stays selected when it is reopened.
                    openColorPicker(markerColorListener, it, item = viewModel.editedPoint.color)
                }
            }
            fEditStopToolbar.run {
                setNavigationOnClickListener {
                    requireActivity().finish()
                }
                // The restore item is shown only for done stops; the safe call copes with a menu
                // that lacks it.
                menu.findItem(R.id.menu_restore_stop)?.isVisible = point.isDone
                setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.menu_restore_stop) {
                        viewModel.restoreStop(point)
                        true
                    } else {
                        false
                    }
                }
            }

            // Click listeners, not checked-change ones, are used for the status switches, so
            // setting isChecked from the point never calls setSucceeded or setFailed; only a user
            // tap does.
            sSucceeded.apply {
                isChecked = point.isSucceeded
                setOnClickListener { viewModel.setSucceeded(sSucceeded.isChecked) }
            }
            sFailed.apply {
                isChecked = point.isFailed
                setOnClickListener { viewModel.setFailed(sFailed.isChecked) }
            }

            editNotes.setText(point.note)

            // Checked states are set before the shared listener is attached, so on a freshly
            // created view the loaded values do not reach updateStopType.
            sEditCollectionValue.isChecked = point.isCollection
            sEditPremiumValue.isChecked = point.isPremium
            sEditCollectionValue.setOnCheckedChangeListener(checkedChangeListener)
            sEditPremiumValue.setOnCheckedChangeListener(checkedChangeListener)

            txtStartedAt.text = point.startedAt
            // The completed-at row is shown once the stop is started or completed.
            llCompletedAt.isVisible = point.isStarted || point.isCompleted
            txtCompletedAt.text = point.completedAt

            bindTimeFields(point)

            // Each edit is written straight into editedPoint.note. The listener is added after
            // setText, so loading the note is not reported as an edit on a new view.
            editNotes.addTextChangedListener(afterTextChanged = {
                viewModel.editedPoint.note = it.toString()
                viewModel.updateHasChanges()
            })

            editStartTime.setOnClickListener { openTimePicker() }
            // The key string tells setTime which of the three time fields the picked value belongs
            // to.
            editEndTime.setOnClickListener { openTimePicker(keyType = "end.time.type") }
            editStopTime.setOnClickListener { openTimePicker(keyType = "stop.time.type") }
        }
    }

    /**
     * Sends the saved point back under EDIT_STOP_KEY with RESULT_OK and closes the screen.
     */
    private fun handlePointChangedEvent(point: IPoint) {
        val activity = requireActivity()
        val resultIntent = Intent()
        resultIntent.putExtra(EDIT_STOP_KEY, point)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    /**
     * The time fields are shown only for an open stop that is a collection or premium stop. Each
     * value is a numeric string; text that does not parse becomes null, which leaves the field
     * empty.
     */
    private fun bindTimeFields(point: IPoint) {
        binding.run {
            val isEditable = (point.isCollection || point.isPremium) && point.isOpen

            editStartTime.setText(formatTime(point.startTime.toLongOrNull()))
            editStartTime.toggleVisibility(isEditable)

            editEndTime.setText(formatTime(point.endTime.toLongOrNull()))
            editEndTime.toggleVisibility(isEditable)

            // Stop time is kept in minutes and shown as hours and minutes
            editStopTime.setText(point.stopTime.toLongOrNull()?.let { value ->
                val minutes = value.toInt()
                // Stop time is split into hours and zero-padded minutes, e.g. 135 gives "2h 15m"
                // and 5 gives "0h 05m". A negative value is shown as minutes alone, e.g. -5 gives
                // "0h -5m".
                val durationText = if (minutes >= 0) {
                    val restMinutes = (minutes % 60).toString()
                    val paddedMinutes = if (restMinutes.length == 1) "0$restMinutes" else restMinutes
                    Pair("${minutes / 60}h ${paddedMinutes}m", minutes.toString())
                } else {
                    Pair("0h ${minutes}m", minutes.toString())
                }
                durationText.first
            })
            editStopTime.toggleVisibility(isEditable)
        }
    }

    // Seconds as HH:mm; -1 or a failure gives an empty text
    private fun formatTime(seconds: Long?): String? {
        // A null from a value that did not parse stays null, so setText clears the field.
        if (seconds == null) return null
        return try {
            // -1 marks an unset time and gives empty text.
            if (seconds != -1L) {
                val calendar = Calendar.getInstance()
                // The epoch seconds are read as hour and minute in the device's default time zone,
                // e.g. 3600 gives "01:00" in a UTC zone.
                calendar.timeInMillis = TimeUnit.SECONDS.toMillis(seconds)
                "%02d:%02d".format(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    fun openTimePicker(
        input: InputDialogListener? = null,
        title: String = getString(R.string.enter_time),
        preset: Long? = null,
        keyType: String = "start.time.type",
    ) {
        // The picker opens five minutes ahead with seconds cleared, e.g. at 14:58:31 it shows
        // 15:03. Near midnight the added minutes move the calendar to the next day, and the picked
        // time is then set on that date.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.add(Calendar.MINUTE, 5)

        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(calendar.get(Calendar.HOUR_OF_DAY))
            .setMinute(calendar.get(Calendar.MINUTE))
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .setTheme(R.style.DialogTimePickerSlideAnim)
            .setTitleText(title)
            .build()
        // The dialog cannot be closed by back or an outside tap, only by its own buttons.
        timePicker.isCancelable = false
        timePicker.show(requireActivity().supportFragmentManager, "arrival_time")

        timePicker.addOnCancelListener {
            input?.onDialogCancel()
        }
        timePicker.addOnPositiveButtonClickListener {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.hour)
            calendar.set(Calendar.MINUTE, timePicker.minute)
            // The view model gets epoch seconds while the optional listener gets milliseconds from
            // the same calendar, e.g. 09:10 picked today is sent with seconds and milliseconds at
            // zero.
            viewModel.setTime(keyType, TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis))
            input?.onTimeSelected(calendar.timeInMillis)
        }
        // Dismissal is reported however the dialog closes, including after a confirm or cancel.
        timePicker.addOnDismissListener {
            input?.onDialogDismiss()
        }
    }

    /** Opens the stop colour list with the current colour selected; a pick goes to listener. */
    fun openColorPicker(listener: ListListener<MarkerColors>, view: View, item: MarkerColors?) {
        val dialog = StopColorDialogFragment(item, listener)
        // The dialog uses a frameless style with a transparent theme and cannot be closed by back
        // or an outside tap, so it closes only through its own controls.
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Delm8_85PercentWidthTransparentDialog)
        dialog.isCancelable = false
        dialog.show(childFragmentManager, "StopColorDialogFragment")
    }

    companion object {
        /**
         * KEY_STOP is the argument holding the stop to edit, and EDIT_STOP_KEY is the result extra
         * carrying the saved stop.
         */
        const val KEY_STOP = "route.stop.key"
        const val EDIT_STOP_KEY = "edit.stop.key"
    }
}
