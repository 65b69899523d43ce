package rb;

import com.google.android.gms.common.api.Status;

/** Stand-in for Google Play services' TaskUtil under its obfuscated name rb.o_2. */
public final class o_2 {
    private o_2() {
    }

    /** setResultOrApiException: a success status completes the task with the result, any other fails it. */
    public static <T> void a(Status status, T result, xc.j_2<T> source) {
        if (status.c <= 0) {
            source.a.u(result);
        } else {
            source.a(new qb.b_2(status));
        }
    }
}
