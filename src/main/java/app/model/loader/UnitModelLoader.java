/*
 * Gives Glide a pass-through loader whose data is the model itself. Every model is accepted, and
 * its load data pairs an ObjectKey of the model, used as the cache key, with a fetcher that hands
 * the same object straight back. The factory always returns the single shared INSTANCE cast to the
 * caller's type parameter, so the loader holds no state of its own.
 */
package app.model.loader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
  public static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

  /** Factory for producing UnitModelLoaders.*/
  public static class UnitModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
    public static final UnitModelLoaderFactory<?> FACTORY  = new UnitModelLoaderFactory<>();

    @Deprecated
    public UnitModelLoaderFactory() { }

    @NonNull @Override public ModelLoader<Model, Model> build(
        @NonNull MultiModelLoaderFactory multiFactory) {
      return (ModelLoader<Model, Model>) INSTANCE;
    }

    @Override public void teardown() { /* Do nothing. */ }
  }

  @Deprecated
  public UnitModelLoader() { }

  /**
   * Every model is handled.
   *
   * @param model The model to load.
   */
  @Override
  public boolean handles(Model model) {
    return true;
  }

  @Override
  @NonNull
  public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull Options options) {
    // The key depends on the model's equals and hashCode, so two equal models share cached
    // results.
    return new LoadData<>(new ObjectKey(model), new UnitDataFetcher<>(model));
  }

  public static class UnitDataFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public UnitDataFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> callback) {
      // Delivers synchronously on the calling thread; since no resource is opened, cleanup and
      // cancel have nothing to do.
      callback.onDataReady(model);
    }

    @Override public void cleanup() {
      // Do nothing.
    }

    @Override public void cancel() {
      // Do nothing.
    }

    @Override
    @NonNull
    public Class<Model> getDataClass() {
      // Reports the model's runtime class, so a String model gives String.class rather than any
      // declared type.
      return (Class<Model>) model.getClass();
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
