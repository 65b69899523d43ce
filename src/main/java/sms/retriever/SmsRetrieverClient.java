/*
 * Subclass that only forwards the given Context to its superclass constructor.
 */
package sms.retriever;

import android.content.Context;

public final class SmsRetrieverClient extends mb.a_2 {

    public SmsRetrieverClient(Context context) {
        super(context);
    }
}
