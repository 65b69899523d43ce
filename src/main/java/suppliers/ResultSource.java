package suppliers;

/**
 * A source of results (CompatUtils is one).
 */
public interface ResultSource {
}
