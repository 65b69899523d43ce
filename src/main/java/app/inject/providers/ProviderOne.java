/*
 * javax.inject Provider whose get builds a new ServiceOne on each call; Holder keeps one shared
 * provider.
 */
package app.inject.providers;

import javax.inject.Provider;

public final class ProviderOne implements Provider {

    public static final class Holder {
        public static final ProviderOne instance = new ProviderOne();
    }

    @Override
    public Object get() {
        return new ServiceOne();
    }

}
