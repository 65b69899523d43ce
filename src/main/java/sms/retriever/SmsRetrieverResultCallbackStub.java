/*
 * Handles the result callback over binder. Transaction code 1 carries a Status, which is unpacked
 * and forwarded with the callback held by SmsRetrieverResultCallbackImpl; every other code returns
 * false.
 */
package sms.retriever;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import rb.o_2;

import text.Messages;

public abstract class SmsRetrieverResultCallbackStub extends BinderStub {

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int marker = ParcelHelper.marker;
            // A leading int of 0 marks a null Status; any other value means a Status parcel
            // follows.
            Status status = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
            int dataAvail = parcel.dataAvail();
            // Leftover bytes after the Status throw BadParcelableException rather than being
            // ignored.
            if (dataAvail > 0) {
                throw new BadParcelableException(Messages.format("Parcel data not fully consumed, unread size: ", dataAvail));
            }
            // The cast requires this object to be an SmsRetrieverResultCallbackImpl.
            o_2.a(status, null, ((SmsRetrieverResultCallbackImpl) this).callback);
            return true;
        }
        return false;
    }

    public SmsRetrieverResultCallbackStub() {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback", 0);
    }
}
