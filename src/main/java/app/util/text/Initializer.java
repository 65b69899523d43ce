package app.util.text;

/** What ConfigInitializer is made as: nothing calls a member through it. */
public interface Initializer {
}
