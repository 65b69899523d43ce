/*
 * javax.inject Provider whose get builds a new ServiceTwo on each call; Holder keeps one shared
 * provider.
 */
package app.inject.providers;

import javax.inject.Provider;

public final class ProviderTwo implements Provider {

    public static final class Holder {
        public static final ProviderTwo instance = new ProviderTwo();
    }

    @Override
    public Object get() {
        return new ServiceTwo();
    }

}
