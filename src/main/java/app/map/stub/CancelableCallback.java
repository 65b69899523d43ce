package app.map.stub;

import android.os.IInterface;

/**
 * Told over a binder when a camera animation finishes.
 */
public interface CancelableCallback extends IInterface {
}
