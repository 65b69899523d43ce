// Stand-in for the Stripe Android SDK's
// com.stripe.android.paymentsheet.paymentdatacollection.CardDataCollectionFragment (billing service, not served
// here): its check box says whether the card is kept for later.
package com.stripe.android.paymentsheet.paymentdatacollection;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

public class CardDataCollectionFragment extends Fragment {
    public boolean saveForFutureUse;

    public static void q(CardDataCollectionFragment fragment, CompoundButton button, boolean isChecked) {
        fragment.saveForFutureUse = isChecked;
    }
}
