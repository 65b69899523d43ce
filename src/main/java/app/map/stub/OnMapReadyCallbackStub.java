/*
 * On call code 1, it turns the incoming binder into a GoogleMapDelegate, wraps it in oc.a_2 and
 * passes the wrapper to the b field of this object viewed as an oc.j_2. It then writes a success
 * reply; other codes return false.
 */
package app.map.stub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyCallbackStub extends ec.d_2 implements MapReadyCallback{

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
    }

    @Override
    public final boolean r(int i, Parcel parcel, Parcel parcel2, int i2) {
        if(i == 1){
            IBinder binder = parcel.readStrongBinder();
            GoogleMapDelegate googleMapDelegateCheckRemote;
            // A null binder yields a null delegate, which is still wrapped and delivered rather
            // than rejected.
            if (binder == null) {
                googleMapDelegateCheckRemote = null;
            } else {
                // Use the local object when in the same process, otherwise a remote proxy
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                googleMapDelegateCheckRemote = localInterface instanceof GoogleMapDelegate
                        ? (GoogleMapDelegate) localInterface
                        : new GoogleMapDelegateProxy(binder);
            }

            hc.h_2.b(parcel);
            // The wrapper is built only after the whole parcel has been read, so delivery happens
            // with the input fully consumed.
            oc.a_2 mapDelegate = new oc.a_2(googleMapDelegateCheckRemote);
            ((oc.j_2) this).b.b(mapDelegate);
            parcel2.writeNoException();
            return true;
        }

        return false;
    }
}
