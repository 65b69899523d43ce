// Stand-in for the Stripe Android SDK's com.stripe.android.view.AddPaymentMethodListAdapter (billing service, not
// served here): a click selects the clicked row.
package com.stripe.android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AddPaymentMethodListAdapter {
    public int selectedPosition = RecyclerView.NO_POSITION;

    public static void d(AddPaymentMethodListAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        adapter.selectedPosition = holder.getBindingAdapterPosition();
    }
}
