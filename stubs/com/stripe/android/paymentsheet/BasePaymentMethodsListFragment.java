// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.BasePaymentMethodsListFragment (billing
// service, not served here). The stand-in's sheets take no payment: a button closes the sheet, unpaid.
package com.stripe.android.paymentsheet;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BasePaymentMethodsListFragment extends Fragment {
    public static void r(BasePaymentMethodsListFragment fragment, View view) {
        fragment.requireActivity().finish();
    }
}
