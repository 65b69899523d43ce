/*
 * A typed, named option with a default value and an Updater that can fold its value into a
 * MessageDigest. Equality and hashing rest on the key string alone, so two options with the same
 * key but different defaults are equal. Options fills keyBytes from the key the first time it
 * builds a disk cache key.
 */
package options;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {

  /**
   * Adds nothing to the digest, so an option made by of never changes a cache key.
   */
  public static final Updater<Object> EMPTY_UPDATER =
      new Updater<Object>() {
        @Override
        public void update(
            byte[] keyBytes,
            Object value,
            MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  public static <T> Option<T> of(String key, T nullableDefaultValue) {
    // The shared updater is cast to T, which works for any T because it never reads its arguments.
    return new Option<>(key, nullableDefaultValue, (Updater<T>) EMPTY_UPDATER);
  }

  public final String key;

  public final T value;

  public final Updater<T> updater;

  /**
   * Filled on first use by Options; volatile so a thread that fills it publishes the array to the
   * others.
   */
  public volatile byte[] keyBytes;

  public Option(String key, T nullableDefaultValue, Updater<T> updater) {
    // A null or zero-length key is rejected before any field is set.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = nullableDefaultValue;
    Objects.requireNonNull(updater, "Argument must not be null");
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  public interface Updater<T> {
    void update(
        byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
