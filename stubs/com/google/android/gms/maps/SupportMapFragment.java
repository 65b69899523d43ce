package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.internal.MapFragmentImpl;
import com.google.android.gms.maps.internal.MapRenderer;

/**
 * Stand-in for Google Maps' SupportMapFragment: shows the stand-in map (MapRenderer's view). c = its lifecycle
 * helper: callbacks queued in c.h before the view exists ask the map for itself once it does.
 */
public class SupportMapFragment extends Fragment {
    public final oc.l_2 c = new oc.l_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapsInitializer.initialize(requireContext(), null, null);
        MapRenderer map = new MapRenderer(requireContext());
        c.attach(new oc.k_2(this, new MapFragmentImpl(map)));
        return map.view;
    }

    @Override
    public void onDestroyView() {
        c.a = null;
        super.onDestroyView();
    }
}
