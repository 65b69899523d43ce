/*
 * Declares the street-view fragment lifecycle as separate calls: initialize with options, create,
 * create view, start, resume, pause, ambient pause, stop, destroy, low memory and state saving. It
 * also declares asynchronous panorama delivery through getStreetViewPanoramaAsync.
 */
package app.map.stub;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface StreetViewPanoramaFragmentDelegate extends IInterface {

    void initialize(ac.b_2 objectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle);

    void onCreate(Bundle bundle);

    ac.b_2 onCreateView(ac.b_2 objectWrapper, ac.b_2 objectWrapper2, Bundle bundle);

    void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallback callback);

    void onResume();

    void onPause();

    void onDestroy();

    void onLowMemory();

    void onSaveInstanceState(Bundle bundle);

    void onStart();

    void onStop();

    void onPauseAmbient();

}
