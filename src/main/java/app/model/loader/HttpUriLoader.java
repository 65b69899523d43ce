package app.model.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Loads http and https {@link Uri}s by handing them on as a {@link MetadataRecord}. */
public class HttpUriLoader<Data> implements PayloadE {
  /**
   * Exact string match, so only lower-case scheme strings are handled.
   */
  public static final Set<String> SCHEMES =
          Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

  /** Factory for loading {@link InputStream}s from Http/S urls. */
  public static class HttpUriLoaderFactory implements SignUpInputCoroutine<Uri, InputStream> {
    @Override
    public PayloadE<Uri, InputStream> build(
            HistoryRoutesViewModel multiFactory) {
      // Delegates the real fetch to whatever loader multiFactory builds for MetadataRecord to
      // InputStream.
      return new HttpUriLoader<>(multiFactory.build(MetadataRecord.class, InputStream.class));
    }

    @Override
    public void release() {
      // Do nothing.
    }
  }

  public final PayloadE<MetadataRecord, Data> loader;

  public HttpUriLoader(PayloadE<MetadataRecord, Data> loader) {
    this.loader = loader;
  }

  @Override
  public boolean handles(Object model) {
    return SCHEMES.contains(((Uri) model).getScheme());
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, options.Options options) {
    // Rebuilds the Uri as a string record with default headers; size and options pass through
    // untouched.
    MetadataRecord record = new MetadataRecord(((Uri) model).toString(), Headers.DEFAULT);
    return loader.buildLoadData(record, width, height, options);
  }
}
