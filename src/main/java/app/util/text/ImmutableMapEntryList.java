package app.util.text;

import app.util.checks.IndexChecks;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * A view of a map entry set as a list of map entries, read from the set's interleaved key/value
 * table.
 */
public final class ImmutableMapEntryList extends ImmutableList {
    public final ImmutableMapEntrySet entrySet;

    public ImmutableMapEntryList(ImmutableMapEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.entrySet.size, "index");
        ImmutableMapEntrySet entrySet = this.entrySet;
        Object[] objectArray3 = entrySet.table;
        // Entry i occupies slots 2i and 2i + 1, so index 1 reads slots 2 and 3. A new entry is
        // created on every call, and a null slot throws.
        int i = index + index;
        Object key = objectArray3[i];
        Objects.requireNonNull(key);
        Object value = entrySet.table[i + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return entrySet.size;
    }

}
