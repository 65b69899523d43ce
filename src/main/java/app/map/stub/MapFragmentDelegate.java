/*
 * Declares fragment-level entry points: lifecycle hooks taking ac.b_2 arguments, factories for
 * map-view and street-view delegates, access to the camera-update factory and view, and an API
 * version query.
 */
package app.map.stub;

import android.os.IInterface;

public interface MapFragmentDelegate extends IInterface {

    void onInflate(ac.b_2 objectWrapper, int i);

    void onAttach(ac.b_2 objectWrapper, int i);

    MapViewDelegate newMapViewDelegate(ac.b_2 objectWrapper);

    void onResume(ac.b_2 objectWrapper);

    StreetViewPanoramaFragmentDelegate newStreetViewPanoramaFragmentDelegate(ac.b_2 objectWrapper);

    CameraUpdateFactoryDelegate getCameraUpdateFactory();

    hc.k_2 getView();

    int getApiVersion();
}
