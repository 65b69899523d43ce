/*
 * Adapts Uri models with http or https schemes to Glide's GlideUrl loading. The factory asks the
 * MultiModelLoaderFactory for the GlideUrl-to-InputStream loader, and buildLoadData converts each
 * Uri to a GlideUrl with default headers and delegates to that loader.
 */
package app.model.loader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Loads http and https {@link Uri}s by handing them on as a {@link MetadataRecord}. */
public class HttpUriLoader<Data> implements ModelLoader {
  /**
   * Scheme matching is exact and case-sensitive, so a Uri with scheme HTTP, or with no scheme at
   * all (null), is not handled.
   */
  public static final Set<String> SCHEMES =
          Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

  /** Factory for loading {@link InputStream}s from Http/S urls. */
  public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> build(
            MultiModelLoaderFactory multiFactory) {
      return new HttpUriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public final ModelLoader<GlideUrl, Data> loader;

  public HttpUriLoader(ModelLoader<GlideUrl, Data> loader) {
    this.loader = loader;
  }

  @Override
  public boolean handles(Object model) {
    // The model is cast to Uri, so any other model type throws ClassCastException here.
    return SCHEMES.contains(((Uri) model).getScheme());
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
    GlideUrl record = new GlideUrl(((Uri) model).toString(), Headers.DEFAULT);
    return loader.buildLoadData(record, width, height, options);
  }
}
