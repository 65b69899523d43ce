/*
 * Fixed set of four account roles returned by IUser.getRole.
 */
package com.zalrilia.routeplanner.data.entity.presentation.user;

public enum UserRole {
    ROLE_SUPER_ADMIN,
    ROLE_ADMIN,
    ROLE_USER,
    ROLE_UNVERIFIED_PHONE
}
