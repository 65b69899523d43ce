package com.zalrilia.routeplanner.data.entity.presentation.user

import com.zalrilia.routeplanner.data.entity.presentation.payment.PaymentPackageUI
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI

/**
 * Implements IUser and carries both _id and id; only createdAt and updatedAt may be null.
 */
data class UserUI(
    override val _id: String,
    override val id: String,
    override val phone: String,
    override val email: String,
    override val name: String,
    override val role: UserRole,
    override val createdAt: String?,
    override val updatedAt: String?,
    override val settings: UserSettingUI,
    override val paymentPackage: PaymentPackageUI,
) : IUser
