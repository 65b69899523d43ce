/*
 * Dialog listener that also reports a chosen travel mode and changed address text.
 */
package app.ui.callback;

import com.zalrilia.routeplanner.common.type.RendaRixMode;

public interface TravelModeListener extends DialogListener {
    void onTravelModeSelected(RendaRixMode mode);
    void onAddressChanged(String address);
}
