/*
 * Changes all map state at once on the calling thread. Long-click and marker-tap listeners are
 * called right away, while move-started, idle and animation callbacks are posted to the main
 * thread and run after the change. Unlike Google Maps, nothing is animated: each camera change
 * jumps straight to its new target and zoom.
 */
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Point;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import app.map.stub.CancelableCallback;
import app.map.stub.GoogleMapDelegate;
import app.map.stub.OnCameraIdleListener;
import app.map.stub.OnCameraMoveStartedListener;
import app.map.stub.OnMapLongClickListener;
import app.map.stub.OnMarkerClickListener;
import app.map.stub.ProjectionDelegate;
import app.map.stub.UiSettingsDelegate;

/**
 * Part of the Google Maps stand-in: the map itself (Google's renderer is not available on this host). It keeps
 * the camera (target and zoom), map type, my-location and indoor flags, UI settings, markers and polylines,
 * answers projections from its view's size, draws itself in {@link MapSurface} and calls the listeners set on it
 * the way the map service does: camera move-started (reason 3 for camera updates, 1 for a drag) and camera idle
 * after each camera change, long-click with the pressed position, marker click with the tapped marker.
 * It answers the project's GoogleMapDelegateProxy too (codes 1 to 14).
 */
public final class MapRenderer extends Binder implements GoogleMapDelegate, IGoogleMapDelegate {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    static final int REASON_GESTURE = 1;
    static final int REASON_DEVELOPER_ANIMATION = 3;
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public LatLng target = new LatLng(0, 0);
    public float zoom = MIN_ZOOM;
    public int mapType = 1;
    public boolean myLocationEnabled;
    public boolean indoorEnabled = true;
    public final UiSettingsImpl uiSettings = new UiSettingsImpl();
    public final List<MarkerImpl> markers = new ArrayList<>();
    public final List<PolylineImpl> polylines = new ArrayList<>();
    public final MapSurface view;

