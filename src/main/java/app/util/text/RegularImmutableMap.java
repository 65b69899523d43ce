/*
 * Turns a flat array of alternating keys and values into a read-only map. fromEntries rejects null
 * keys and values and builds a key-to-position HashMap. It notes the first duplicate key on the
 * builder instead of throwing. get reads the value beside the indexed position in the same array.
 */
package app.util.text;

import java.util.HashMap;

/**
 * An ImmutableMap over a table of alternating keys and values.
 */
public final class RegularImmutableMap extends ImmutableMap {
    public final transient Object[] table;
    public final transient int size;
    private final transient HashMap<Object, Integer> index;

    private RegularImmutableMap(Object[] table, int size, HashMap<Object, Integer> index) {
        this.table = table;
        this.size = size;
        this.index = index;
    }

    /** Makes the map of the first size entries; a key given twice is recorded on the builder. */
    public static ImmutableMap fromEntries(int size, Object[] entries, EntryBuilder builder) {
        HashMap<Object, Integer> index = new HashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = entries[2 * i];
            Object value = entries[2 * i + 1];
            if (key == null || value == null) {
                throw new NullPointerException("null key or value in ImmutableMap: " + key + "=" + value);
            }
            // put returns the earlier position, so a repeated key keeps its later index: for keys
            // A, B, A, A maps to 2, and the record holds A's values from array slots 1 and 5.
            Integer earlier = index.put(key, i);
            if (earlier != null && builder.duplicateKeyError == null) {
                builder.duplicateKeyError = new DuplicateKeyRecord(key, entries[2 * earlier + 1], value);
            }
        }
        return new RegularImmutableMap(entries, size, index);
    }

    @Override
    public Object get(Object key) {
        Integer i = key == null ? null : index.get(key);
        return i == null ? null : table[2 * i + 1];
    }

    @Override
    public int size() {
        return size;
    }
}
