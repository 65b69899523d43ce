package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry that resolves {@link k_2} implementations for model types.
 *
 * <p>This registry holds a list of {@link FactoryEntry} instances, each mapping a
 * model class to a {@link k_2} capable of handling that model.
 *
 * <p>Entries are evaluated in insertion order, and the first match is returned.
 * The registry is thread-safe via synchronized methods.
 */
public class FactoryRegistry {
  /**
   * A single registration.
   *
   * <p>Each entry pairs a model class with the {@link k_2} responsible for handling
   * instances of that class or its subclasses.
   *
   * @param <T> the model type handled by this entry
   */
  public static final class FactoryEntry<T> {
    public final Class<T> modelClass;
    public final Encoder<T> factory;

    public FactoryEntry(Class<T> modelClass, Encoder<T> factory) {
      this.modelClass = modelClass;
      this.factory = factory;
    }
  }

  /** Ordered list of registered entries. */
  public final List<FactoryEntry<?>> entries = new ArrayList<>();

  /**
   * Finds the first {@link k_2} capable of handling the given model class.
   *
   * <p>This method iterates through all registered entries and returns the first
   * one whose model class is assignable from the provided {@code modelClass}.
   *
   * @param modelClass the model type to resolve for
   * @param <Z> the model type
   * @return a matching {@link k_2}, or {@code null} if none is found
   */
  @SuppressWarnings("unchecked")
  public synchronized <Z> Encoder<Z> findFactory(Class<Z> modelClass) {
    // The first match in insertion order wins, so an entry for a supertype added earlier hides a
    // later one for a subtype.
    for (int i = 0, size = entries.size(); i < size; i++) {
      final FactoryEntry<?> entry = entries.get(i);
      // Matches when modelClass is the registered class or one of its subclasses or
      // implementations.
      if (entry.modelClass.isAssignableFrom(modelClass)) {
        return (Encoder<Z>) entry.factory;
      }
    }
    // Reached for an empty registry or when no entry matches; callers must handle null.
    return null;
  }
}
