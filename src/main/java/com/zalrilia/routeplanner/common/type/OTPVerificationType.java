/*
 * Names the three flows an OTP check can belong to.
 */
package com.zalrilia.routeplanner.common.type;

public enum OTPVerificationType {
    COMPLETE_REGISTRATION,
    VERIFY_PHONE,
    RESET_PASSWORD
}
