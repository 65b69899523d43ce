/*
 * Declares conversions between LatLng and wrapped screen points, plus a visible-region lookup.
 */
package app.map.stub;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface ProjectionDelegate extends IInterface {

    ac.b_2 toScreenLocation(LatLng latLng);

    LatLng fromScreenLocation(ac.b_2 objectWrapper);

    qc.r_2 getVisibleRegion();

}
