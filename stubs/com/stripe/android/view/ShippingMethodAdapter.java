// Stand-in for the Stripe Android SDK's com.stripe.android.view.ShippingMethodAdapter (billing service, not served
// here): a click selects the clicked row.
package com.stripe.android.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ShippingMethodAdapter {
    public int selectedPosition = RecyclerView.NO_POSITION;

    public static void d(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View view) {
        adapter.selectedPosition = holder.getBindingAdapterPosition();
    }

    public static class ShippingMethodViewHolder extends RecyclerView.ViewHolder {
        public ShippingMethodViewHolder(View itemView) {
            super(itemView);
        }
    }
}
