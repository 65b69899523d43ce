/*
 * Base for read-only random-access lists whose lookups read the list through size() and get(int).
 * Every List method that would change the list throws UnsupportedOperationException. contains,
 * indexOf and lastIndexOf scan linearly with equals, and every iterator comes from
 * listIterator(int). subList returns the list itself, the shared EmptyList.INSTANCE, or an
 * ImmutableSubList view over this list. equals compares any List element by element in order, and
 * hashCode uses the List formula.
 */
package app.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import checks.BlendFlags;
import lang.Equality;

public abstract class ImmutableList extends BaseCollection implements List, RandomAccess {
    /**
     * Shared iterator at position 0 over EmptyList.INSTANCE; listIterator hands it out for any
     * empty list instead of allocating one.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ListIteratorImpl(EmptyList.INSTANCE, 0);

    @Override // java.util.List
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object element) {
        // Because indexOf returns -1 for null, contains(null) is always false.
        return indexOf(element) >= 0;
    }

    @Override
    public int copyInto(Object[] objArr, int i) {
        int n = size();
        for (int i2 = 0; i2 < n; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + n;
    }

    @Override // java.util.List
    public final int indexOf(Object element) {
        // The scan below calls equals on the argument, so null is answered with -1 before it
        // starts.
        if (element == null) {
            return -1;
        }
        int n = size();
        // i <= n - 1 is the same bound as i < n; for an empty list the loop body never runs.
        for (int i = 0; i <= n - 1; i += 1) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.Collection, java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        int n = size();
        // Position n is allowed and gives an iterator at the end. For example, size 4 accepts 0 to
        // 4 and rejects 5.
        if (i < 0 || i > n) {
            throw new IndexOutOfBoundsException(BlendFlags.outOfBoundsMessage(i, n, "index"));
        }
        // An empty list only gets here with i == 0, so the shared iterator at position 0 matches.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ListIteratorImpl(this, i);
    }

    @Override // java.util.List
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public ImmutableList subList(int fromIndex, int toIndex) {
        BlendFlags.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // A range as long as the list returns this, an empty range returns EmptyList.INSTANCE, and
        // anything else is a view. For example, on size 5, subList(1, 4) yields
        // ImmutableSubList(this, 1, 3).
        if (length != size()) {
            return length == 0 ? EmptyList.INSTANCE : new ImmutableSubList(this, fromIndex, length);
        }
        return this;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List other = (List) obj;
        int n = size();
        if (n != other.size()) {
            return false;
        }
        // With a RandomAccess peer, elements are compared by index; otherwise both lists are
        // walked by iterator, avoiding get calls on the other list.
        if (other instanceof RandomAccess) {
            for (int i = 0; i < n; i++) {
                if (!Equality.equal(get(i), other.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = other.iterator();
        while (iterator.hasNext()) {
            if (!otherIterator.hasNext() || !Equality.equal(iterator.next(), otherIterator.next())) {
                return false;
            }
        }
        return !otherIterator.hasNext();
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int n = size();
        int hash = 1;
        for (int i = 0; i < n; i++) {
            // Matches List.hashCode for non-null elements. For example, elements 1 and 2 give
            // (31*1 + 1)*31 + 2 = 994.
            hash = hash * 31 + get(i).hashCode();
        }
        return hash;
    }

    public static ImmutableList fromArray(Object[] objArr, int length) {
        // Every empty result shares EmptyList.INSTANCE; a non-empty array and its length go to a
        // new EmptyList.
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        return new EmptyList(objArr, length);
    }
}
