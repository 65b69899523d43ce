package com.zalrilia.routeplanner.data.entity.presentation.payment

import com.zalrilia.routeplanner.common.type.PackageStatus
import com.zalrilia.routeplanner.common.type.PricingPlanType

/**
 * Both _id and id are non-null; timestamps and price stay unparsed strings.
 */
data class PaymentPackageUI(
    override val _id: String,
    override val id: String,
    override val name: String?,
    override val type: PricingPlanType?,
    override val status: PackageStatus?,
    override val price: String?,
    override val expiresAt: String?,
    override val createdAt: String?,
    override val updatedAt: String?,
    override val isExpired: Boolean
) : IPaymentPackage
