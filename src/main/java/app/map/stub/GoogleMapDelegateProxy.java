/*
 * Turns each map-delegate call into a Parcel and sends it through the base class under that
 * method's own code. Each call takes a Parcel from u() and writes its arguments in order. Calls
 * that read nothing back hand the Parcel to L0, and calls with a reply hand it to r, then read the
 * reply and recycle it. Binders that come back are checked through queryLocal. Marker and circle
 * results are returned only when an object of this process answers, while settings and projection
 * fall back to new proxies built from the remote binder.
 */
package app.map.stub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Client side of the map delegate; each method has its own code, 1 to 14 in declaration order. Listeners,
 * camera updates and the returned objects travel as binders.
 */
public final class GoogleMapDelegateProxy extends hc.a_2 implements GoogleMapDelegate {

    public GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 0);
    }

    @Override
    public final void setOnMapLongClickListener(OnMapLongClickListener listener) {
        Parcel obtainParcel = u();
        // Codes 1 to 4 must match the receiving side's numbering, or the listener would be
        // registered for a different event.
        hc.h_2.d(obtainParcel, listener);
        L0(1, obtainParcel);
    }

    @Override
    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        Parcel obtainParcel = u();
        hc.h_2.d(obtainParcel, listener);
        L0(2, obtainParcel);
    }

    @Override
    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        Parcel obtainParcel = u();
        hc.h_2.d(obtainParcel, listener);
        L0(3, obtainParcel);
    }

    @Override
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        Parcel obtainParcel = u();
        hc.h_2.d(obtainParcel, listener);
        L0(4, obtainParcel);
    }

    @Override
    public final hc.g_2 addMarker(qc.j_2 options) {
        Parcel obtainParcel = u();
        hc.h_2.c(obtainParcel, options);
        // r returns the reply Parcel, and the strong binder read from it stands for the new
        // marker.
        Parcel invokeForResult = r(5, obtainParcel);
        IInterface local = queryLocal(invokeForResult.readStrongBinder(), hc.g_2.DESCRIPTOR);
        invokeForResult.recycle();
        // Only an object of this process can be handed back; a remote one has no proxy here.
        return local instanceof hc.g_2 ? (hc.g_2) local : null;
    }

    @Override
    public final void moveCamera(ac.b_2 update) {
        Parcel obtainParcel = u();
        hc.h_2.d(obtainParcel, update);
        L0(6, obtainParcel);
    }

    @Override
    public final void animateCamera(ac.b_2 update, int duration, CancelableCallback callback) {
        Parcel obtainParcel = u();
        hc.h_2.d(obtainParcel, update);
        // The receiving side reads in the written order: update, then the duration as an int, then
        // the callback.
        obtainParcel.writeInt(duration);
        hc.h_2.d(obtainParcel, callback);
        L0(7, obtainParcel);
    }

    @Override
    public final hc.d_2 addCircle(qc.g_2 options) {
        Parcel obtainParcel = u();
        hc.h_2.c(obtainParcel, options);
        Parcel invokeForResult = r(8, obtainParcel);
        IInterface local = queryLocal(invokeForResult.readStrongBinder(), hc.d_2.DESCRIPTOR);
        invokeForResult.recycle();
        return local instanceof hc.d_2 ? (hc.d_2) local : null;
    }

    @Override
    public final void clear() {
        // No arguments are written, so the Parcel from u() is sent as it is.
        L0(9, u());
    }

    @Override
    public final boolean isMyLocationEnabled() {
        Parcel invokeForResult = r(10, u());
        // A boolean comes back as an int: 1 gives true, 0 gives false, and any other nonzero value
        // also reads as true.
        boolean enabled = invokeForResult.readInt() != 0;
        invokeForResult.recycle();
        return enabled;
    }

    @Override
    public final UiSettingsDelegate getUiSettings() {
        Parcel invokeForResult = r(11, u());
        IBinder binder = invokeForResult.readStrongBinder();
        invokeForResult.recycle();
        // queryLocal runs before the null check but returns null for a null binder, so it does not
        // throw here.
        IInterface local = queryLocal(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
        if (binder == null) {
            return null;
        }
        // An object of this process is used directly, and a remote binder is wrapped in a new
        // UiSettingsProxy.
        return local instanceof UiSettingsDelegate ? (UiSettingsDelegate) local : new UiSettingsProxy(binder);
    }

    @Override
    public final void setMapType(int mapType) {
        Parcel obtainParcel = u();
        obtainParcel.writeInt(mapType);
        L0(12, obtainParcel);
    }

    @Override
    public final void setIndoorEnabled(boolean isIndoorEnabled) {
        Parcel obtainParcel = u();
        // Written as 1 or 0, the same int form that isMyLocationEnabled reads back.
        obtainParcel.writeInt(isIndoorEnabled ? 1 : 0);
        L0(13, obtainParcel);
    }

    @Override
    public final ProjectionDelegate getProjection() {
        Parcel invokeForResult = r(14, u());
        IBinder binder = invokeForResult.readStrongBinder();
        invokeForResult.recycle();
        IInterface local = queryLocal(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
        if (binder == null) {
            return null;
        }
        // Same rule as getUiSettings: a local ProjectionDelegate is used directly, otherwise a new
        // ProjectionProxy is built around the binder.
        return local instanceof ProjectionDelegate ? (ProjectionDelegate) local : new ProjectionProxy(binder);
    }

    /**
     * Returns null for a null binder, and queryLocalInterface also returns null when the binder's
     * object is not in this process.
     */
    private static IInterface queryLocal(IBinder binder, String descriptor) {
        return binder == null ? null : binder.queryLocalInterface(descriptor);
    }
}