    OnMapLongClickListener longClickListener;
    OnCameraIdleListener idleListener;
    OnCameraMoveStartedListener moveStartedListener;
    OnMarkerClickListener markerClickListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public MapRenderer(Context context) {
        attachInterface(this, DESCRIPTOR);
        view = new MapSurface(context, this);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    void invalidate() {
        view.invalidate();
    }

    public ProjectionImpl projection() {
        return new ProjectionImpl(target, zoom, view.getResources().getDisplayMetrics().density,
                view.getWidth(), view.getHeight());
    }

    // ----- camera

    private void apply(ac.b_2 wrapper, CancelableCallback callback) {
        CameraUpdateFactoryImpl.Update update = (CameraUpdateFactoryImpl.Update) ac.b_2.a_2.unwrap(wrapper);
        LatLng newTarget;
        float newZoom;
        if (update.bounds == null) {
            newTarget = update.target;
            newZoom = update.zoom;
        } else {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                        + "Most likely, layout has not yet occured for the map view.");
            }
            int width = view.getWidth() - 2 * update.padding;
            int height = view.getHeight() - 2 * update.padding;
            LatLngBounds b = update.bounds;
            double span = b.northeast.longitude - b.southwest.longitude;
            if (span < 0) span += 360;
            ProjectionImpl world = new ProjectionImpl(new LatLng(0, 0), 0f,
                    view.getResources().getDisplayMetrics().density, 0, 0);
            double north = world.y(b.northeast.latitude);
            double south = world.y(b.southwest.latitude);
            double dx = span / 360.0 * world.worldSize;
            double dy = south - north;
            double scale = Math.min(dx == 0 ? Double.MAX_VALUE : Math.max(width, 1) / dx,
                    dy == 0 ? Double.MAX_VALUE : Math.max(height, 1) / dy);
            newZoom = (float) (Math.log(scale) / Math.log(2));
            LatLng mid = world.fromScreen(0, (north + south) / 2 - world.worldSize / 2);
            newTarget = new LatLng(mid.latitude, b.southwest.longitude + span / 2);
        }
        moveTo(newTarget, newZoom, REASON_DEVELOPER_ANIMATION);
        if (callback != null) {
            // Posted after the jump in every case, so no later camera change can cancel it, unlike
            // an animation in Google Maps, which a new camera move interrupts.
            main.post(() -> Listeners.call(callback, "com.google.android.gms.maps.internal.ICancelableCallback", p -> {
            }));
        }
    }

    void moveTo(LatLng newTarget, float newZoom, int reason) {
        startMove(reason);
        target = newTarget;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        invalidate();
        endMove();
    }

    void startMove(int reason) {
        OnCameraMoveStartedListener listener = moveStartedListener;
        if (listener != null) {
            main.post(() -> Listeners.call(listener, "com.google.android.gms.maps.internal.IOnCameraMoveStartedListener",
                    p -> p.writeInt(reason)));
        }
    }

    void endMove() {
        OnCameraIdleListener listener = idleListener;
        if (listener != null) {
            main.post(() -> Listeners.call(listener, "com.google.android.gms.maps.internal.IOnCameraIdleListener", p -> {
            }));
        }
    }

    // ----- gestures (from MapSurface)

    void longPress(float x, float y) {
        OnMapLongClickListener listener = longClickListener;
        if (listener != null) {
            LatLng position = projection().fromScreen(x, y);
            Listeners.call(listener, "com.google.android.gms.maps.internal.IOnMapLongClickListener",
                    p -> hc.h_2.c(p, position));
        }
    }

    /** A tap on a marker (the topmost visible one within 24 dp of the tap); true when the listener consumed it. */
    boolean tap(float x, float y) {
        // Google Maps hits a marker on its drawn icon, but here only the distance from the tap to
        // the marker's position counts, whatever the icon's size or anchor.
        ProjectionImpl projection = projection();
        float slop = 24 * view.getResources().getDisplayMetrics().density;
        MarkerImpl hit = null;
        for (MarkerImpl marker : markers) {
            if (!marker.options.Q1 || marker.options.c == null) continue;
            Point point = projection.toScreen(marker.options.c);
            if (Math.hypot(point.x - x, point.y - y) <= slop
                    && (hit == null || marker.options.W1 >= hit.options.W1)) {
                hit = marker;
            }
        }
        OnMarkerClickListener listener = markerClickListener;
        if (hit == null || listener == null) {
            return false;
        }
        MarkerImpl marker = hit;
        return Listeners.call(listener, "com.google.android.gms.maps.internal.IOnMarkerClickListener",
                p -> p.writeStrongBinder(marker)) != 0;
    }

    // ----- GoogleMapDelegate (readable names)

    @Override
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    @Override
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    @Override
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** The project's interface names this addMarker, but its options are a polyline's. */
    @Override
    public hc.g_2 addMarker(qc.j_2 options) {
        return q0(options);
    }

    @Override
    public void moveCamera(ac.b_2 update) {
        apply(update, null);
    }

    @Override
    public void animateCamera(ac.b_2 update, int duration, CancelableCallback callback) {
        // The duration is ignored: the camera jumps just as with moveCamera, with move-started
        // reason 3, where Google Maps animates over the given time.
        apply(update, callback);
    }

    /** The project's interface names this addCircle, but its options are a marker's. */
    @Override
    public hc.d_2 addCircle(qc.g_2 options) {
        return E(options);
    }

    @Override
    public void clear() {
        markers.clear();
        polylines.clear();
        invalidate();
    }

    @Override
    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    @Override
    public UiSettingsDelegate getUiSettings() {
        return uiSettings;
    }

    @Override
    public void setMapType(int mapType) {
        this.mapType = mapType;
        invalidate();
    }

    @Override
    public void setIndoorEnabled(boolean isIndoorEnabled) {
        indoorEnabled = isIndoorEnabled;
    }

    @Override
    public ProjectionDelegate getProjection() {
        return projection();
    }

    // ----- IGoogleMapDelegate (obfuscated names)

    @Override
    public void u0(ac.b_2 update, int durationMs, CancelableCallback callback) {
        animateCamera(update, durationMs, callback);
    }

    @Override
    public boolean M() {
        return isMyLocationEnabled();
    }

    @Override
    public void k0(int mapType) {
        setMapType(mapType);
    }

    @Override
    public IInterface v0() {
        return uiSettings;
    }

    @Override
    public void y0(OnMarkerClickListener listener) {
        setOnMarkerClickListener(listener);
    }

    @Override
    public void L(OnMapLongClickListener listener) {
        setOnMapLongClickListener(listener);
    }

    @Override
    public void F0(boolean enabled) {
        myLocationEnabled = enabled;
        invalidate();
    }

    @Override
    public hc.d_2 E(qc.g_2 markerOptions) {
        MarkerImpl marker = new MarkerImpl(this, markerOptions);
        markers.add(marker);
        invalidate();
        return marker;
    }

    @Override
    public hc.g_2 q0(qc.j_2 polylineOptions) {
        PolylineImpl polyline = new PolylineImpl(this, polylineOptions);
        polylines.add(polyline);
        invalidate();
        return polyline;
    }

    // ----- binder side, for GoogleMapDelegateProxy

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 14) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IInterface result = null;
        switch (code) {
            case 1: setOnMapLongClickListener(listener(data, OnMapLongClickListener.class)); break;
            case 2: setOnCameraIdleListener(listener(data, OnCameraIdleListener.class)); break;
            case 3: setOnCameraMoveStartedListener(listener(data, OnCameraMoveStartedListener.class)); break;
            case 4: setOnMarkerClickListener(listener(data, OnMarkerClickListener.class)); break;
            case 5: result = q0((qc.j_2) hc.h_2.a(data, qc.j_2.CREATOR)); break;
            case 6: moveCamera(ac.b_2.a_2.u(data.readStrongBinder())); break;
            case 7: animateCamera(ac.b_2.a_2.u(data.readStrongBinder()), data.readInt(),
                    listener(data, CancelableCallback.class)); break;
            case 8: result = E((qc.g_2) hc.h_2.a(data, qc.g_2.CREATOR)); break;
            case 9: clear(); break;
            case 10: break;
            case 11: result = uiSettings; break;
            case 12: setMapType(data.readInt()); break;
            case 13: setIndoorEnabled(data.readInt() != 0); break;
            default: result = projection(); break;
        }
        reply.writeNoException();
        if (code == 10) {
            reply.writeInt(myLocationEnabled ? 1 : 0);
        } else if (code == 5 || code == 8 || code == 11 || code == 14) {
            hc.h_2.d(reply, result);
        }
        return true;
    }

    /** A listener handed over as a binder: only a listener of this process can be called back here. */
    private static <T> T listener(Parcel data, Class<T> type) {
        IBinder binder = data.readStrongBinder();
        if (binder == null) return null;
        try {
            IInterface local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
            return type.isInstance(local) ? type.cast(local) : null;
        } catch (RemoteException e) {
            throw new o5.a_2(e);
        }
    }
}
