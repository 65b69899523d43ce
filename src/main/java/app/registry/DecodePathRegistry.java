package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds load paths keyed by {@link i_2}, together with a shared empty load path.
 */
public class DecodePathRegistry {

    /**
     * Sentinel load path built only from {@code Object} types, with a single path
     * that has no decoders.
     */
    public static final LoadPath<?, ?, ?> EMPTY =
            new LoadPath(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder(),
                                    null
                            )
                    ),
                    null
            );

    /**
     * Load paths keyed by {@link i_2}.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> registry = new ArrayMap<>();

    /**
     * Holds a key instance for lookups.
     */
    public final AtomicReference<MultiClassKey> pendingKey = new AtomicReference<>();
}
