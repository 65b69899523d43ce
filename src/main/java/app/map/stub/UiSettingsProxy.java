/*
 * Implements UiSettingsDelegate over an IBinder. Each setter writes its flag as an int, 1 for true
 * and 0 for false, and sends it through L0 with its own code: 1, 3 or 18. No result is read back.
 */
package app.map.stub;

import android.os.IBinder;
import android.os.Parcel;

public final class UiSettingsProxy extends hc.a_2 implements UiSettingsDelegate {

    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 0);
    }

    @Override
    public final void setZoomControlsEnabled(boolean z) {
        Parcel obtainParcel = u();
        obtainParcel.writeInt(z ? 1 : 0);
        L0(1, obtainParcel);
    }

    @Override
    public final void setCompassEnabled(boolean z) {
        Parcel obtainParcel = u();
        obtainParcel.writeInt(z ? 1 : 0);
        L0(3, obtainParcel);
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean z) {
        Parcel obtainParcel = u();
        obtainParcel.writeInt(z ? 1 : 0);
        L0(18, obtainParcel);
    }
}
