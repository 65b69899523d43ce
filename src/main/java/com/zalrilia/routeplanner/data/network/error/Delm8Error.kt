/*
 * Models error bodies that Gson reads into one of three shapes, and classifies them through
 * boolean properties on the sealed base class. The code-based checks match only a SimpleError by
 * its numeric code. The already-taken and OTP checks scan an UnprocessableEntityError's violations
 * for the phone or email field together with a message substring. A wrong subtype, a null code or
 * null violations yields false rather than an error.
 */
package com.zalrilia.routeplanner.data.network.error

import com.google.gson.annotations.SerializedName

sealed class Delm8Error {

    companion object {
        private const val VALUE_ALREADY_USED_MESSAGE = "Your account already registered"
        private const val THIS_VALUE_IS_ALREADY_USED = "This value is already used."
        private const val PHONE_FIELD = "phone"
        private const val EMAIL_FIELD = "email"
        private const val OTP_CODE_ALREADY_SENT = "You have to wait for"
    }

    /**
     * Each subtype maps this to its own JSON key: message for two of them and detail for
     * UnprocessableEntityError.
     */
    abstract val message: String?

    data class BadRequestError(
        @SerializedName("payload")
        val payload: Payload? = null,
        @SerializedName("message")
        override val message: String? = null,
    ) : Delm8Error() {
        val errorPointsIndexes: List<Int>? get() = payload?.invalidPointsIndexes
    }

    data class UnprocessableEntityError(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("violations")
        val violations: List<Violations>? = null,
        @SerializedName("detail")
        override val message: String? = null,
    ) : Delm8Error() {
        /**
         * Returns availableIn from the first phone or email violation whose payload carries one.
         * For example, violations [email with a null payload, phone with availableIn 30] give 30,
         * and violations on any other field are skipped.
         */
        val resendCodeTime: Long?
            get() = violations?.firstNotNullOfOrNull {
                when (it.propertyPath) {
                    PHONE_FIELD, EMAIL_FIELD -> it.payload?.availableIn
                    else -> null
                }
            }
    }

    data class SimpleError(
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("message")
        override val message: String? = null,
    ) : Delm8Error()

    val isNotFoundError: Boolean
        get() = (this as? SimpleError)?.code == 404
    /**
     * Two codes count as a multi-login error; a null code gives false through the elvis.
     */
    val isMultiLoginError: Boolean
        get() = (this as? SimpleError)?.code?.let { it == 460 || it == 409 } ?: false

    val isPaymentRequired: Boolean
        get() = (this as? SimpleError)?.code == 402

    val isFailedDependencyError: Boolean
        get() = (this as? SimpleError)?.code == 424

    val isPhoneNumberAlreadyTaken: Boolean
        get() = if (this is UnprocessableEntityError)
            violations?.any {
                it.propertyPath == PHONE_FIELD
                    && it.message?.contains(VALUE_ALREADY_USED_MESSAGE) == true
            } ?: false
        else false

    /**
     * Unlike the phone check, the email check also accepts the second already-used wording.
     */
    val isEmailAlreadyTaken: Boolean
        get() = if (this is UnprocessableEntityError)
            violations?.any {
                it.propertyPath == EMAIL_FIELD
                    && (it.message?.contains(VALUE_ALREADY_USED_MESSAGE) == true
                    || it.message?.contains(THIS_VALUE_IS_ALREADY_USED) == true)
            } ?: false
        else false

    val isOTPCodeAlreadySent: Boolean
        get() = if (this is UnprocessableEntityError)
            violations?.any {
                (it.propertyPath == PHONE_FIELD || it.propertyPath == EMAIL_FIELD)
                    && it.message?.contains(OTP_CODE_ALREADY_SENT) == true
            } ?: false
        else false
}
