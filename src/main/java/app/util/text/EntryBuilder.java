/*
 * Collects key/value pairs into one interleaved array, with the key at 2i and the value at 2i+1,
 * and turns them into an ImmutableMap through RegularImmutableMap.fromEntries. put neither checks
 * for duplicate keys nor rejects nulls. A DuplicateKeyRecord in duplicateKeyError makes build
 * throw, both before and after fromEntries runs.
 */
package app.util.text;

import java.util.Arrays;

public final class EntryBuilder {
    public Object[] entries;
    public DuplicateKeyRecord duplicateKeyError;
    public int size;

    public EntryBuilder() {
        entries = new Object[8];
        size = 0;
    }

    public final EntryBuilder put(Object key, Object value) {
        int requiredCapacity = size + 1;
        int requiredLength = requiredCapacity + requiredCapacity;
        Object[] objectArr = entries;
        int length = objectArr.length;
        if (requiredLength > length) {
            // requiredLength turns negative once size + 1 reaches 2^30, which raises the
            // AssertionError; a negative newCapacity is clamped to Integer.MAX_VALUE.
            if (!(requiredLength >= 0)) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            // Grows by about half: the fifth put needs 10 slots, so 8 slots become 8 + 4 + 1 = 13.
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < requiredLength) {
                // If that growth is still too small, the capacity becomes the smallest power of
                // two not below requiredLength; for 10 that is highestOneBit(9) = 8, doubled to
                // 16.
                int highestOneBit = Integer.highestOneBit(requiredLength - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            Object[] oArray2 = Arrays.copyOf(objectArr, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            entries = oArray2;
        }
        // keys and values are stored interleaved
        Object[] entryArray = entries;
        int currentSize = size;
        int index = currentSize + currentSize;
        entryArray[index] = key;
        entryArray[index + 1] = value;
        size = currentSize + 1;
        return this;
    }

    public final ImmutableMap build() {
        DuplicateKeyRecord duplicateKeyError = this.duplicateKeyError;
        if (duplicateKeyError != null) {
            throw duplicateKeyError.duplicateKeyException();
        }
        // fromEntries receives this builder, and duplicateKeyError is checked again afterwards, so
        // a record present then is thrown instead of returning the map.
        ImmutableMap immutableMap = RegularImmutableMap.fromEntries(size, entries, this);
        DuplicateKeyRecord duplicateKeyError2 = this.duplicateKeyError;
        if (duplicateKeyError2 == null) {
            return immutableMap;
        }
        throw duplicateKeyError2.duplicateKeyException();
    }
}
