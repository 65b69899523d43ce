package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * Holds no state, so the single INSTANCE can be shared by every registration.
 */
public final class OverlayPermissionResultHandler implements ActivityResultCallback<ActivityResult> {

    public static final OverlayPermissionResultHandler INSTANCE =
            new OverlayPermissionResultHandler();

    // Registers an algorithm on the provider and returns a builder that starts with the given text.
    public static StringBuilder addAlgorithmAndAppend(ConfigurableProvider provider,
                                                      String key,
                                                      String value,
                                                      String prefix) {
        // The algorithm is registered first, whether or not the caller uses the returned builder.
        provider.addAlgorithm(key, value);
        return new StringBuilder().append(prefix);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The result is ignored.
    }
}
