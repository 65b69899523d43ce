/*
 * Provider whose get() always returns the single object given to its constructor.
 */
package app.di;

import javax.inject.Provider;

public final class InstanceProvider<T> implements Provider {
    public final T instance;

    public InstanceProvider(T t) {
        this.instance = t;
    }

    @Override
    public T get() {
        return this.instance;
    }
}
