package app.util.text;

import java.io.Serializable;
import java.util.AbstractCollection;

/**
 * Base of the immutable collections of this package.
 */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    /** Copies the elements into dst from offset on and answers the offset after the last. */
    public int copyIntoArray(Object[] dst, int offset) {
        for (Object e : this) {
            dst[offset++] = e;
        }
        return offset;
    }

    /** The array that backs this collection, or null. */
    public Object[] internalArray() {
        return null;
    }

    /** Where the elements start in internalArray(). */
    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    /** Where the elements end in internalArray(). */
    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }
}
