/*
 * Handles the street-view counterpart of the map-ready callback. On call code 1, it resolves the
 * incoming binder to a StreetViewPanoramaDelegate, either the local object or a
 * StreetViewPanoramaProxy. It wraps that delegate in nh.b_2 and hands it to the b field of this
 * object viewed as an oc.m_2; other codes return false.
 */
package app.map.stub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnStreetViewPanoramaReadyCallbackStub extends ec.d_2 implements StreetViewPanoramaReadyCallback {

    public OnStreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback", 1);
    }

    @Override
    public final boolean r(int i, Parcel parcel, Parcel parcel2, int i2) {
        // The variable is declared outside the branch but is only assigned and used when the code
        // is 1.
        nh.b_2 paver;

        if (i == 1) {
            IBinder binder = parcel.readStrongBinder();
            StreetViewPanoramaDelegate iStreetViewPanoramaDelegateCheckRemote;
            // A null binder is passed on as a null delegate inside the wrapper.
            if (binder == null) {
                iStreetViewPanoramaDelegateCheckRemote = null;
            } else {
                // Use the local object when in the same process, otherwise a remote proxy
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                iStreetViewPanoramaDelegateCheckRemote = localInterface instanceof StreetViewPanoramaDelegate
                        ? (StreetViewPanoramaDelegate) localInterface
                        : new StreetViewPanoramaProxy(binder);
            }

            hc.h_2.b(parcel);
            paver = new nh.b_2(iStreetViewPanoramaDelegateCheckRemote);
            ((oc.m_2) this).b.a(
                    paver);
            parcel2.writeNoException();
            return true;
        }

        return false;
    }
}
