/*
 * Names the outcomes and prompts that drive dialogs: account and verification errors, password and
 * profile results, payment and subscription results, search and stop limits, connectivity, and map
 * or profile choices. The constants carry no data.
 */
package com.zalrilia.routeplanner.common.type;

public enum DialogEventType {
    PhoneNumberAlreadyTaken,
    EmailAlreadyTaken,
    OTPCodeInvalid,
    InvalidCredentials,
    PasswordChangingFailed,
    PasswordChanged,
    PhoneNumberNotFound,
    EmailNotFound,
    MultiLogin,
    ProfileUpdated,
    ChooseMapType,
    ChooseTravelProfileType,
    PaymentSuccess,
    PaymentFailed,
    MaxLocationSearchReached,
    MaxStopsReached,
    CancelSubscriptionFailed,
    MaxStopAdded,
    NoInternet,
    OTPSentAgain,
    CreateRouteNotAllowed,
    RouteNotFound,
    UploadNotAllowedSubscribe,
    NoPostCodeExtracted,
    WrongLatLong,
    StopTripStatus
}
