/*
 * Caches the first object a delegate Provider yields and returns that same object from every later
 * get(). The UNINITIALIZED sentinel separates "not yet computed" from a computed null, so a null
 * result is cached too.
 */
package app.di;

import javax.inject.Provider;

public final class SingletonProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> delegate;

    public SingletonProvider(Provider<T> viewModelProvider) {
        this.delegate = viewModelProvider;
    }

    @Override
    public T get() {
        T t = (T) this.instance;
        Object object = UNINITIALIZED;
        // Double-checked locking: the delegate is asked at most once
        if (t == object) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == object) {
                    t = (T) this.delegate.get();
                    // A recursive get() on the same thread can re-enter the reentrant lock and
                    // store a value first; only that identical object is then accepted, so an
                    // inner A against an outer B throws.
                    this.instance = checkNotRecursive(this.instance, t);
                    this.delegate = null;
                }
            }
        }
        return t;
    }

    public static Object checkNotRecursive(Object obj, Object obj2) {
        Object object = UNINITIALIZED;
        if (obj == object || obj == obj2) {
            return obj2;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
    }
}
