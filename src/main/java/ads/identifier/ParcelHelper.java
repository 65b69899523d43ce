package ads.identifier;

/**
 * Parcel helper of the advertising id binder code; callers read {@code flag} before writing a boolean, which
 * makes sure the helper class is loaded first.
 */
public final class ParcelHelper {
    public static int flag;

    private ParcelHelper() {
    }
}
