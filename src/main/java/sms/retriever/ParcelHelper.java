package sms.retriever;

/**
 * Parcel helper of the SMS retriever binder code; callers read {@code marker} before unparcelling, which
 * makes sure the helper class is loaded first.
 */
public final class ParcelHelper {
    public static int marker;

    private ParcelHelper() {
    }
}
