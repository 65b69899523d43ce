/*
 * Declares two camera-update builders, from a point plus zoom or from bounds plus padding, both
 * returning ac.b_2.
 */
package app.map.stub;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateFactoryDelegate extends IInterface {

    ac.b_2 newLatLngZoom(LatLng latLng, float zoom);

    ac.b_2 newLatLngBounds(LatLngBounds bounds, int padding);

}
