/*
 * Builds, once at class load, the feature descriptors that SmsRetrieverApiClient.r returns. Each
 * pairs a name with a number, and the user-consent entry is also exposed alone.
 */
package sms.retriever;

import pb.d_2;

public final class SmsRetrieverFeatures {
    public static final d_2[] features;

    public static final d_2 userConsentFeature;

    static {
        final var autofillFeature = new d_2("sms_code_autofill", 2L);
        final var browserFeature = new d_2("sms_code_browser", 2L);
        final var retrieveFeature = new d_2("sms_retrieve", 1L);
        userConsentFeature = new d_2("user_consent", 3L);

        features = new d_2[]{autofillFeature, browserFeature, retrieveFeature, userConsentFeature};
    }
}
