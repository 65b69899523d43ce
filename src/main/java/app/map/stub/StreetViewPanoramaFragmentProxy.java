/*
 * Implements StreetViewPanoramaFragmentDelegate over an IBinder. Each method fills the parcel from
 * u() with its arguments in declaration order and passes it along with a fixed code. Calls that
 * return nothing go through L0, while onCreateView and onSaveInstanceState go through r, read the
 * returned parcel and then recycle it. Lifecycle hooks without arguments send the bare parcel.
 */
package app.map.stub;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class StreetViewPanoramaFragmentProxy extends hc.a_2 implements StreetViewPanoramaFragmentDelegate {

    public StreetViewPanoramaFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate", 0);
    }

    @Override
    public final void initialize(ac.b_2 objectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) {
        Parcel obtainParcel = u();
        hc.h_2.d(obtainParcel, objectWrapper);
        hc.h_2.c(obtainParcel, streetViewPanoramaOptions);
        hc.h_2.c(obtainParcel, bundle);
        // Arguments are written as wrapper, then options, then bundle, so the receiving side must
        // read them in that order.
        L0(2, obtainParcel);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel obtainParcel = u();
        hc.h_2.c(obtainParcel, bundle);
        L0(3, obtainParcel);
    }

    @Override
    public final ac.b_2 onCreateView(ac.b_2 objectWrapper, ac.b_2 objectWrapper2, Bundle bundle) {
        Parcel obtainParcel = u();
        hc.h_2.d(obtainParcel, objectWrapper);
        hc.h_2.d(obtainParcel, objectWrapper2);
        hc.h_2.c(obtainParcel, bundle);
        Parcel invokeForResult = r(4, obtainParcel);
        ac.b_2 decode = ac.b_2.a_2.u(invokeForResult.readStrongBinder());
        invokeForResult.recycle();
        return decode;
    }

    @Override
    public final void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallback callback) {
        Parcel obtainParcel = u();
        // The callback is sent as a binder-backed object, so its own stub receives the panorama
        // later rather than this call returning it.
        hc.h_2.d(obtainParcel, callback);
        L0(12, obtainParcel);
    }

    @Override
    public final void onResume() {
        L0(5, u());
    }

    @Override
    public final void onPause() {
        L0(6, u());
    }

    @Override
    public final void onDestroy() {
        L0(8, u());
    }

    @Override
    public final void onLowMemory() {
        L0(9, u());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The bundle is both sent out and updated in place from the reply.
        Parcel obtainParcel = u();
        hc.h_2.c(obtainParcel, bundle);
        Parcel invokeForResult = r(10, obtainParcel);
        // A non-zero leading int means the reply carries bundle contents; with 0 the caller's
        // bundle is left as it was. For example, a reply that starts with 1 makes readFromParcel
        // refill the bundle from the rest of the reply.
        if (invokeForResult.readInt() != 0) {
            bundle.readFromParcel(invokeForResult);
        }
        invokeForResult.recycle();
    }

    @Override
    public final void onStart() {
        L0(13, u());
    }

    @Override
    public final void onStop() {
        L0(14, u());
    }

    @Override
    public final void onPauseAmbient() {
        // onPauseAmbient uses code 7, between onPause's 6 and onDestroy's 8, so the codes in this
        // class do not follow method order.
        L0(7, u());
    }
}
