/*
 * Binds StreetViewPanoramaDelegate to an IBinder under its descriptor string and adds no methods
 * of its own.
 */
package app.map.stub;

import android.os.IBinder;

public final class StreetViewPanoramaProxy extends hc.a_2 implements StreetViewPanoramaDelegate {

    public StreetViewPanoramaProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate", 0);
    }
}
