package app.map.stub;

import android.os.IInterface;

/**
 * Told over a binder when a marker is tapped; the reply says whether the tap was consumed.
 */
public interface OnMarkerClickListener extends IInterface {
}
