/*
 * Builds a phone-number utility for id 0, or an ActivityNavigator bound to the provider's Context
 * for any other id. Both are created anew on each get().
 */
package app.providers;

import android.content.Context;

import java.util.logging.Logger;

import app.coroutines.ContextModule;
import app.navigation.ActivityNavigator;

// The id picks which object get() builds.
public final class ServiceProvider implements dagger.internal.Factory {
    public final int id;

    public final ContextModule module;

    public final javax.inject.Provider contextProvider;

    public ServiceProvider(ContextModule module, javax.inject.Provider contextProvider, int id) {
        this.id = id;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    // The context is still fetched for id 0, so the provider is called on every
                    // get() whatever the id.
                    Context context = (Context) contextProvider.get();
                    // libphonenumber reads its metadata from its own jar (app.metadata.PhoneNumberUtil).
                    return new app.metadata.PhoneNumberUtil();
                }
            default:
                {
                    // Every id besides 0, negative ones included, lands here and needs the
                    // provider to yield a Context.
                    Context context = (Context) contextProvider.get();
                    return new ActivityNavigator(context);
                }
        }
    }
}
