/*
 * Contract for writing one piece of data to a File, guided by Options, with a boolean result.
 */
package options;

import java.io.File;

public interface FileEncoder<T> {
  boolean encode(T data, File file, Options options);
}
