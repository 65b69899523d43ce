package app.util.text;

import app.util.checks.IndexChecks;

import java.util.Objects;

/**
 * An {@link ImmutableList} that only holds every other object in its internal array, offset by some
 * initial value. Used for the key and value views of {@link ImmutableMap}.
 */
public final class AlternatingList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final transient Object[] table;

    public AlternatingList(Object[] table, int offset, int size) {
        this.table = table;
        this.offset = offset;
        this.length = size;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length, "index");
        // Index i reads slot 2i + offset: with offset 1, index 2 reads slot 5. A null slot throws.
        Object element = table[index + index + offset];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return length;
    }

}
