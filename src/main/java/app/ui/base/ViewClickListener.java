/*
 * One view click handler class serves seven kinds of button: the variant number set at
 * construction picks the branch, and target and extra hold the two objects that branch casts and
 * works on. Variant 0 turns a time picker's choice into a duration, 1 runs a neutral dialog
 * action, 2 closes a pin-pad bottom sheet, 3 drops a map marker under the pin, 4 and 5 serve list
 * rows, and any other value goes to AddPaymentMethodListAdapter.d. A target or extra of the wrong
 * type for its variant fails with ClassCastException only when the view is clicked.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.DialogEventType;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.home.dialog.ManagePointBottomSheetDialog;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.stripe.android.view.AddPaymentMethodListAdapter;

import app.ui.callback.InputDialogListener;
import app.ui.callback.ItemListener;
import app.ui.swipe.RouteMenuClickListener;
import app.ui.swipe.RouteViewHolder;
import app.address.SimpleAddressPostCodeViewHolder;

import java.util.Calendar;
import java.util.Objects;

import app.home.map.DropMarkerPinLambda;
import app.home.map.HomeMapViewModel;

import app.binding.MainBinding;
import app.binding.NumericPinPadBinding;

import app.common.AppUtils;

import androidx.core.view.WindowInsetsControllerCompat;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own branches; all other values take the default.
     */
    public final int variant;
    public final Object target;
    public final Object extra;

    public ViewClickListener(Object target, Object extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (variant) {
            case 0: {
                // Variant 0: target is the time picker and extra an optional input listener that
                // receives a label and a total in minutes.
                MaterialTimePicker picker = (MaterialTimePicker) target;
                InputDialogListener listener = (InputDialogListener) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picker, "$picker");
                // getHour() gives the hour % 24, so it stays within 0 to 23; for example, 24
                // becomes 0.
                int hour = picker.getHour();
                int minute = picker.getMinute();
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // For 2:05, totalMinutes is 125, giving the label 2h 05m and the value 125.
                int totalMinutes = hour * 60 + minute;
                // first: text shown as "<h>h <mm>m", second: total minutes
                kotlin.Pair labelAndValue;
                if (totalMinutes >= 0) {
                    String minutes = String.valueOf(totalMinutes % 60);
                    // Pads a single digit with a leading zero, so 5 shows as 05 while 12 stays 12.
                    String paddedMinutes = minutes.length() == 1 ? "0" + minutes : minutes;
                    labelAndValue = new kotlin.Pair<>(totalMinutes / 60 + "h " + paddedMinutes + "m",
                            String.valueOf(totalMinutes));
                } else {
                    // Reached only when the total is negative, which is shown as 0h followed by
                    // the raw total.
                    labelAndValue = new kotlin.Pair<>("0h " + totalMinutes + "m", String.valueOf(totalMinutes));
                }
                // With no listener the formatted time is dropped.
                if (listener != null) {
                    listener.onInputConfirmed((String) labelAndValue.getFirst(), (String) labelAndValue.getSecond());
                }
                return;
            }
            case 1: {
                // Variant 1: runs the neutral action first, then dismisses the dialog held in
                // extra.
                kotlin.jvm.functions.Function0 onNeutral = (kotlin.jvm.functions.Function0) target;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNeutral, "$onNeutral");
                onNeutral.invoke();
                dialog.dismiss();
                return;
            }
            case 2: {
                // Variant 2: target is the bottom sheet and extra its pin-pad binding; both must
                // be non-null.
                ManagePointBottomSheetDialog sheet = (ManagePointBottomSheetDialog) target;
                NumericPinPadBinding binding = (NumericPinPadBinding) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                // The sheet's dialog or its window may be null. The overlay is hidden and the sheet is
                // dismissed either way.
                Dialog dialog = sheet.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        CoordinatorLayout root = binding.root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "root");
                        // hides the soft keyboard
                        new WindowInsetsControllerCompat(window, root).hide(8);
                    }
                }
                binding.overlayView.setVisibility(View.GONE);
                sheet.dismiss();
                return;
            }
            case 3: {
                // Variant 3: drops a marker at the map spot under the pin image, but only with a
                // network connection; offline it shows the no-network message instead.
                HomeMapFragment fragment = (HomeMapFragment) target;
                MainBinding binding = (MainBinding) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                if (AppUtils.isNetworkConnected(context)) {
                    // For a pin at x 100, y 200 measuring 40 by 60, the point is (120, 260); half
                    // an odd width rounds down, as 41 / 2 is 20.
                    ImageView pin = binding.pinImage;
                    // the bottom centre of the pin image marks the chosen spot
                    Point point = new Point((int) (pin.getX() + pin.getMeasuredWidth() / 2),
                            (int) (pin.getY() + pin.getMeasuredHeight()));
                    oc.a_2 map = fragment.googleMap;
                    LatLng latLng;
                    // Without a map the position stays null; otherwise it is whatever map.b().m
                    // returns for the screen point.
                    if (map == null) {
                        latLng = null;
                    } else {
                        latLng = map.b().m(point);
                    }
                    HomeMapViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // A null position ends the click without feedback.
                    if (latLng != null) {
                        String savedRouteId = viewModel.getTempRoute().getSavedRouteId();
                        // A route must already be saved: a null or empty saved route id shows the
                        // RouteNotFound dialog and no marker is dropped.
                        if (savedRouteId == null || savedRouteId.length() == 0) {
                            viewModel.showDialog(DialogEventType.RouteNotFound);
                        } else {
                            // DropMarkerPinLambda gets the view model, the position and null, and
                            // runs through viewModel.launch.
                            viewModel.launch(new DropMarkerPinLambda(viewModel, latLng, null));
                        }
                    }
                } else {
                    fragment.showNoNetwork(null);
                }
                return;
            }
            case 4: {
                // Variant 4: a postcode row click hands the row's data to the holder's item
                // listener, if one is set.
                SimpleAddressPostCodeViewHolder holder = (SimpleAddressPostCodeViewHolder) target;
                IAddressPostCode data = (IAddressPostCode) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
                ItemListener<IAddressPostCode> listener = holder.dataSource;
                if (listener != null) {
                    listener.onItemClick(data);
                }
                return;
            }
            case 5: {
                // Variant 5: opens a popup menu of route options anchored to the clicked view,
                // with item clicks going to a RouteMenuClickListener bound to this holder and
                // route.
                RouteViewHolder holder = (RouteViewHolder) target;
                IRoute data = (IRoute) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
                PopupMenu menu = new PopupMenu(it.getContext(), it, 0, 0, R.style.CustomPopupMenuStyle);
                menu.inflate(R.menu.route_options_menu);
                menu.setOnMenuItemClickListener(new RouteMenuClickListener(holder, data));
                menu.show();
                return;
            }
            default:
                // The default branch passes the adapter, the view holder and the clicked view to
                // AddPaymentMethodListAdapter.d.
                AddPaymentMethodListAdapter.d((AddPaymentMethodListAdapter) target, (RecyclerView.ViewHolder) extra, it);
                return;
        }
    }
}
