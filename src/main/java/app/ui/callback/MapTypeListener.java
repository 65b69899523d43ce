/*
 * Dialog listener that also reports which map type was picked.
 */
package app.ui.callback;

import com.zalrilia.routeplanner.common.type.MapType;

public interface MapTypeListener extends DialogListener {
    void onMapTypeSelected(MapType type);
}
