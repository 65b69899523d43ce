/*
 * Concrete stub holding the j_2 callback that receives the delivered Status.
 */
package sms.retriever;

import xc.j_2;

public final class SmsRetrieverResultCallbackImpl extends SmsRetrieverResultCallbackStub {

    public final j_2 callback;

    public SmsRetrieverResultCallbackImpl(j_2 callback) {
        this.callback = callback;
    }
}
