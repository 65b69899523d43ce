package mb;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import sms.retriever.SmsRetrieverResultCallbackImpl;

/**
 * Stand-in for Google Play services' SmsRetrieverClient under its obfuscated name mb.a_2. There is no Play
 * services SMS service here: starting the user-consent listener is answered in-process, the way the service
 * answers, by a SUCCESS status sent to the project's result callback binder, which completes the task.
 * No SMS ever arrives unless a test broadcasts SmsRetriever.SMS_RETRIEVED_ACTION itself.
 */
public abstract class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public xc.i_2<Void> startSmsUserConsent(String senderPhoneNumber) {
        xc.j_2<Void> source = new xc.j_2<>();
        SmsRetrieverResultCallbackImpl callback = new SmsRetrieverResultCallbackImpl(source);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
            data.writeInt(1);
            new Status(CommonStatusCodes.SUCCESS, null, null, null).writeToParcel(data, 0);
            callback.transact(1, data, reply, 0);
        } catch (RemoteException e) {
            source.a(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
        return source.a;
    }
}
