package com.zalrilia.routeplanner.data.entity.presentation.payment

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.common.type.PricingPlanDialogNavigationType
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan

data class PaymentDialogUI(
    override val message: String,
    override val positiveBtn: String,
    override val negativeBtn: String,
    override val onApproveNavigation: PricingPlanDialogNavigationType,
    override val selectedPlan: IPricingPlan,
    override val title: String? = null
) : IPaymentDialog, Parcelable {

    /**
     * Fields must be written in exactly the order createFromParcel reads them; the navigation type
     * travels as its enum name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(positiveBtn)
        out.writeString(negativeBtn)
        out.writeString(onApproveNavigation.name)
        out.writeParcelable(selectedPlan, flags)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDialogUI> {
        /**
         * Every field except title is read with !!, so a null in the parcel throws here, and
         * valueOf throws if the stored enum name no longer exists.
         */
        override fun createFromParcel(parcel: Parcel): PaymentDialogUI {
            return PaymentDialogUI(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PricingPlanDialogNavigationType.valueOf(parcel.readString()!!),
                parcel.readParcelable<IPricingPlan>(PaymentDialogUI::class.java.classLoader)!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentDialogUI?> {
            return arrayOfNulls(size)
        }
    }

}
