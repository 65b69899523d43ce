/*
 * Read-only view of a user account: two identifier getters, contact details, a role from UserRole,
 * settings, creation and update times as strings, and a payment package.
 */
package com.zalrilia.routeplanner.data.entity.presentation.user;

import com.zalrilia.routeplanner.data.entity.presentation.payment.PaymentPackageUI;
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings;

public interface IUser {
    String getId();

    String get_id();

    String getName();

    String getEmail();

    String getPhone();

    UserRole getRole();

    IUserSettings getSettings();

    String getCreatedAt();

    String getUpdatedAt();

    PaymentPackageUI getPaymentPackage();
}
