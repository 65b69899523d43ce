/*
 * Implements ProjectionDelegate over an IBinder with codes 2, 1 and 3. Point-to-screen sends a
 * LatLng and reads back a wrapped binder, and screen-to-point sends a wrapper and reads back a
 * LatLng. Visible-region sends no arguments and reads back a qc.r_2.
 */
package app.map.stub;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class ProjectionProxy extends hc.a_2 implements ProjectionDelegate {

    public ProjectionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate", 0);
    }

    @Override
    public final ac.b_2 toScreenLocation(LatLng latLng) {
        Parcel obtainParcel = u();
        hc.h_2.c(obtainParcel, latLng);
        Parcel invokeForResult = r(2, obtainParcel);
        ac.b_2 asInterface = ac.b_2.a_2.u(invokeForResult.readStrongBinder());
        invokeForResult.recycle();
        return asInterface;
    }

    @Override
    public final LatLng fromScreenLocation(ac.b_2 objectWrapper) {
        Parcel obtainParcel = u();
        hc.h_2.d(obtainParcel, objectWrapper);
        Parcel invokeForResult = r(1, obtainParcel);
        LatLng latLng = (LatLng) hc.h_2.a(invokeForResult, LatLng.CREATOR);
        // The LatLng is read before recycling, because a recycled parcel must not be read.
        invokeForResult.recycle();
        return latLng;
    }
        @Override
    public final qc.r_2 getVisibleRegion() {
        Parcel obtainParcel = u();
        // No arguments are written; the parcel from u() is passed as it is.
        Parcel invokeForResult = r(3, obtainParcel);
        qc.r_2 visibleRegion = (qc.r_2) hc.h_2.a(invokeForResult, qc.r_2.CREATOR);
        invokeForResult.recycle();
        return visibleRegion;
    }
}
