/*
 * Turns an IOException raised during an API request into an APIConnectionException. The message
 * names the request target and asks the user to check their connection, and the IOException is
 * kept as the cause.
 */
package com.stripe.android.exception

import java.io.IOException

class APIConnectionException(message: String? = null, cause: Throwable? = null) :
    StripeException(cause = cause, message = message) {
    companion object {
        internal fun create(e: IOException, sentToUrl: String? = null): APIConnectionException {
            // Builds the target label. A sentToUrl of "abc" gives "Stripe (abc)". A null or blank
            // sentToUrl makes takeUnless return null, which listOfNotNull drops, leaving "Stripe".
            val url = listOfNotNull(
                "Stripe",
                "($sentToUrl)".takeUnless { sentToUrl.isNullOrBlank() }
            ).joinToString(" ")
            // If e.message is null, StringBuilder appends the literal text "null" at that point in
            // the message.
            return APIConnectionException(
                message = StringBuilder()
                    .append("IOException during API request to ")
                    .append(url)
                    .append(": ")
                    .append(e.message)
                    .append(". ")
                    .append("Please check your internet connection and try again. ")
                    .append("If this problem persists, ")
                    .append("you should check Stripe's service status at https://twitter.com/stripestatus, ")
                    .append("or let us know at support@stripe.com.")
                    .toString(),
                cause = e
            )
        }
    }
}
