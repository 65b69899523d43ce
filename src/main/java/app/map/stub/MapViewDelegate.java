/*
 * Declares a map view's lifecycle as separate calls, from initialize and onCreate through
 * onCreateView, start, resume, pause, stop and destroy, plus state saving, low-memory and
 * ambient-pause hooks, and asynchronous map delivery through getMapAsync.
 */
package app.map.stub;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapViewDelegate extends IInterface {

    void initialize(ac.b_2 objectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle);

    void onCreate(Bundle bundle);

    ac.b_2 onCreateView(ac.b_2 objectWrapper, ac.b_2 objectWrapper2, Bundle bundle);

    void onResume();

    void getMapAsync(MapReadyCallback onMapReadyCallback);

    void onPause();

    void onDestroy();

    void onLowMemory();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();

    void onPauseAmbient();

}
