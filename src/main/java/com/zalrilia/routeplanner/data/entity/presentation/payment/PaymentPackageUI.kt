/*
 * Exposes one purchased pricing package's fields through IPaymentPackage: two identifiers, an
 * optional name, plan type, status, price and timestamp strings, plus an expired flag. Only the
 * two identifiers and the flag are non-null. Unlike the Parcelable payment classes beside it, it
 * has no Parcel support.
 */
package com.zalrilia.routeplanner.data.entity.presentation.payment

import com.zalrilia.routeplanner.common.type.PackageStatus
import com.zalrilia.routeplanner.common.type.PricingPlanType

data class PaymentPackageUI(
    private val _id: String,
    private val id: String,
    private val name: String?,
    private val type: PricingPlanType?,
    private val status: PackageStatus?,
    private val price: String?,
    private val expiresAt: String?,
    private val createdAt: String?,
    private val updatedAt: String?,
    private val isExpired: Boolean
) : IPaymentPackage {
    /**
     * Delegates to the interface's default body, passing this instance, so the result follows
     * IPaymentPackage's own rule over these fields.
     */
    override fun isPaymentFailed(): Boolean = IPaymentPackage.DefaultImpls.isPaymentFailed(this)
    /**
     * Cancelability is decided the same way, by IPaymentPackage's default logic.
     */
    override fun isCancelable(): Boolean = IPaymentPackage.DefaultImpls.isCancelable(this)
    override fun get_id(): String = _id
    override fun getId(): String = id
    override fun getName(): String? = name
    override fun getType(): PricingPlanType? = type
    override fun getStatus(): PackageStatus? = status
    override fun getPrice(): String? = price
    override fun getExpiresAt(): String? = expiresAt
    override fun getCreatedAt(): String? = createdAt
    override fun getUpdatedAt(): String? = updatedAt
    override fun isExpired(): Boolean = isExpired
}
