/*
 * Base for list iterators that only navigate: remove, add and set throw
 * UnsupportedOperationException, and subclasses supply the navigation methods.
 */
package app.util.text;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator, Iterator {
    public UnmodifiableListIterator() {}

    /**
     * remove is not marked deprecated, unlike add and set, but it fails the same way.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }

}
