package app.di;

import bk.a_2;

public final class InstanceProvider<T> implements a_2 {
    public final T instance;

    public InstanceProvider(T t) {
        this.instance = t;
    }

    @Override
    public T get() {
        // Always returns the constructor's argument, even when that was null.
        return this.instance;
    }
}
