/*
 * Listens to the two switches of the trip status dialog. A change on switchB reports Succeeded and
 * a change on switchA reports Failed, through the dialog's onStatusSelected callback, and the
 * dialog then closes. The checked state z is never read, so checking and unchecking a switch act
 * alike. A change from any other button is ignored and leaves the dialog open.
 */
package app.trip.status;

import android.widget.CompoundButton;

import app.binding.SwitchBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.zalrilia.routeplanner.presentation.dialog.stop_trip_status.StopTripStatusDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TripStatusClickListener implements CompoundButton.OnCheckedChangeListener {
    public final StopTripStatusDialogFragment fragment;
    public final SwitchBinding binding;

    @Override
    public final void onCheckedChanged(CompoundButton buttonId, boolean z) {
        SwitchBinding switchBinding = binding;
        StopTripStatusDialogFragment dialogFragment = fragment;
        int i = StopTripStatusDialogFragment.REQUEST_CODE;
        // Both captured references must be non-null. Otherwise this throws before any callback
        // runs.
        Intrinsics.checkNotNullParameter(switchBinding, "$this_with");
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        Function1<TripStatusType, Unit> function1;
        if (Intrinsics.areEqual(buttonId, switchBinding.switchB)) {
            function1 = dialogFragment.onStatusSelected;
            // The callback may be unset. The status is then dropped, but the dialog still closes.
            if (function1 != null) {
                function1.invoke(TripStatusType.Succeeded);
            }
        } else if (Intrinsics.areEqual(buttonId, switchBinding.switchA)) {
            function1 = dialogFragment.onStatusSelected;
            if (function1 != null) {
                function1.invoke(TripStatusType.Failed);
            }
        } else {
            // Any other button returns here and does not dismiss the dialog.
            return;
        }
        // Reached only after one of the two switches matched.
        dialogFragment.dismiss();
    }

    public TripStatusClickListener(SwitchBinding binding, StopTripStatusDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
