/*
 * Declares map operations reached through one delegate: listeners for long clicks, camera idle,
 * camera move start and marker clicks, plus adding markers and circles, moving or animating the
 * camera, clearing, UI settings, map type, indoor mode and projection.
 */
package app.map.stub;

import android.os.IInterface;

public interface GoogleMapDelegate extends IInterface {
    void setOnMapLongClickListener(OnMapLongClickListener listener);

    void setOnCameraIdleListener(OnCameraIdleListener listener);

    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener);

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    hc.g_2 addMarker(qc.j_2 options);

    void moveCamera(ac.b_2 update);

    void animateCamera(ac.b_2 update, int duration, CancelableCallback callback);

    hc.d_2 addCircle(qc.g_2 options);

    void clear();

    boolean isMyLocationEnabled();

    UiSettingsDelegate getUiSettings();

    void setMapType(int mapType);

    void setIndoorEnabled(boolean isIndoorEnabled);

    ProjectionDelegate getProjection();

}
