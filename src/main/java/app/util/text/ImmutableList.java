package app.util.text;

import app.util.checks.IndexChecks;
import app.util.objects.ObjectUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An immutable {@link List} implementation.
 */
public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Iterator shared by all empty lists.
     */
    public static final UnmodifiableListIterator EMPTY_ITR = new IndexedListIterator(RegularImmutableList.EMPTY, 0);

    /**
     * Returns a list over the first {@code size} elements of {@code contents}, or the shared empty
     * list when {@code size} is zero.
     */
    public static ImmutableList construct(Object[] contents, int size) {
        // The array is stored, not copied, so the caller must not change it afterwards. A size of
        // zero returns the shared EMPTY instance.
        return size == 0
                ? RegularImmutableList.EMPTY
                : new RegularImmutableList(contents, size);
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final boolean addAll(int index, Collection p2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object object) {
        int index = indexOf(object);
        return index >= 0;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Fills dst from index offset and returns the index after the last element written; dst
        // must hold at least offset + size() slots.
        int i = size();
        for (int i2 = 0; i2 < i; i2++) {
            dst[offset + i2] = get(i2);
        }
        return offset + i;
    }

    @Override
    public final boolean equals(Object object) {
        boolean correspondingElementsAreEqual = false;
        if (object == this) {
            return true;
        }
        if (object instanceof List) {
            List that = (List) object;
            int length = size();
            if (length == that.size()) {
                // Lists with random access are compared by index. Others are walked with two
                // iterators, and any difference in length or element gives false.
                if (that instanceof RandomAccess) {
                    for (int i = 0; i < length; i++) {
                        if (!ObjectUtils.equal(get(i), that.get(i))) {
                            return correspondingElementsAreEqual;
                        }
                    }
                    return true;
                }
                Iterator thisIterator = iterator();
                Iterator thatIterator = that.iterator();
                do {
                    if (thisIterator.hasNext()) {
                        if (!thatIterator.hasNext() || !ObjectUtils.equal(thisIterator.next(), thatIterator.next())) {
                            break;
                        }
                    } else {
                        if (thatIterator.hasNext()) {
                            break;
                        }
                        return true;
                    }
                } while (true);
            }
        }
        return correspondingElementsAreEqual;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // The usual List hash with int overflow wrapping: one element hashing to 5 gives 31 *
            // 1 + 5 = 36.
            hashCode = ~~(hashCode * 31 + get(i).hashCode());
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object object) {
        int sentinel = -1;
        // A null argument returns -1 without scanning.
        if (object == null) {
            return sentinel;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return sentinel;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        int sentinel = -1;
        if (object == null) {
            return sentinel;
        }
        int i = size();
        int i3;
        // Scans from the end so the last match wins.
        for (i3 = i - 1; i3 >= 0; i3--) {
            if (object.equals(get(i3))) {
                return i3;
            }
        }
        return sentinel;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a view of this immutable list between {@code start}, inclusive, and {@code end},
     * exclusive.
     *
     * @param start low endpoint (inclusive) of the subList
     * @param end high endpoint (exclusive) of the subList
     *
     * @return a view of the specified range within this list
     */
    @Override
    public ImmutableList subList(int start, int end) {
        IndexChecks.checkPositionIndexes(start, end, size());
        int length = end - start;
        // The full range returns this list and an empty range the shared EMPTY. Anything else
        // becomes a view sharing this list's storage.
        return length == size()
                ? this
                : length == 0
                        ? RegularImmutableList.EMPTY
                        : new ImmutableSubList(this, start, length);
    }

    /**
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final UnmodifiableListIterator listIterator(int index) {
        // The index is checked before the empty case, so an empty list accepts only 0. It then
        // shares EMPTY_ITR, whose cursor can never move.
        IndexChecks.checkPositionIndex(index, size(), "index");
        UnmodifiableListIterator itr;
        if (isEmpty()) {
            itr = EMPTY_ITR;
        } else {
            itr = new IndexedListIterator(this, index);
        }
        return itr;
    }

}
