/*
 * Builds a ServiceBundle from a Context, a ReviewPrefs and a UserPrefs, each taken from its own
 * provider in that order. Because the providers are read on every get(), each call makes a new
 * bundle.
 */
package app.providers;

import android.content.Context;

import app.coroutines.ContextModule;
import app.init.ServiceBundle;
import app.prefs.ReviewPrefs;
import app.prefs.UserPrefs;

public final class ReviewRepositoryProvider implements dagger.internal.Factory {
  public final ContextModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<ReviewPrefs> reviewPrefsProvider;

  public final javax.inject.Provider<UserPrefs> userPrefsProvider;

  public ReviewRepositoryProvider(ContextModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ReviewPrefs> reviewPrefsProvider, javax.inject.Provider<UserPrefs> userPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.reviewPrefsProvider = reviewPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  /**
   * Unlike the id-switched factories, this one has a single product and typed providers, so get()
   * needs no casts.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    ReviewPrefs reviewPrefs = reviewPrefsProvider.get();
    UserPrefs userPrefs = userPrefsProvider.get();
    return new ServiceBundle(context, reviewPrefs, userPrefs);
  }
}
