package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry that groups {@link j_2} entries under string keys and resolves
 * the target classes that a source class can be converted into.
 *
 * <p>Keys are kept in the order they were first used. All public operations
 * are synchronized.</p>
 */
public class TranscoderRegistry {

    /**
     * Represents a single rule mapping a source class to a target class
     * using a specific {@link j_2} implementation.
     *
     * @param <T> source class
     * @param <R> target class
     */
    public static class TranscoderEntry<T, R> {

        /** The source class this entry accepts as input. */
        public final Class<T> fromClass;

        /** The target class this entry produces as output. */
        public final Class<R> toClass;

        /** The implementation responsible for conversion. */
        public final ResourceDecoder<T, R> transcoder;

        /**
         * Constructs a new mapping between a source and target class.
         *
         * @param fromClass the input type
         * @param toClass the output type
         * @param transcoder the conversion strategy
         */
        public TranscoderEntry(Class<T> fromClass, Class<R> toClass, ResourceDecoder<T, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        /**
         * Determines whether this entry supports transforming the provided input type
         * into the provided output type.
         *
         * @param fromClass the input type to check
         * @param toClass the output type to check
         * @return true if this entry can handle the conversion
         */
        public boolean matches(Class<?> fromClass, Class<?> toClass) {
            // Input is contravariant and output covariant: an entry from Object to String matches
            // a request from Integer to CharSequence, but not one from Object to Integer.
            return this.fromClass.isAssignableFrom(fromClass) &&
                    toClass.isAssignableFrom(this.toClass);
        }
    }

    /** Ordered list of registration keys used to group entries. */
    public final List<String> registrationKeys = new ArrayList<>();

    /**
     * Mapping of registration keys to their associated list of entries.
     */
    public final Map<String, List<TranscoderEntry<?, ?>>> entries = new HashMap<>();

    /**
     * Retrieves or creates the list of entries associated with the given key.
     * Ensures the key is tracked in registration order.
     *
     * @param key the registration key
     * @return a mutable list of entries
     */
    public final synchronized List<TranscoderEntry<?, ?>> factoriesForKey(String key) {
        // A linear scan keeps each key once, at the position of its first use; later calls do not
        // move it.
        if (!registrationKeys.contains(key)) {
            registrationKeys.add(key);
        }
        // The stored list itself is returned, so entries a caller adds show up in later lookups.
        List<TranscoderEntry<?, ?>> factories = entries.get(key);
        if (factories == null) {
            factories = new ArrayList<>();
            entries.put(key, factories);
        }
        return factories;
    }

    /**
     * Finds all registered target classes that can be produced from a given source class.
     *
     * <p>This method scans all registered entries and collects, without duplicates,
     * the target classes of those that accept the source class and produce a
     * subtype of the requested class.</p>
     *
     * @param dataClass the source class
     * @param resourceClass the requested target class
     * @param <T> source type
     * @param <R> target type
     * @return list of compatible target classes
     */
    public synchronized <T, R> List<Class<R>> findTranscodeTargets(Class<T> dataClass, Class<R> resourceClass) {
        List<Class<R>> targets = new ArrayList<>();
        // Walking registrationKeys rather than the map gives results in key registration order,
        // which HashMap iteration would not.
        for (String key : registrationKeys) {
            List<TranscoderEntry<?, ?>> registeredTranscoders = entries.get(key);

            // Both collections are public, so a key can be listed without a map entry; such keys
            // are skipped.
            if (registeredTranscoders == null) {
                continue;
            }
            // The raw cast only satisfies the compiler; matches() is what guarantees toClass is a
            // subtype of resourceClass.
            @SuppressWarnings("unchecked") List<TranscoderEntry<T, R>> uncheckedFactories =
                    (List) registeredTranscoders;

            for (TranscoderEntry<T, R> entry : uncheckedFactories) {
                if (entry.matches(dataClass, resourceClass)) {
                    // Class equality removes duplicates, so a target produced by several entries
                    // appears once, at its first position.
                    if (!targets.contains(entry.toClass)) {
                        targets.add(entry.toClass);
                    }
                }
            }
        }
        return targets;
    }
}
