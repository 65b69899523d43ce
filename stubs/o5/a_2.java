package o5;

import android.os.RemoteException;

/**
 * Stand-in for Google Maps' RuntimeRemoteException, merged by R8 with a small "unexpected state" error, under the
 * obfuscated name o5.a_2.
 */
public final class a_2 extends RuntimeException {
    public a_2(RemoteException cause) {
        super(cause);
    }

    public a_2(int kind) {
        super("Unexpected state (" + kind + ")");
    }
}
