/*
 * Sets up the data transport runtime for the given context, then asks it for a transport factory
 * bound to CCTDestination.INSTANCE and discards the factory it returns.
 */
package app.util.text;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

public final class ConfigInitializer implements Initializer {

    /**
     * Works only through side effects: the context and CCTDestination.INSTANCE are passed to TransportRuntime.
     */
    public ConfigInitializer(Context context, InitOptions options) {
        CCTDestination destination = CCTDestination.INSTANCE;
        // initialize must come before getInstance, because TransportRuntime.getInstance throws
        // IllegalStateException until the runtime has been initialized.
        TransportRuntime.initialize(context);
        TransportRuntime.getInstance().newFactory(destination);
        if (CCTDestination.INSTANCE.getSupportedEncodings().contains(Encoding.of("json"))) {
        }
    }
}
