package oc;

/** Stand-in for Google Maps' OnMapReadyCallback under its obfuscated name oc.c_2: b(map) = onMapReady. */
public interface c_2 {
    void b(a_2 googleMap);
}
