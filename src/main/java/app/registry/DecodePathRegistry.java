package app.registry;

import q0.a_2;

import q6.i_2;

import w5.k_2;
import w5.t_2;

import cl.x_2;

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
    public static final t_2<?, ?, ?> EMPTY =
            new t_2(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new k_2(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new x_2(),
                                    null
                            )
                    ),
                    null
            );

    /**
     * Load paths keyed by {@link i_2}.
     */
    public final a_2<i_2, t_2<?, ?, ?>> registry = new a_2<>();

    /**
     * Holds a key instance for lookups.
     */
    public final AtomicReference<i_2> pendingKey = new AtomicReference<>();
}
