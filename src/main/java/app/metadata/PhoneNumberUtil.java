package app.metadata;

import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Checks phone numbers against libphonenumber's metadata.
 */
public final class PhoneNumberUtil {
    private final com.google.i18n.phonenumbers.PhoneNumberUtil util =
            com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();

    /** Whether the country code and national number make a valid phone number. */
    public boolean registerAttempt(CodeRequestState state) {
        Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber()
                .setCountryCode(state.attempt)
                .setNationalNumber(state.currentTime);
        return util.isValidNumber(number);
    }
}
