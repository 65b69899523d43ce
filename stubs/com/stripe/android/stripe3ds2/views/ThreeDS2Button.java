// Stand-in for the Stripe 3-D Secure SDK's com.stripe.android.stripe3ds2.views.ThreeDS2Button (billing service, not
// served here): a plain button.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ThreeDS2Button extends Button {
    public ThreeDS2Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
