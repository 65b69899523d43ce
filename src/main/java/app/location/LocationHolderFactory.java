package app.location;

import pi.d_2;

public final class LocationHolderFactory implements d_2 {

    public static final class Instance {
        public static final LocationHolderFactory factory = new LocationHolderFactory();
    }

    @Override
    public Object get() {
        // Each get() builds a new holder; holders are never shared between calls.
        return new LocationHolder();
    }
}
