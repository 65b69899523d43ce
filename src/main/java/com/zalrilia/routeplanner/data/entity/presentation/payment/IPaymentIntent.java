package com.zalrilia.routeplanner.data.entity.presentation.payment;

import android.os.Parcelable;

/**
 * An interface representing the payment Intent
 */
public interface IPaymentIntent extends Parcelable {
    String getIntent();

    /**
     * A primitive double, so the amount can never be null.
     */
    double getAmount();
}
