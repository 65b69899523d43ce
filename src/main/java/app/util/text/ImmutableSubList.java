/*
 * Window of length elements into a parent list, starting at offset. It reads through parent.get
 * with shifted indices and reports its backing range relative to the parent's range.
 */
package app.util.text;

import app.util.checks.IndexChecks;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final ImmutableList parent;
    public final transient int offset;

    public ImmutableSubList(ImmutableList parentList, int offset, int length) {
        parent = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int arrayEnd() {
        ImmutableList immutableList = parent;
        // For a window at offset 2 with length 3 over a RegularImmutableList, arrayStart is 0 + 2
        // and arrayEnd is 5.
        return immutableList.arrayStart() + offset + length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length, "index");
        return parent.get(index + offset);
    }

    @Override
    public final int arrayStart() {
        ImmutableList immutableList = parent;
        return immutableList.arrayStart() + offset;
    }

    @Override
    public final Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    public final ImmutableList subList(int a1, int a2) {
        IndexChecks.checkPositionIndexes(a1, a2, length);
        // Bounds are checked against this window, then mapped onto the parent instead of wrapping
        // this view: with offset 2, subList(1, 3) becomes parent.subList(3, 5).
        return parent.subList(a1 + offset, a2 + offset);
    }

    @Override
    public final int size() {
        return length;
    }

}
