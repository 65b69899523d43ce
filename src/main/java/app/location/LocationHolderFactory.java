/*
 * Dagger factory that builds a new LocationHolder on every get(); Instance holds a shared factory.
 */
package app.location;

import dagger.internal.Factory;

public final class LocationHolderFactory implements Factory {

    public static final class Instance {
        public static final LocationHolderFactory factory = new LocationHolderFactory();
    }

    @Override
    public Object get() {
        return new LocationHolder();
    }
}
