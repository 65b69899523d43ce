/*
 * Click handler for the edit-stop screen whose behaviour depends on which constructor built it.
 * Passing (SettingsBinding, fragment) sets kind 0, which maps a switch to a trip status. Passing
 * (fragment, SettingsBinding) sets kind 1, which opens a MaterialTimePicker preloaded with the
 * edited point's stop time. The picker is set up through an argument Bundle and shown on the host
 * activity's fragment manager. Its cancel, positive-button and dismiss listeners are all built
 * around one StopTimeSelectedCallback.
 */
package editstop;

import android.os.Bundle;
import android.view.View;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;

import kotlin.jvm.internal.Intrinsics;
import app.binding.SettingsBinding;
import app.ui.base.CancelListener;
import app.ui.base.DismissListener;
import app.ui.base.ViewBindingActivity;
import app.ui.base.ViewClickListener;
import xk.DateParser;

public final class TimePickClickListener implements android.view.View.OnClickListener {
    /**
     * Only the constructors set this: 1 for the time picker and 0 for the switch branch.
     */
    public final int kind;
    public final SettingsBinding binding;
    public final EditStopFragment fragment;

    public TimePickClickListener(EditStopFragment editStopFragment, SettingsBinding settingsBinding) {
        this.kind = 1;
        this.fragment = editStopFragment;
        this.binding = settingsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingsBinding binding = this.binding;
                EditStopFragment fragment = this.fragment;
                EditStopFragment companion = EditStopFragment.Companion;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If darkModeSwitch is checked, vibrateSwitch is forced off and the status becomes
                // Succeeded. Otherwise the status is None and vibrateSwitch is left alone.
                if (binding.darkModeSwitch.isChecked()) {
                    binding.vibrateSwitch.setChecked(!binding.darkModeSwitch.isChecked());
                    fragment.getViewModel().setTripStatus(TripStatusType.Succeeded);
                    return;
                }
                fragment.getViewModel().setTripStatus(TripStatusType.None);
                return;
            }
            default: {
                EditStopFragment fragment = this.fragment;
                SettingsBinding binding = this.binding;
                EditStopFragment companion = EditStopFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                StopTimeSelectedCallback callback = new StopTimeSelectedCallback(fragment, binding);
                Long parse = DateParser.parse(fragment.getViewModel().getEditedPoint().getStopTime());
                // A null parse result starts the picker at 0 minutes, which is 00:00.
                long longValue = parse == null ? 0L : parse.longValue();
                ViewBindingActivity viewBindingActivity = fragment.host;
                // With no host there is no picker, so the click does nothing.
                if (viewBindingActivity != null) {
                    TimeModel timeModel = new TimeModel(0, 0, 10, 1);
                    timeModel.minute = 0;
                    timeModel.period = 0;
                    timeModel.hour = 0;
                    // the stop time is kept in minutes
                    long minutesPerHour = 60;
                    // For example, 615 minutes gives hour 10 and minute 15, with period 0; from
                    // hour 12 on, period is 1.
                    int hour = (int) (longValue / minutesPerHour);
                    timeModel.period = hour >= 12 ? 1 : 0;
                    timeModel.hour = hour;
                    timeModel.minute = (int) (longValue % minutesPerHour) % 60;
                    String string = viewBindingActivity.getString(R.string.select_stop_time);
                    MaterialTimePicker materialTimePicker = new MaterialTimePicker();
                    Bundle bundle = new Bundle();
                    // These keys configure the picker through its arguments. Input mode 1 is the
                    // keyboard entry mode, and title resource 0 leaves the title to
                    // TIME_PICKER_TITLE_TEXT.
                    bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
                    bundle.putInt("TIME_PICKER_INPUT_MODE", 1);
                    bundle.putInt("TIME_PICKER_TITLE_RES", 0);
                    bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", R.style.DialogTimePickerSlideAnim);
                    if (string != null) {
                        bundle.putString("TIME_PICKER_TITLE_TEXT", string);
                    }
                    materialTimePicker.setArguments(bundle);
                    materialTimePicker.show(viewBindingActivity.getSupportFragmentManager(), "arrival_time");
                    // The cancel, positive-button and dismiss paths all feed the same callback;
                    // the positive-button listener also receives the picker itself.
                    CancelListener cancelListener = new CancelListener(callback, 0);
                    materialTimePicker.cancelListeners.add(cancelListener);
                    ViewClickListener viewClickListener = new ViewClickListener(materialTimePicker, callback, 0);
                    materialTimePicker.positiveButtonListeners.add(viewClickListener);
                    DismissListener dismissListener = new DismissListener(callback, 0);
                    materialTimePicker.dismissListeners.add(dismissListener);
                }
                return;
            }
        }
    }

    /**
     * The argument order, binding first, is what selects the switch branch instead of the picker.
     */
    public TimePickClickListener(SettingsBinding settingsBinding, EditStopFragment editStopFragment) {
        this.kind = 0;
        this.binding = settingsBinding;
        this.fragment = editStopFragment;
    }
}
