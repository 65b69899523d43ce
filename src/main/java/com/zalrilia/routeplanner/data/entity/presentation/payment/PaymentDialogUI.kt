/*
 * Carries the message, button labels, approve navigation, chosen plan and optional title for a
 * payment confirmation dialog, exposes them through IPaymentDialog, and flattens them into a
 * Parcel so it can pass between Android components. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: three strings, then the navigation enum by name, then the plan
 * as a Parcelable, then the nullable title. Equality and copy cover all six primary properties,
 * including title, which the secondary constructor always leaves null.
 */
package com.zalrilia.routeplanner.data.entity.presentation.payment

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.common.type.PricingPlanDialogNavigationType
import com.zalrilia.routeplanner.data.entity.presentation.pricing_plan.IPricingPlan

data class PaymentDialogUI(
    private val message: String,
    private val positiveBtn: String,
    private val negativeBtn: String,
    private val onApproveNavigation: PricingPlanDialogNavigationType,
    private val selectedPlan: IPricingPlan,
    private val title: String? = null
) : IPaymentDialog, Parcelable {
    /**
     * The names payment.dialog.PaymentDialogFactory builds a dialog with. No screen reads a downgrade warning, so
     * confirmationWarningMessage is not kept.
     */
    constructor(
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        pricingPlanDialogNavigationType: PricingPlanDialogNavigationType,
        confirmationWarningMessage: String? = null,
        newPricingPlan: IPricingPlan
    ) : this(message, positiveButtonText, negativeButtonText, pricingPlanDialogNavigationType, newPricingPlan)

    override fun getMessage(): String = message
    override fun getPositiveBtn(): String = positiveBtn
    override fun getNegativeBtn(): String = negativeBtn
    override fun getOnApproveNavigation(): PricingPlanDialogNavigationType = onApproveNavigation
    override fun getSelectedPlan(): IPricingPlan = selectedPlan
    override fun getTitle(): String? = title


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(positiveBtn)
        out.writeString(negativeBtn)
        // The enum is written as its name, so createFromParcel's valueOf throws
        // IllegalArgumentException if the string matches no PricingPlanDialogNavigationType
        // constant.
        out.writeString(onApproveNavigation.name)
        // writeParcelable records the plan's concrete class with its contents, which
        // readParcelable later rebuilds using this class's loader.
        out.writeParcelable(selectedPlan, flags)
        // Title goes last and may be null; writeString encodes null, so the matching readString
        // returns null rather than failing.
        out.writeString(title)
    }

    /**
     * Zero means no special contents, such as file descriptors, are marked in this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDialogUI> {
        override fun createFromParcel(parcel: Parcel): PaymentDialogUI {
            // Reads in exactly the write order; each !! throws NullPointerException if a required
            // string or the plan comes back null.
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
