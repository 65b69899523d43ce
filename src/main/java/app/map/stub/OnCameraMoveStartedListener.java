/*
 * Empty marker interface extended by camera move-start listener binders.
 */
package app.map.stub;

import android.os.IInterface;

public interface OnCameraMoveStartedListener extends IInterface {
}
