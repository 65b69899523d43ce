package com.zalrilia.routeplanner.data.entity.presentation.pricing_plan

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.common.type.PackageStatus
import com.zalrilia.routeplanner.common.type.PricingPlanIntervalType
import com.zalrilia.routeplanner.common.type.PricingPlanType

data class PricingPlanUI(
    override val _id: String,
    override val id: String,
    override val name: String,
    override val isCurrent: Boolean,
    override val isAvailable: Boolean,
    override val isExpired: Boolean,
    override val type: PricingPlanType?,
    override val status: PackageStatus?,
    override val expiredAt: String?,
    override val unitAmountDecimal: Double?,
    override val priceWithoutVAT: String?,
    override val period: PricingPlanIntervalType?,
    override val advantages: List<String>
): IPricingPlan, Parcelable {

    /**
     * Fields are written in exactly the order createFromParcel reads them, so adding, removing or
     * reordering one here requires the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeString(id)
        out.writeString(name)
        // Booleans travel as 1 or 0; the reader treats any non-zero int as true.
        out.writeInt(if (isCurrent) 1 else 0)
        out.writeInt(if (isAvailable) 1 else 0)
        out.writeInt(if (isExpired) 1 else 0)

        // Enums are stored by constant name, so renaming a constant makes valueOf throw when an
        // older parcel is read.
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
        // writeString encodes null itself, so these nullable strings need no presence flag.
        out.writeString(expiredAt)

        if (unitAmountDecimal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The flag keeps a null amount apart from 0.0.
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

            override fun newArray(size: Int) = arrayOfNulls<PricingPlanUI>(size)
        }
    }
}
