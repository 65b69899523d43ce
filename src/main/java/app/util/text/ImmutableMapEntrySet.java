/*
 * Entry-set view of an ImmutableMap over its interleaved key/value table. Membership is answered
 * by a lookup in the map rather than a table scan. Iteration and array copying go through an
 * ImmutableMapEntryList created on first use and stored in the inherited asList field.
 */
package app.util.text;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient int size;
    public final transient Object[] table;

    public ImmutableMapEntrySet(ImmutableMap map, Object[] table, int size) {
        this.map = map;
        this.table = table;
        this.size = size;
    }

    @Override
    public final boolean contains(Object object) {
        Object key;
        Object value;
        Map.Entry entry;
        boolean contains = false;
        if (object instanceof Map.Entry) {
            entry = (Map.Entry) object;
            key = entry.getKey();
            value = entry.getValue();
            // An entry matches only when its value is non-null and equals map.get(key); other
            // objects give false.
            if (value != null && value.equals(map.get(key))) {
                contains = true;
            }
        }
        return contains;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        ImmutableList asList = this.asList;
        if (asList == null) {
            // Each get on that list builds a new SimpleImmutableEntry, so iterating twice yields
            // equal but distinct entry objects.
            asList = new ImmutableMapEntryList(this);
            this.asList = asList;
        }
        return asList.copyIntoArray(dst, offset);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList asList = this.asList;
        if (asList == null) {
            asList = new ImmutableMapEntryList(this);
            this.asList = asList;
        }
        return asList.listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }

}
