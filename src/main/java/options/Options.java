package options;

import java.security.MessageDigest;

import options.f_2;

/**
 * Maps each option to its stored value. Two instances are equal when their stored values are
 * equal.
 */
public final class Options implements f_2 {

  public final q0.a_2<Option<?>, Object> values = new q6.b_2<>();

  @Override
  public void b(
      MessageDigest messageDigest) {
    // Each entry passes its cached key bytes and its value to the option's own updater, in stored
    // order.
    for (int i = 0; i < values.q; i++) {
      Option key = (Option) values.h(i);

      Object value = values.m(i);
      Option.Updater updater = key.updater;
      // the key bytes are computed once and cached on the option
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(f_2.a);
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
    return values.e(option) >= 0 ? (T) values.getOrDefault(option, null) : option.value;
  }

  public void putAll(Options options) {
    values.i(options.values);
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
