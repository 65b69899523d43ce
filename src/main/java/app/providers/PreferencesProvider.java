/*
 * Builds a new preferences object on every get() from the Context the provider returns:
 * RecentSearchPrefs for id 0 and UserPrefs for any other id.
 */
package app.providers;

import android.content.Context;

import app.coroutines.ContextModule;
import app.prefs.RecentSearchPrefs;
import app.prefs.UserPrefs;

// The id picks which preferences get() builds.
public final class PreferencesProvider implements dagger.internal.Factory {
  public final int id;

  public final ContextModule module;

  public final javax.inject.Provider contextProvider;

  public PreferencesProvider(ContextModule module, javax.inject.Provider contextProvider, int id) {
    this.id = id;
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
          Context context = (Context) contextProvider.get();
          return new RecentSearchPrefs(context);
        }
      default:
        {
          Context context = (Context) contextProvider.get();
          // Every id besides 0, negative ones included, falls to this branch, so all of them yield
          // UserPrefs.
          return new UserPrefs(context);
        }
    }
  }
}
