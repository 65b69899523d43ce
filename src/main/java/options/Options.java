package options;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * Maps each option to its stored value. Two instances are equal when their stored values are
 * equal.
 */
public final class Options implements Key {

  public final androidx.collection.ArrayMap<Option<?>, Object> values = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();

  @Override
  public void updateDiskCacheKey(
      MessageDigest messageDigest) {
    // Each entry passes its cached key bytes and its value to the option's own updater, in stored
    // order.
    for (int i = 0; i < values.size(); i++) {
      Option key = (Option) values.keyAt(i);

      Object value = values.valueAt(i);
      Option.Updater updater = key.updater;
      // the key bytes are computed once and cached on the option
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  /**
   * Returns the value stored for the given {@link Option}, or the option's default value if none
   * was stored.
   */
  public <T> T get(Option<T> option) {
    // When the first check fails, the fallback is the option's own default, not the null given to
    // getOrDefault.
    return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.value;
  }

  public void putAll(Options options) {
    values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) options.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
