/*
 * Holds one user's profile, role, settings and payment package as immutable values, and exposes
 * them only through the IUser getters because every constructor property is private.
 */
package com.zalrilia.routeplanner.data.entity.presentation.user

import com.zalrilia.routeplanner.data.entity.presentation.payment.PaymentPackageUI
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI

data class UserUI(
    private val _id: String,
    private val id: String,
    private val phone: String,
    private val email: String,
    private val name: String,
    private val role: UserRole,
    private val createdAt: String?,
    private val updatedAt: String?,
    private val settings: UserSettingUI,
    private val paymentPackage: PaymentPackageUI,
) : IUser {
    /**
     * Both _id and id are stored separately and returned unchanged; nothing here ties one value to
     * the other.
     */
    override fun get_id(): String = _id
    override fun getId(): String = id
    override fun getPhone(): String = phone
    override fun getEmail(): String = email
    override fun getName(): String = name
    override fun getRole(): UserRole = role
    override fun getCreatedAt(): String? = createdAt
    override fun getUpdatedAt(): String? = updatedAt
    override fun getSettings(): UserSettingUI = settings
    override fun getPaymentPackage(): PaymentPackageUI = paymentPackage
}
