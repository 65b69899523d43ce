package app.support;

/**
 * Settings shared by the helpers of CompatUtils (it keeps the one in use).
 */
public final class SharedSettings {
}
