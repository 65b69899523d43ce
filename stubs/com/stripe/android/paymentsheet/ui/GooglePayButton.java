// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.ui.GooglePayButton (billing service, not
// served here): a plain view.
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GooglePayButton extends FrameLayout {
    public GooglePayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
