package oc;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' deferred map-fragment lifecycle helper under its obfuscated name oc.l_2: a = the
 * lifecycle delegate once the fragment's view exists, h = OnMapReadyCallbacks waiting for it.
 */
public final class l_2 {
    public ac.c_2 a;
    public final List<c_2> h = new ArrayList<>();

    /** The delegate is there: the waiting callbacks ask it for the map. */
    public void attach(k_2 delegate) {
        a = delegate;
        for (c_2 callback : h) {
            try {
                delegate.b.C0(new j_2(callback));
            } catch (RemoteException e) {
                throw new o5.a_2(e);
            }
        }
        h.clear();
    }
}
