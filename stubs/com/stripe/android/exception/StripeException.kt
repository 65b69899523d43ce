// Stand-in for the Stripe Android SDK's com.stripe.android.exception.StripeException (billing service, not served
// here): the base of the project's own APIConnectionException, which calls it with named arguments.
package com.stripe.android.exception

abstract class StripeException(
    cause: Throwable? = null,
    message: String? = null
) : Exception(message, cause)
