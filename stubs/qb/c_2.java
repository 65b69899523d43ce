package qb;

import android.content.Context;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' GoogleApi under its obfuscated name qb.c_2: an API client made for one
 * Api (qb.a_2) with its options. There is no Play services here to connect the API's client to, so a call
 * ends as it does on a device without Play services: b(method, call) (doNonListenerCall) gives a task failed
 * with an ApiException (qb.b_2) whose status is API_NOT_CONNECTED with SERVICE_MISSING.
 */
public abstract class c_2<O extends qb.a_2.c_2> {
    public final Context context;
    public final qb.a_2<O> api;
    public final O options;
    public final a_2 settings;

    public c_2(Context context, qb.a_2<O> api, O options, a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public final <ResultT> xc.i_2<ResultT> b(int method, rb.n_2<?, ResultT> call) {
        xc.j_2<ResultT> source = new xc.j_2<>();
        pb.b_2 serviceMissing = new pb.b_2(1);
        source.a(new b_2(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "API: " + api.b + " is not available on this device. Connection failed with: SERVICE_MISSING",
                null, serviceMissing)));
        return source.a;
    }

    /** Stand-in for GoogleApi.Settings: c = DEFAULT_SETTINGS. */
    public static final class a_2 {
        public static final a_2 c = new a_2();

        private a_2() {
        }
    }
}
