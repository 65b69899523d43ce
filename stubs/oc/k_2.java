package oc;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.internal.MapFragmentImpl;

/** Stand-in for Google Maps' map-fragment lifecycle delegate under its obfuscated name oc.k_2: b = the fragment's map delegate. */
public final class k_2 implements ac.c_2 {
    public final Fragment a;
    public final MapFragmentImpl b;

    public k_2(Fragment fragment, MapFragmentImpl delegate) {
        this.a = fragment;
        this.b = delegate;
    }
}
