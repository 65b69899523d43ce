/*
 * On call code 1, it reads a LatLng from the parcel, takes the HomeMapFragment from the
 * ReadyCallback in this object's b field, sets the fragment's bottom sheet state to 3 and writes a
 * success reply. Other codes return false.
 */
package app.map.stub;

import android.os.Parcel;

import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;
import com.google.android.gms.maps.model.LatLng;

import tasks.ReadyCallback;

public abstract class OnMapLongClickListenerStub extends ec.d_2 implements OnMapLongClickListener {

    public OnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener", 1);
    }

    @Override
    public final boolean r(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            LatLng parcelable = (LatLng) hc.h_2.a(parcel, LatLng.CREATOR);
            hc.h_2.b(parcel);
            // This requires the stub to be an oc.g_2 whose b is a ReadyCallback holding a
            // HomeMapFragment; otherwise the casts throw.
            HomeMapFragment fragment = (HomeMapFragment)
                    ((ReadyCallback) ((oc.g_2) this).b).value;
            fragment.bottomSheetBehavior.setState(3);
            parcel2.writeNoException();

            return true;
        }
        return false;
    }
}
