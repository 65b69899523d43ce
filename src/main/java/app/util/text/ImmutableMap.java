/*
 * Read-only Map in which clear, put, putAll and remove throw UnsupportedOperationException, and
 * whose queries rest on the abstract get and three lazily built views. values(), keySet() and
 * entrySet() cast this to RegularImmutableMap and read its interleaved table, keys at even and
 * values at odd indices, so those methods work only for that subclass. Equality and hashing both
 * go through the entry set, and toString walks it in table order.
 */
package app.util.text;

import app.util.strings.Strings;
import app.util.validation.EmailValidator;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A {@link Map} whose contents will never change.
 */
public abstract class ImmutableMap implements Map, Serializable {
    /**
     * Views are built on first request and reused afterwards; being transient, they are absent in
     * a deserialized map and rebuilt when next asked for.
     */
    public transient ImmutableSet cachedEntrySet;
    public transient ImmutableSet cachedKeySet;
    public transient ImmutableCollection cachedValues;

    /**
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key counts as present only when get returns non-null.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object object) {
        return values().contains(object);
    }

    @Override
    public final boolean equals(Object object) {
        // Any Map with an equal entry set is equal, whatever its class.
        return this == object ? true
                : object instanceof Map
                        && entrySet().equals(((Map) object).entrySet());
    }

    @Override
    public abstract Object get(Object key);

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object result;
        result = get(key);
        return result != null ? result : defaultValue;
    }

    @Override
    public final int hashCode() {
        // Uses the same helper that ImmutableSet.hashCode applies, run on the entry set, so a map
        // and its entrySet() hash alike.
        return EmailValidator.setHashCode(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final void putAll(Map p1) {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final Object remove(Object p1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        StringBuilder appendable;
        int size = size();
        if (size >= 0) {
            // The builder is presized at eight characters per entry, capped at 2^30: three entries
            // start with room for 24. Output looks like {a=1, b=2}.
            appendable = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
            appendable.append('{');
            boolean first = true;
            Set entries = entrySet();
            Iterator entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                if (!first) {
                    appendable.append(", ");
                }
                first = false;
                appendable.append(entry.getKey());
                appendable.append('=');
                appendable.append(entry.getValue());
            }
            appendable.append('}');
            return appendable.toString();
        }
        throw new IllegalArgumentException(Strings.format("size cannot be negative but was: ", size));
    }

    @Override
    public final ImmutableCollection values() {
        ImmutableCollection cachedValues = this.cachedValues;
        if (cachedValues == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            // Offset 1 selects the odd slots: for table [k0, v0, k1, v1], index 1 reads table[1 +
            // 1 + 1], which is v1.
            return this.cachedValues = new AlternatingList(regularImmutableMap.table, 1, regularImmutableMap.size);
        }
        return cachedValues;
    }

    @Override
    public final ImmutableSet entrySet() {
        ImmutableSet entrySet = this.cachedEntrySet;
        if (entrySet == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            return this.cachedEntrySet = new ImmutableMapEntrySet(regularImmutableMap, regularImmutableMap.table, regularImmutableMap.size);
        }
        return entrySet;
    }

    @Override
    public final Set keySet() {
        AlternatingList list;
        RegularImmutableMap immutableMap;
        ImmutableSet immutableSet = this.cachedKeySet;
        if (immutableSet == null) {
            immutableMap = (RegularImmutableMap) this;
            // Offset 0 selects the even slots, so this list yields the keys in table order, while
            // the key set answers contains through the map's get.
            list = new AlternatingList(immutableMap.table, 0, immutableMap.size);
            immutableSet = this.cachedKeySet = new ImmutableMapKeySet(immutableMap, list);
        }
        return immutableSet;
    }
}
