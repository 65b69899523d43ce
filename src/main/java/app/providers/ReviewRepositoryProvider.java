package app.providers;

import android.content.Context;

import app.coroutines.ContextModule;
import app.init.ServiceBundle;
import app.prefs.ReviewPrefs;
import app.prefs.UserPrefs;

/**
 * Builds a ServiceBundle from a context, review prefs and user prefs. Nothing else is made here.
 */
public final class ReviewRepositoryProvider implements pi.d_2 {
  public final ContextModule module;

  public final bk.a_2<Context> contextProvider;

  public final bk.a_2<ReviewPrefs> reviewPrefsProvider;

  public final bk.a_2<UserPrefs> userPrefsProvider;

  public ReviewRepositoryProvider(ContextModule module, bk.a_2<Context> contextProvider,
      bk.a_2<ReviewPrefs> reviewPrefsProvider, bk.a_2<UserPrefs> userPrefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.reviewPrefsProvider = reviewPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public Object get() {
    // The three providers are asked in this order on every get(), so each call yields a new
    // bundle.
    Context context = contextProvider.get();
    ReviewPrefs reviewPrefs = reviewPrefsProvider.get();
    UserPrefs userPrefs = userPrefsProvider.get();
    return new ServiceBundle(context, reviewPrefs, userPrefs);
  }
}
