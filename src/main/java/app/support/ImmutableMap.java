/*
 * Base for read-only maps whose lookups come from get(key) and whose views come from the
 * ModuleNameTable subclass. values(), entrySet(), keySet(), isEmpty() and toString() cast this to
 * ModuleNameTable, so any other subclass fails those calls with ClassCastException. Each view is
 * built over table.keysAndValues on first use and kept in a transient cache field. Mutators throw
 * UnsupportedOperationException. Equality compares entry sets with any other Map.
 */
package app.support;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import hashing.EmailValidator;
import lang.StringJoin;

public abstract class ImmutableMap implements Map, Serializable {
    /**
     * The three caches start null, are filled by the first call to their view method and are
     * returned as is afterwards. Being transient, they are not serialized and are rebuilt on first
     * use after deserialization.
     */
    public transient ImmutableEntrySet entrySetCache;
    public transient ImmutableEntrySet keySetCache;
    public transient BaseCollection valuesCache;

    @Override // java.util.Map
    public abstract Object get(Object key);

    @Override // java.util.Map
    public final BaseCollection values() {
        BaseCollection it = this.valuesCache;
        if (it != null) {
            return it;
        }
        ModuleNameTable table = (ModuleNameTable) this;
        ValuesView valuesView = new ValuesView(table.keysAndValues, 1, 1);
        this.valuesCache = valuesView;
        return valuesView;
    }

    @Override // java.util.Map
    public final ImmutableEntrySet entrySet() {
        ImmutableEntrySet entries = this.entrySetCache;
        if (entries != null) {
            return entries;
        }
        ModuleNameTable table = (ModuleNameTable) this;
        EntrySetView entrySetView = new EntrySetView(table, table.keysAndValues, 1);
        this.entrySetCache = entrySetView;
        return entrySetView;
    }

    @Override // java.util.Map
    public final Set keySet() {
        ImmutableEntrySet it = this.keySetCache;
        if (it != null) {
            return it;
        }
        ModuleNameTable table = (ModuleNameTable) this;
        // Built like the values view but with 0 instead of 1 as the second ValuesView argument,
        // then wrapped with the table in a KeySetView.
        KeySetView keys = new KeySetView(table, new ValuesView(table.keysAndValues, 0, 1));
        this.keySetCache = keys;
        return keys;
    }

    @Override // java.util.Map
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        // Presence means get returns non-null, so a key whose lookup yields null counts as absent.
        return get(key) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        // Goes through the cached values view, creating it on the first call.
        return values().contains(value);
    }

    @Override // java.util.Map
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Map) {
            // Equal to any Map, of any class, whose entry set equals this one's.
            return ((Map) this).entrySet().equals(((Map) other).entrySet());
        }
        return false;
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object result = get(key);
        // A null from get falls back to defaultValue, the same absence rule containsKey uses.
        return result != null ? result : defaultValue;
    }

    @Override // java.util.Map
    public final int hashCode() {
        return EmailValidator.hashCodeOf(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return ((ModuleNameTable) this).size() == 0;
    }

    @Override // java.util.Map
    @Deprecated
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = ((ModuleNameTable) this).size();
        // A negative size is rejected before the buffer is sized. Otherwise size 3 gives a
        // starting capacity of 24, computed in long so size * 8 cannot overflow int.
        if (size < 0) {
            throw new IllegalArgumentException(StringJoin.join("size cannot be negative but was: ", size));
        }
        // Initial capacity estimate, capped at 2^30
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        // i is a first-entry flag, 1 only before the first entry, so ", " precedes every later
        // entry. Two entries print as {a=1, b=2} and an empty map prints {}.
        int i = 1;
        for (Iterator iterator = ((Map) this).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (i == 0) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            i = 0;
        }
        sb.append('}');
        return sb.toString();
    }
}
