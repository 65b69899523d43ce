/*
 * Bidirectional cursor over an ImmutableList. index sits between elements: next reads at the
 * cursor and then advances, and previous steps back and then reads. The size is captured once at
 * construction. Example on [a, b, c] starting at 1: next returns b and leaves index 2, then
 * previous returns b again and leaves index 1.
 */
package app.util.text;

import app.util.checks.IndexChecks;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {
    public int index;
    public final ImmutableList list;
    public final int size;

    public IndexedListIterator(ImmutableList list, int startIndex) {
        int length = list.size();
        // startIndex may equal the size, which gives an iterator that starts at its end.
        IndexChecks.checkPositionIndex(startIndex, length, "index");
        size = length;
        index = startIndex;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = index;
        index = i + 1;
        ImmutableList immutableList = list;
        Object object = immutableList.get(i);
        return object;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = index - 1;
        index = i;
        ImmutableList immutableList = list;
        Object object = immutableList.get(i);
        return object;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

}
