/*
 * Records a key seen with two values and builds, without throwing, the IllegalArgumentException
 * that EntryBuilder.build throws. For key a with values 1 and 2 the message is "Multiple entries
 * with same key: a=1 and a=2".
 */
package app.util.text;

public final class DuplicateKeyRecord {

    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyRecord(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
        sb.append(key);
        sb.append("=");
        sb.append(firstValue);
        sb.append(" and ");
        sb.append(key);
        sb.append("=");
        sb.append(secondValue);
        return new IllegalArgumentException(sb.toString());
    }
}
