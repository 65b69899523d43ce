package app.map.stub;

import android.os.IInterface;

/**
 * Told over a binder when the map is long-pressed; OnMapLongClickListenerStub handles the incoming call itself.
 */
public interface OnMapLongClickListener extends IInterface {
}
