package app.metadata;

/**
 * A phone number to check: the country calling code and the national number.
 */
public final class CodeRequestState {
    public int attempt;
    public long currentTime;
}
