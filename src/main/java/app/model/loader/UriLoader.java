/*
 * Loads local Uris with file, android.resource or content schemes through Glide, with the kind of
 * data chosen by a FetcherFactory. Each of the three nested factories is both the
 * ModelLoaderFactory that is registered and the FetcherFactory the loader calls back into: build
 * passes the factory itself to the new UriLoader, and buildLoadData asks it for a fetcher bound to
 * the ContentResolver it holds. The three differ only in the fetcher they create, giving an
 * InputStream, ParcelFileDescriptor or AssetFileDescriptor for the same Uri.
 */
package app.model.loader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.signature.ObjectKey;

/** Loads data for {@link Uri}s using a {@link DataFetcher}. */
public class UriLoader<Data> implements ModelLoader {
  /**
   * Only these three local schemes are accepted; handles returns false for anything else, such as
   * http or a Uri with no scheme.
   */
  public static final Set<String> SCHEMES =
          Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
                  ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE,
                  ContentResolver.SCHEME_CONTENT)));

  /**
   * Supplies the DataFetcher for one Uri; the loader calls it once per buildLoadData and opens no
   * data itself.
   */
  public interface FetcherFactory<Data> {
    DataFetcher<Data> buildFetcher(Uri uri);
  }

  public final FetcherFactory<Data> dataFactory;

  public UriLoader(FetcherFactory<Data> dataFactory) {
    this.dataFactory = dataFactory;
  }

  @Override
  public boolean handles(Object model) {
    return SCHEMES.contains(((Uri) model).getScheme());
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, com.bumptech.glide.load.Options options) {
    Uri uri = (Uri) model;
    // The cache key is the Uri itself, so the same Uri gives the same key whichever data type the
    // fetcher yields.
    return new LoadData<>(new ObjectKey(uri), dataFactory.buildFetcher(uri));
  }

  /** Factory for loading {@link InputStream}s from {@link Uri}s. */
  public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
          FetcherFactory<InputStream> {
    /**
     * The resolver through which each fetcher opens its Uri.
     */
    public final ContentResolver resolver;

    public StreamFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(Uri uri) {
      return new StreamLocalUriFetcher(resolver, uri);
    }

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Passes this factory as the FetcherFactory, so the loader reuses the same resolver; the
      // multi-factory is not needed.
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /** Factory for loading {@link ParcelFileDescriptor}s from {@link Uri}s. */
  public static class ParcelFileDescriptorFactory implements
          ModelLoaderFactory<Uri, ParcelFileDescriptor>, FetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver resolver;

    public ParcelFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
      return new FileDescriptorLocalUriFetcher(resolver, uri);
    }

    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /** Factory for loading {@link AssetFileDescriptor}s from {@link Uri}s. */
  public static final class AssetFileDescriptorFactory implements
          ModelLoaderFactory<Uri, AssetFileDescriptor>, FetcherFactory<AssetFileDescriptor> {
    public final ContentResolver resolver;

    public AssetFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
      return new AssetFileDescriptorLocalUriFetcher(resolver, uri);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
