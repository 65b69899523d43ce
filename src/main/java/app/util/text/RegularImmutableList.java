/*
 * Holds its elements in the first length slots of a given array, which may be longer than that.
 * get rejects a null slot with NullPointerException, and copying uses System.arraycopy.
 */
package app.util.text;

import app.util.checks.IndexChecks;

import java.util.Objects;

/**
 * Array-backed implementation of {@link ImmutableList}.
 */
public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared instance returned by ImmutableList.construct and subList whenever the result has no
     * elements.
     */
    public static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        length = size;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        // Copies to dst starting at offset, so dst needs at least offset + length slots.
        System.arraycopy(array, 0, dst, offset, length);
        return offset + length;
    }

    @Override
    public final int arrayEnd() {
        return length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length, "index");
        Object element = array[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself; arrayStart 0 and arrayEnd length mark the occupied
        // range within it.
        return array;
    }

    @Override
    public final int size() {
        return length;
    }

}
