/*
 * Implements CameraUpdateFactoryDelegate over an IBinder. Each method writes its arguments into
 * the parcel from u() in a fixed order and passes that parcel to r with a method-specific code. It
 * then turns the strong binder read from the returned parcel into an ac.b_2 and recycles that
 * parcel.
 */
package app.map.stub;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends hc.a_2 implements CameraUpdateFactoryDelegate {

    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 0);
    }

    @Override
    public final ac.b_2 newLatLngZoom(LatLng latLng, float zoom) {
        Parcel obtainParcel = u();
        // The point must be written before the zoom, because the receiving side reads the parcel
        // in the same order it was written.
        hc.h_2.c(obtainParcel, latLng);
        obtainParcel.writeFloat(zoom);
        Parcel invokeForResult = r(9, obtainParcel);
        ac.b_2 asInterface = ac.b_2.a_2.u(invokeForResult.readStrongBinder());
        // Recycling comes only after the binder is read, since a recycled parcel must not be read
        // again.
        invokeForResult.recycle();
        return asInterface;
    }

    @Override
    public final ac.b_2 newLatLngBounds(LatLngBounds latLngBounds, int padding) {
        Parcel obtainParcel = u();
        hc.h_2.c(obtainParcel, latLngBounds);
        obtainParcel.writeInt(padding);
        Parcel invokeForResult = r(10, obtainParcel);
        ac.b_2 asInterface = ac.b_2.a_2.u(invokeForResult.readStrongBinder());
        invokeForResult.recycle();
        return asInterface;
    }
}
