package oc;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import java.util.Objects;

import app.map.stub.GoogleMapDelegate;

/**
 * Stand-in for Google Maps' GoogleMap under its obfuscated name oc.a_2: a = the map delegate (the stand-in
 * map, see com.google.android.gms.maps.internal.MapRenderer), b = its UiSettings holder once a caller made one,
 * a(update) = moveCamera, b() = getProjection, c(listener) = setOnCameraIdleListener, d(listener) =
 * setOnCameraMoveStartedListener. c_2, d_2, b_2 and e_2 are its camera-idle, camera-move-started, marker-click and
 * map-long-click listener types.
 */
public final class a_2 {
    public final IGoogleMapDelegate a;
    public dh.c_2 b;

    public a_2(GoogleMapDelegate delegate) {
        Objects.requireNonNull(delegate, "null reference");
        this.a = (IGoogleMapDelegate) delegate;
    }

    public final void a(dh.c_2 update) {
        try {
            a.moveCamera((ac.b_2) update.d);
        } catch (RemoteException e) {
            throw new o5.a_2(e);
        }
    }

    public final x.e_2 b() {
        try {
            return new x.e_2(a.getProjection());
        } catch (RemoteException e) {
            throw new o5.a_2(e);
        }
    }

    /** setOnCameraIdleListener: null removes the listener. */
    public final void c(c_2 listener) {
        ((GoogleMapDelegate) a).setOnCameraIdleListener(listener == null ? null : new q_2(listener));
    }

    /** setOnCameraMoveStartedListener: null removes the listener. */
    public final void d(d_2 listener) {
        ((GoogleMapDelegate) a).setOnCameraMoveStartedListener(listener == null ? null : new p_2(listener));
    }

    /** OnCameraIdleListener */
    public interface c_2 {
    }

    /** OnCameraMoveStartedListener */
    public interface d_2 {
    }

    /** OnMarkerClickListener */
    public interface b_2 {
    }

    /** OnMapLongClickListener */
    public interface e_2 {
    }
}
