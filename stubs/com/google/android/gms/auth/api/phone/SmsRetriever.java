/*
 * Holds the SMS Retriever broadcast names; getClient makes a new client each call.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

/** Stand-in for Google Play services' SmsRetriever: its broadcast names and the client (see mb.a_2). */
public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";

    private SmsRetriever() {
    }

    public static mb.a_2 getClient(Context context) {
        return new sms.retriever.SmsRetrieverClient(context);
    }
}
