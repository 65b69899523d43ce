/*
 * Confirms a MaterialTimePicker choice for a stop's start or end time. The picked hour and minute
 * are written into the given Calendar, keeping its date, and then validated. A time that is not
 * after the current minute shows a past-time alert. A start time is reported at once. An end time
 * must also be no earlier than the edited point's start time. Accepted values reach the listener
 * as an HH:mm label and epoch seconds, and timeType values other than the two known ones are
 * ignored.
 */
package editstop;

import android.view.View;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import app.ui.callback.InputDialogListener;
import editstop.viewmodel.EditStopViewModel;
import el.TimeFormatter;

public final class TimeConfirmClickListener implements View.OnClickListener {
    public final MaterialTimePicker timePicker;
    /**
     * This Calendar is changed in place on each click; only its clock fields are overwritten.
     */
    public final Calendar time;
    public final EditStopFragment fragment;
    /**
     * Either "start.time.type" or "end.time.type". Any other value returns silently once the
     * past-time check passes.
     */
    public final String timeType;
    /**
     * When this is null, a valid choice is accepted but reported nowhere.
     */
    public final InputDialogListener listener;

    public TimeConfirmClickListener(MaterialTimePicker materialTimePicker, Calendar calendar, EditStopFragment editStopFragment, String str, InputDialogListener inputDialogListener) {
        this.timePicker = materialTimePicker;
        this.time = calendar;
        this.fragment = editStopFragment;
        this.timeType = str;
        this.listener = inputDialogListener;
    }

    @Override
    public final void onClick(View view) {
        MaterialTimePicker timePicker = this.timePicker;
        Calendar time = this.time;
        EditStopFragment fragment = this.fragment;
        String timeType = this.timeType;
        InputDialogListener listener = this.listener;
        EditStopFragment companion = EditStopFragment.Companion;
        Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(timeType, "$timeType");
        TimeModel timeModel = timePicker.time;
        // The modulo folds an hour of 24 or more back into 0 to 23 for HOUR_OF_DAY.
        int hour = timeModel.hour % 24;
        int minute = timeModel.minute;
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing the
        // last two makes the chosen time a whole minute.
        time.set(11, hour);
        time.set(12, minute);
        time.set(13, 0);
        time.set(14, 0);
        Calendar now = Calendar.getInstance();
        // Now is truncated the same way, so choosing the current minute counts as past. For
        // example, at 09:30:45, choosing 09:30 gives equal millis and the alert shows.
        now.set(13, 0);
        now.set(14, 0);
        String str = "";
        if (time.getTimeInMillis() <= now.getTimeInMillis()) {
            BaseFragment.showSimpleAlertDialog$default(fragment, null, fragment.getString(R.string.time_must_be_greater_current), null, null, PastTimeAlertPositiveAction.INSTANCE, PastTimeAlertNegativeAction.INSTANCE, 13, null);
            return;
        } else if (Intrinsics.areEqual(timeType, "start.time.type")) {
            // Epoch seconds of the chosen time, sent as the listener's second value.
            long endTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(time.getTimeInMillis());
            long timeInMillis = time.getTimeInMillis();
            try {
                if (timeInMillis != Long.parseLong("-1")) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timeInMillis);
                    int hour2 = calendar.get(11);
                    int minute2 = calendar.get(12);
                    // The label is a zero-padded 24-hour time; 7:05 becomes "07:05".
                    String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour2), Integer.valueOf(minute2)}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    str = format;
                }
            } catch (Exception e) {
                // on failure the label stays empty
            }
            // The label comes first, then the seconds as a decimal string.
            if (listener != null) {
                listener.onInputConfirmed(str, String.valueOf(endTimeInSeconds));
                return;
            }
            return;
        } else if (!Intrinsics.areEqual(timeType, "end.time.type")) {
            return;
        } else {
            long endTimeInSeconds2 = TimeUnit.MILLISECONDS.toSeconds(time.getTimeInMillis());
            EditStopViewModel viewModel = fragment.getViewModel();
            boolean z = false;
            // The point's start time is passed through TimeFormatter.format and parsed as a long,
            // so that string must be numeric or parseLong throws here. An end equal to the start
            // passes, because the test is >=.
            if (endTimeInSeconds2 >= Long.parseLong(TimeFormatter.format(viewModel.getEditedPoint().getStartTime()))) {
                Calendar now2 = Calendar.getInstance();
                now2.set(13, 0);
                now2.set(14, 0);
                // The end must also be strictly after the current minute in seconds. For example,
                // with start 36000 and end 36000, the end is accepted only while 36000 is still
                // ahead of now.
                if (endTimeInSeconds2 > TimeUnit.MILLISECONDS.toSeconds(now2.getTimeInMillis())) {
                    z = true;
                }
            }
            if (z) {
                long timeInMillis = time.getTimeInMillis();
                try {
                    if (timeInMillis != Long.parseLong("-1")) {
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTimeInMillis(timeInMillis);
                        int hour3 = calendar2.get(11);
                        int minute3 = calendar2.get(12);
                        String format2 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour3), Integer.valueOf(minute3)}, 2));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                        str = format2;
                    }
                } catch (Exception e) {
                    // on failure the label stays empty
                }
                if (listener != null) {
                    listener.onInputConfirmed(str, String.valueOf(endTimeInSeconds2));
                    return;
                }
                return;
            }
            // Reached when the end is before the start time, or not after the current minute.
            BaseFragment.showSimpleAlertDialog$default(fragment, null, fragment.getString(R.string.please_ensure_end_time_greater_than_start_time), null, null, EndTimeAlertPositiveAction.INSTANCE, EndTimeAlertNegativeAction.INSTANCE, 13, null);
        }
    }
}
