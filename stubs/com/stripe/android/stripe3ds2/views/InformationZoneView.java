// Stand-in for the Stripe 3-D Secure SDK's com.stripe.android.stripe3ds2.views.InformationZoneView (billing service,
// not served here): a block of information that a click expands or collapses (its children after the first show
// only while expanded).
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class InformationZoneView extends LinearLayout {
    public boolean expanded;

    public InformationZoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(InformationZoneView zone, View view) {
        zone.toggle();
    }

    public static void c(InformationZoneView zone, View view) {
        zone.toggle();
    }

    private void toggle() {
        expanded = !expanded;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
