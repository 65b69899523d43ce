/*
 * Declares three toggles for map controls: zoom buttons, compass and my-location button.
 */
package app.map.stub;

import android.os.IInterface;

public interface UiSettingsDelegate extends IInterface {

    void setZoomControlsEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void setMyLocationButtonEnabled(boolean enabled);

}
