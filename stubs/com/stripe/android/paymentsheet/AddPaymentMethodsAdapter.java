// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.AddPaymentMethodsAdapter (billing service,
// not served here): a click selects the clicked row.
package com.stripe.android.paymentsheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AddPaymentMethodsAdapter {
    public int selectedPosition = RecyclerView.NO_POSITION;

    public static void d(AddPaymentMethodsAdapter adapter, AddPaymentMethodViewHolder holder, View view) {
        adapter.selectedPosition = holder.getBindingAdapterPosition();
    }

    public static class AddPaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public AddPaymentMethodViewHolder(View itemView) {
            super(itemView);
        }
    }
}
