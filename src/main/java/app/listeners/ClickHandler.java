/*
 * Handles view clicks for several screens through one class, with kind choosing how target and
 * data are cast and what runs; all three fields are fixed at construction.
 */
package app.listeners;

import android.view.View;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.stripe.android.paymentsheet.AddPaymentMethodsAdapter;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import app.address.AddressPostCodeViewHolder;
import app.ui.callback.ItemListener;

/**
 * Shared click listener whose behaviour is selected by {@code kind}.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    public ClickHandler(final Object target, final Object data, final int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                // Kind 0 runs the positive callback before dismissing the dialog, so the callback
                // still sees the dialog open; the clicked view is not used.
                kotlin.jvm.functions.Function0 onPositive = (kotlin.jvm.functions.Function0) target;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) data;
                onPositive.invoke();
                dialog.dismiss();
                break;
            }
            case 1: {
                AddressPostCodeViewHolder holder = (AddressPostCodeViewHolder) target;
                IAddressPostCode item = (IAddressPostCode) data;
                // Kind 1 forwards the holder's item to its listener, and a click with no listener
                // set does nothing.
                ItemListener<IAddressPostCode> listener = holder.dataSource;
                if (listener != null) {
                    listener.onItemClick(item);
                }
                break;
            }
            // Kind 4 passes adapter, holder and view to payment library code; kinds 2 and 3, kinds
            // above 4 and negative kinds go to the default, which needs a ThreeDS2Button target
            // and ChallengeActivity data.
            case 4:
                AddPaymentMethodsAdapter.d((AddPaymentMethodsAdapter) target,
                        (AddPaymentMethodsAdapter.AddPaymentMethodViewHolder) data, view);
                break;
            default:
                ChallengeActivity.h((ThreeDS2Button) target, (ChallengeActivity) data, view);
                break;
        }
    }
}
