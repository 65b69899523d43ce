/*
 * Runs one click action picked by the kind given at construction, casting target and data to
 * whatever types that kind expects. onClick handles kinds 2 to 5, and any other kind does nothing.
 * Kinds 2 and 4 pass a stop row's click to the holder's ItemListener. Kind 3 sets the edit-stop
 * trip status from the check boxes, and kind 5 opens the start-time picker. searchClear ignores
 * the fields, takes its two objects as arguments, and resets a search view's input.
 */
package app.listeners;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;

import android.view.View;

import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;

import app.binding.EditStopFragmentBinding;
import app.binding.SearchViewBinding;
import app.edittime.StartTimeCallback;
import app.stop.holder.StopViewHolder;
import app.stop.list.StopListItem;
import app.ui.base.BaseViewHolder;
import app.ui.callback.ItemListener;
import app.utils.ViewHolderUtils;
import editstop.viewmodel.EditStopViewModel;

/**
 * Kinds of the R8-merged ClickHandler (2, 3) and ItemClickHandler (4, 5) that belong to an older stop row
 * (app.stop.holder.StopViewHolder) and an older edit-stop screen (EditStopFragmentBinding with done/failed boxes and
 * a start-time picker), and app.ui.base.ViewClickListener's kind 6 for an older search view (SearchViewBinding with
 * a clear listener; Delm8SearchView clears through listeners.BindingClickListener). No code creates those kinds: the stop rows (app.ui.swipe.StopListViewHolder) and
 * EditStopFragment handle these clicks themselves, and neither the old holder nor the old binding exists, so these
 * branches stay out of the build (see the README).
 */
final class OlderScreenClicks {
    /**
     * Picks the branch in onClick; a value with no matching case leaves the click unhandled
     * without error.
     */
    public final int kind;
    /**
     * What target and data hold depends on kind: holder and item or point for 2 and 4, binding and
     * fragment for 3, fragment and binding for 5.
     */
    public final Object target;
    public final Object data;

    OlderScreenClicks(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    public void onClick() {
        switch (kind) {
            case 2: {
                BaseViewHolder holder = (StopViewHolder) target;
                StopListItem item = (StopListItem) data;
                // A holder with no callback attached drops the click silently.
                ItemListener callback = holder.callback;
                if (callback != null) {
                    callback.onItemActionClick(item);
                }
                break;
            }
            case 3: {
                EditStopFragmentBinding binding = (EditStopFragmentBinding) target;
                EditStopFragment fragment = (EditStopFragment) data;
                EditStopViewModel viewModel;
                TripStatusType status;
                // With failed checked, the done box is unchecked and the status becomes Failed;
                // with failed unchecked, the done box is left as it is and the status becomes
                // None.
                if (binding.failedCheckBox.isChecked()) {
                    binding.doneCheckBox.setChecked(!binding.failedCheckBox.isChecked());
                    viewModel = fragment.getViewModel();
                    status = TripStatusType.Failed;
                } else {
                    viewModel = fragment.getViewModel();
                    status = TripStatusType.None;
                }
                viewModel.setTripStatus(status);
                break;
            }
            case 4: {
                BaseViewHolder holder = (StopViewHolder) target;
                IPoint point = (IPoint) data;
                ItemListener callback = holder.callback;
                if (callback != null) {
                    // Long.parseLong throws NumberFormatException when the delay is null or not a
                    // whole number, so the message needs a numeric delay.
                    callback.showDelayMessage(ViewHolderUtils.getString(holder, R.string.delay_click_msg,
                            ek.b_2.q(Long.parseLong(point.getDelay()))));
                }
                break;
            }
            case 5: {
                EditStopFragment fragment = (EditStopFragment) target;
                EditStopFragmentBinding binding = (EditStopFragmentBinding) data;
                // A new StartTimeCallback is built for each click from this binding and fragment.
                StartTimeCallback callback = new StartTimeCallback(binding, fragment);
                String title = fragment.getString(R.string.select_start_time);
                EditStopFragment.showTimePicker(fragment, callback, title, null, "start.time.type", 4);
                break;
            }
        }
    }

    public void searchClear(Object target, Object extra) {
        // The switch is on a constant, so the single branch always runs.
        switch (6) {
            case 6: {
                SearchViewBinding binding = (SearchViewBinding) target;
                Delm8SearchView searchView = (Delm8SearchView) extra;
                // Both checks throw before any view changes if either argument is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchView, "this$0");
                // The input is cleared and the clear button hidden before the listener runs, so
                // onClear sees the view already reset.
                binding.searchInput.setText(null);
                View clearButton = binding.fSearchViewClear;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clearButton, "fSearchViewClear");
                clearButton.setVisibility(View.GONE);
                Delm8SearchView.OnClearListener listener = searchView.clearListener;
                if (listener != null) {
                    listener.onClear();
                }
                return;
            }
        }
    }
}
