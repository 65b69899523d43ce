package options;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for writing data from a resource to some persistent data store (i.e. a local File
 * cache).
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface Encoder<T> extends FileEncoder<Resource<T>> {

  /**
   * Chooses how to encode, given the same options passed to encode.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
