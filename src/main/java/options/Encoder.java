package options;

import options.c_2;

import w5.v_2;

/**
 * An interface for writing data from a resource to some persistent data store (i.e. a local File
 * cache).
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface Encoder<T> extends FileEncoder<v_2<T>> {

  /**
   * Chooses how to encode, given the same options passed to encode.
   */
  c_2 getEncodeStrategy(Options options);
}
