// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment (billing
// service, not served here). The stand-in's sheets take no payment: a button closes the sheet, unpaid; the Google Pay
// button is usable only while the sheet is not processing.
package com.stripe.android.paymentsheet;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.GooglePayButton;

public class PaymentSheetAddPaymentMethodFragment extends Fragment {
    public static void u(PaymentSheetAddPaymentMethodFragment fragment, GooglePayButton button, PaymentSheetViewState state) {
        button.setEnabled(!state.processing);
    }

    public static void w(PaymentSheetAddPaymentMethodFragment fragment, View view) {
        fragment.requireActivity().finish();
    }
}
