/*
 * Holds a payment intent string, which may be null, and its amount, and makes both Parcelable by
 * writing the string and then the double, the order createFromParcel reads them back.
 */
package com.zalrilia.routeplanner.data.entity.presentation.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentIntentUI(
    private val intent: String?,
    private val amount: Double
) : IPaymentIntent, Parcelable {
    override fun getIntent(): String? = intent
    override fun getAmount(): Double = amount


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(intent)
        out.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentIntentUI> {
        override fun createFromParcel(parcel: Parcel): PaymentIntentUI {
            // The intent is passed through without a null check, so a null written here reads back
            // as null.
            return PaymentIntentUI(
                parcel.readString(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PaymentIntentUI?> {
            return arrayOfNulls(size)
        }
    }

}
