// Stand-in for the Stripe Android SDK's com.stripe.android.view.PaymentMethodsAdapter (billing service, not served
// here): a click selects the clicked row.
package com.stripe.android.view;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodsAdapter {
    public int selectedPosition = RecyclerView.NO_POSITION;

    public static void d(PaymentMethodsAdapter adapter, View view) {
        adapter.select(view);
    }

    public static void e(PaymentMethodsAdapter adapter, View view) {
        adapter.select(view);
    }

    public static void g(PaymentMethodsAdapter adapter, View view) {
        adapter.select(view);
    }

    public static void h(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        adapter.selectedPosition = holder.getBindingAdapterPosition();
    }

    private void select(View row) {
        ViewParent parent = row.getParent();
        selectedPosition = parent instanceof RecyclerView ? ((RecyclerView) parent).getChildAdapterPosition(row) : RecyclerView.NO_POSITION;
    }
}
