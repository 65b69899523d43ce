/*
 * Handles clicks from many screens with one View.OnClickListener that carries a kind code and two
 * captured objects, target and extra. Each onClick casts both objects to the types that kind
 * expects and calls into them. Depending on kind it submits an OTP code through the connectivity
 * helper, checks a duplicate-route name, opens the stop-colour dialog, passes list items to a
 * holder's item listener, guards the end-time picker, or hands off to payment adapter handlers.
 * Kind and the captured objects are fixed at construction, so a mismatched pair fails only at
 * click time, with a ClassCastException.
 */
package app.auth.otp;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonInputBinding;
import app.binding.SettingsBinding;
import app.binding.ToolbarOtpBinding;
import app.stop.list.StopListItem;
import app.support.ConfirmDialogs;
import app.ui.callback.AddressCallback;
import app.ui.callback.ItemListener;
import app.ui.callback.StopColorListener;
import app.ui.base.BaseViewHolder;
import app.ui.swipe.RouteTypeViewHolder;
import app.ui.swipe.RouteViewHolder;
import app.ui.swipe.StopListViewHolder;
import duplicateroute.DuplicateRouteCallback;
import editstop.SilentAction;
import editstop.SkipAction;
import garvefen.UiState;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.common.type.RouteType;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings;
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.dialog.duplicate_route.DialogDuplicateRoute;
import com.zalrilia.routeplanner.presentation.dialog.stop_color_dialog.StopColorDialogFragment;
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment;
import com.zalrilia.routeplanner.presentation.route.fragment.edit_stop_new.EditStopFragment;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.stripe.android.view.ShippingMethodAdapter;

import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Values 0 through 8 have their own cases, and any other value
     * falls to the default shipping-method branch.
     */
    public final int kind;

    /**
     * First captured object. The type it must have depends on kind, for example OTPCodeFragment
     * for 0 or a view holder for 3, 4, 5 and 7.
     */
    public final Object target;

    /**
     * Second captured object, such as the OTP binding for kind 0 or the clicked route for kind 3.
     */
    public final Object extra;

    // Shared click listener with one captured value; kind selects which handler runs.
    public DialogClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                OTPCodeFragment fragment = (OTPCodeFragment) target;
                ToolbarOtpBinding binding = (ToolbarOtpBinding) extra;
                // The submit action is passed with the fragment to ConfirmDialogs.runIfConnected
                // instead of being run here, so that helper decides whether it runs.
                ConfirmDialogs.runIfConnected(fragment, new SubmitCodeAction(fragment, binding));
                return;
            }
            case 1: {
                ButtonInputBinding binding = (ButtonInputBinding) target;
                DialogDuplicateRoute dialog = (DialogDuplicateRoute) extra;
                // An empty name field shows the enter-name message and stops. A non-empty name,
                // e.g. "Monday", goes to the dialog's listener together with a
                // DuplicateRouteCallback bound to the dialog.
                if (String.valueOf(binding.psButtonInputInput.getText()).length() == 0) {
                    dialog.handleEvent(new UiState.ShowMessageRes(R.string.enter_name_to_create_duplicate));
                } else {
                    AddressCallback listener = dialog.listener;
                    // With no listener set, nothing further happens for a valid name.
                    if (listener != null) {
                        listener.onAddressResolved(String.valueOf(binding.psButtonInputInput.getText()), new DuplicateRouteCallback(dialog));
                    }
                }
                return;
            }
            case 2: {
                SettingsFragment fragment = (SettingsFragment) target;
                IUserSettings settings = (IUserSettings) extra;
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The dialog is built from the user's current stop colour and the fragment's
                // stopColorListener.
                MarkerColors stopColor = settings.getStopColor();
                StopColorListener listener = fragment.stopColorListener;
                DialogFragment dialog = new StopColorDialogFragment(stopColor, listener);
                // Style 2 is DialogFragment.STYLE_NO_FRAME. The dialog cannot be cancelled and is
                // shown in the fragment's child manager under the tag "StopColorDialogFragment".
                dialog.setStyle(2, R.style.Theme_Delm8_85PercentWidthTransparentDialog);
                dialog.setCancelable(false);
                dialog.show(childFragmentManager, "StopColorDialogFragment");
                return;
            }
            case 3: {
                RouteViewHolder holder = (RouteViewHolder) target;
                IRoute route = (IRoute) extra;
                // Cases 3, 4, 5 and 7 share one shape: they pass the captured item to the holder's
                // itemListener and do nothing if none is set.
                ItemListener listener = holder.itemListener;
                if (listener != null) {
                    listener.onItemClick(route);
                }
                return;
            }
            case 4: {
                RouteTypeViewHolder holder = (RouteTypeViewHolder) target;
                // This case sends a post-code item through a RouteTypeViewHolder, and case 7 uses
                // the same holder type for a RouteType.
                IAddressPostCode postCode = (IAddressPostCode) extra;
                ItemListener listener = holder.itemListener;
                if (listener != null) {
                    listener.onItemClick(postCode);
                }
                return;
            }
            case 5: {
                StopListViewHolder holder = (StopListViewHolder) target;
                StopListItem item = (StopListItem) extra;
                ItemListener listener = holder.itemListener;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                return;
            }
            case 6: {
                EditStopFragment fragment = (EditStopFragment) target;
                SettingsBinding binding = (SettingsBinding) extra;
                // A start time equal to "-1" is treated as not yet set: an OK-only alert asks for
                // a start time first, and the end-time picker is not opened. Objects.equals means
                // a null start time does not throw and opens the picker like any other value.
                if (Objects.equals(fragment.getViewModel().getPoint().getStartTime(), "-1")) {
                    fragment.showSimpleAlertDialog(null,
                            fragment.getString(R.string.please_set_start_time_before_selecting_an_end_time), fragment.getString(R.string.btn_ok), null,
                            SkipAction.INSTANCE, SilentAction.INSTANCE);
                } else {
                    String title = fragment.getString(R.string.select_end_time);
                    // The picker is tagged "end.time.type"; the fragment saves the picked time.
                    fragment.openTimePicker(null, title, null, "end.time.type");
                }
                return;
            }
            case 7: {
                RouteTypeViewHolder holder = (RouteTypeViewHolder) target;
                RouteType routeType = (RouteType) extra;
                ItemListener listener = holder.itemListener;
                if (listener != null) {
                    listener.onItemClick(routeType);
                }
                return;
            }
            case 8: {
                // Passes the adapter, the clicked view holder and the view to a static method on
                // the Stripe adapter.
                PaymentMethodsAdapter.h((PaymentMethodsAdapter) target, (RecyclerView.ViewHolder) extra, v);
                return;
            }
            default: {
                // Any kind not matched above ends here, so both captured objects must then be the
                // shipping adapter and its holder.
                ShippingMethodAdapter.d((ShippingMethodAdapter) target, (ShippingMethodAdapter.ShippingMethodViewHolder) extra, v);
                return;
            }
        }
    }
}
