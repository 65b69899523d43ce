package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.map.stub.CancelableCallback;
import app.map.stub.OnCameraIdleListener;
import app.map.stub.OnCameraMoveStartedListener;
import app.map.stub.OnMapLongClickListener;
import app.map.stub.OnMarkerClickListener;
import app.map.stub.ProjectionDelegate;

/**
 * Stand-in for Google Maps' IGoogleMapDelegate as GoogleMap (oc.a_2) holds it, with the obfuscated member names
 * its callers use: u0 animateCamera, M isMyLocationEnabled, k0 setMapType, v0 getUiSettings, y0
 * setOnMarkerClickListener, L setOnMapLongClickListener, F0 setMyLocationEnabled, E addMarker, q0 addPolyline; and
 * setOnCameraIdleListener/setOnCameraMoveStartedListener under their own names, as maps/delegate/MapDelegate calls them.
 */
public interface IGoogleMapDelegate extends IInterface {
    void moveCamera(ac.b_2 update) throws RemoteException;

    ProjectionDelegate getProjection() throws RemoteException;

    void u0(ac.b_2 update, int durationMs, CancelableCallback callback) throws RemoteException;

    boolean M() throws RemoteException;

    void k0(int mapType) throws RemoteException;

    IInterface v0() throws RemoteException;

    void y0(OnMarkerClickListener listener) throws RemoteException;

    void L(OnMapLongClickListener listener) throws RemoteException;

    void F0(boolean enabled) throws RemoteException;

    void clear() throws RemoteException;

    void setOnCameraIdleListener(OnCameraIdleListener listener) throws RemoteException;

    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) throws RemoteException;

    hc.d_2 E(qc.g_2 markerOptions) throws RemoteException;

    hc.g_2 q0(qc.j_2 polylineOptions) throws RemoteException;
}
