/*
 * Supplies the Application itself for id 0, or a ReviewPrefs built on the provider's context for
 * any other id. Nothing is cached, so every get() reads applicationProvider again.
 */
package app.providers;

import android.app.Application;
import android.content.Context;

import app.coroutines.ContextModule;
import app.prefs.ReviewPrefs;

// The id picks which object get() builds.
public final class ApplicationProvider implements dagger.internal.Factory {
  public final int id;

  public final ContextModule module;

  public final javax.inject.Provider applicationProvider;

  public ApplicationProvider(ContextModule module, javax.inject.Provider applicationProvider, int id) {
    this.id = id;
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
          Application application = (Application) applicationProvider.get();
          return application;
        }
      default:
        {
          // This branch reads the same provider as a Context, so the provider's value must be a
          // Context for these ids.
          Context context = (Context) applicationProvider.get();
          return new ReviewPrefs(context);
        }
    }
  }
}
