/*
 * A window of length elements starting at offset inside a parent ImmutableList. Reads are shifted
 * by offset, prefixLength and fullLength add offset to the parent's prefixLength, and backingArray
 * returns the parent's array.
 */
package app.support;

import checks.BlendFlags;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parent;
    public final transient int length;
    public final transient int offset;

    public ImmutableSubList(ImmutableList list, int offset2, int length2) {
        this.parent = list;
        this.offset = offset2;
        this.length = length2;
    }

    @Override
    public final int fullLength() {
        return this.parent.prefixLength() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        BlendFlags.checkElementIndex(index, this.length, "index");
        // For example, with offset 2, get(1) reads parent index 3.
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int prefixLength() {
        return this.parent.prefixLength() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are translated into parent coordinates, so the result is a view of the parent,
        // not of this window. For example, with offset 2, subList(1, 3) becomes parent.subList(3,
        // 5).
        BlendFlags.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList immutableList = this.parent;
        int i = this.offset;
        return immutableList.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
