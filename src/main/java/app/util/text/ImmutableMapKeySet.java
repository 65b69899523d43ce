/*
 * Key-set view of an ImmutableMap. contains asks the map's get for a non-null result, and
 * iteration and copying go to the supplied key list. size comes from the map, which must be a
 * RegularImmutableMap or the cast in size() throws ClassCastException.
 */
package app.util.text;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSet {
    public final transient ImmutableList keyList;
    public final transient ImmutableMap map;

    public ImmutableMapKeySet(ImmutableMap map, ImmutableList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final boolean contains(Object object) {
        ImmutableMap immutableMap = map;
        return immutableMap.get(object) != null;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return keyList.copyIntoArray(dst, offset);
    }

    @Override
    public final Iterator iterator() {
        return keyList.listIterator(0);
    }

    @Override
    public final int size() {
        ImmutableMap immutableMap = map;
        return ((RegularImmutableMap) immutableMap).size;
    }

}
