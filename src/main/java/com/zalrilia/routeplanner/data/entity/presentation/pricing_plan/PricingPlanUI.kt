/*
 * Presentation model for a pricing plan that can be passed between Android components as a
 * Parcelable. Its fields are private constructor properties, exposed only through the IPricingPlan
 * getters. Every classification and plan-change check is delegated to the interface's shared
 * implementation, so those answers depend only on the getter values. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and the same presence-flag layout, or
 * every later field is read from the wrong position.
 */
package com.zalrilia.routeplanner.data.entity.presentation.pricing_plan

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.common.type.PackageStatus
import com.zalrilia.routeplanner.common.type.PricingPlanIntervalType
import com.zalrilia.routeplanner.common.type.PricingPlanType

data class PricingPlanUI(
    private val _id: String,
    private val id: String,
    private val name: String,
    private val isCurrent: Boolean,
    private val isAvailable: Boolean,
    private val isExpired: Boolean,
    private val type: PricingPlanType?,
    private val status: PackageStatus?,
    private val expiredAt: String?,
    private val unitAmountDecimal: Double?,
    private val priceWithoutVAT: String?,
    private val period: PricingPlanIntervalType?,
    private val advantages: List<String>
): IPricingPlan, Parcelable {
    /**
     * Each check forwards to the interface's DefaultImpls with this plan as the receiver, so it
     * reads this plan's type, period and other state through the getters below.
     */
    override fun isTrial(): Boolean = IPricingPlan.DefaultImpls.isTrial(this)
    override fun isTrialExpired(): Boolean = IPricingPlan.DefaultImpls.isTrialExpired(this)
    override fun isBasic(): Boolean = IPricingPlan.DefaultImpls.isBasic(this)
    override fun isPro(): Boolean = IPricingPlan.DefaultImpls.isPro(this)
    override fun isAnnualPackage(): Boolean = IPricingPlan.DefaultImpls.isAnnualPackage(this)
    override fun isMonthlyPackage(): Boolean = IPricingPlan.DefaultImpls.isMonthlyPackage(this)
    /**
     * In the transition checks, this is the plan being compared from and selected is the candidate
     * plan; each returns whether that specific from/to pairing applies.
     */
    override fun isProMonthlyToProAnnual(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isProMonthlyToProAnnual(this, selected)
    override fun isProMonthlyToBasicMonthly(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isProMonthlyToBasicMonthly(this, selected)
    override fun isProMonthlyToBasicAnnual(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isProMonthlyToBasicAnnual(this, selected)
    override fun isProAnnualToProMonthly(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isProAnnualToProMonthly(this, selected)
    override fun isProAnnualToBasicAnnual(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isProAnnualToBasicAnnual(this, selected)
    override fun isProAnnualToBasicMonthly(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isProAnnualToBasicMonthly(this, selected)
    override fun isBasicMonthlyToProMonthly(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isBasicMonthlyToProMonthly(this, selected)
    override fun isBasicMonthlyToProAnnual(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isBasicMonthlyToProAnnual(this, selected)
    override fun isBasicMonthlyToBasicAnnual(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isBasicMonthlyToBasicAnnual(this, selected)
    override fun isBasicAnnualToProMonthly(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isBasicAnnualToProMonthly(this, selected)
    override fun isBasicAnnualToBasicMonthly(selected: IPricingPlan): Boolean = IPricingPlan.DefaultImpls.isBasicAnnualToBasicMonthly(this, selected)
    /**
     * The getters return the private properties unchanged, which is how the shared interface logic
     * sees this plan's state.
     */
    override fun get_id(): String = _id
    override fun getId(): String = id
    override fun getName(): String = name
    override fun isCurrent(): Boolean = isCurrent
    override fun isAvailable(): Boolean = isAvailable
    override fun isExpired(): Boolean = isExpired
    override fun getType(): PricingPlanType? = type
    override fun getStatus(): PackageStatus? = status
    override fun getExpiredAt(): String? = expiredAt
    override fun getUnitAmountDecimal(): Double? = unitAmountDecimal
    override fun getPriceWithoutVAT(): String? = priceWithoutVAT
    override fun getPeriod(): PricingPlanIntervalType? = period
    override fun getAdvantages(): List<String> = advantages


    /**
     * Writes the three required strings first, then the three booleans as 1 or 0 ints, then the
     * remaining fields in constructor order. The reader relies on this exact sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeString(id)
        out.writeString(name)
        out.writeInt(if (isCurrent) 1 else 0)
        out.writeInt(if (isAvailable) 1 else 0)
        out.writeInt(if (isExpired) 1 else 0)

        // A nullable enum is written as a presence int followed by its constant name only when
        // present. For example, type null and status set gives 0, then 1 and the status name. The
        // reader checks the int before reading a name.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }

        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        // writeString accepts null directly, so this nullable string needs no presence flag. The
        // same holds for priceWithoutVAT.
        out.writeString(expiredAt)

        // writeDouble takes a primitive, so a null amount can only be represented by the leading 0
        // flag.
        if (unitAmountDecimal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(unitAmountDecimal)
        }

        out.writeString(priceWithoutVAT)

        if (period == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(period.name)
        }

        out.writeStringList(advantages)
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<PricingPlanUI> {
            // Nullable values are preceded by a presence flag (0 = null)
            override fun createFromParcel(parcel: Parcel) = PricingPlanUI(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PricingPlanType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else PackageStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PricingPlanIntervalType.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()!!
            )

            // Allocates an array of nulls for Parcelable array reads; the framework fills the
            // slots.
            override fun newArray(size: Int) = arrayOfNulls<PricingPlanUI>(size)
        }
    }
}
