/*
 * On call code 1, it consumes the incoming int, switches the pin image to its moving drawable and
 * writes an empty success reply. Other codes return false.
 */
package app.map.stub;

import android.os.Parcel;

import com.zalrilia.routeplanner.R;

import app.binding.MainBinding;
import app.listeners.CallbackDispatcher;

public abstract class OnCameraMoveStartedListenerStub extends ec.d_2 implements OnCameraMoveStartedListener {

    public OnCameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 1);
    }

    @Override
    public final boolean r(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            // The int is read and discarded. Its value has no effect on the pin change.
            parcel.readInt();
            hc.h_2.b(parcel);
            // This requires the stub to be an oc.p_2 whose b is a CallbackDispatcher targeting a
            // MainBinding; otherwise the casts throw.
            MainBinding viewBinding = (MainBinding)
                    ((CallbackDispatcher) ((oc.p_2) this).b).target;
            viewBinding.pinImage.setImageResource(R.drawable.ic_drop_pin_move);
            parcel2.writeNoException();
            return true;
        }

        return false;
    }
}
