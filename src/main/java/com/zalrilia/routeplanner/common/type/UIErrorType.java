/*
 * Lists validation outcomes grouped by form field. Each group except file size has a Valid state
 * plus an Empty state, an Invalid state or both, while InvalidFileSize stands alone.
 */
package com.zalrilia.routeplanner.common.type;

/**
 * The enumeration of different validation UI/UX states
 */
public enum UIErrorType {
    EmptyName,
    ValidName,

    EmptyEmail,
    InvalidEmail,
    ValidEmail,

    EmptyPhone,
    InvalidPhone,
    ValidPhone,

    EmptyPassword,
    ValidPassword,

    InvalidFileSize,

    EmptyCardHolder,
    ValidCardHolder,

    EmptyCardNumber,
    ValidCardNumber,
    InvalidCardNumber,

    EmptyExpiryDate,
    ValidExpiryDate,

    EmptyCvcCode,
    ValidCvcCode,
    InvalidCvcCode,
}
