/*
 * Groups two initially empty concurrent maps of phone metadata, one keyed by region string and one
 * by integer, with a fixed resource path and a source built from the given loader.
 */
package app.metadata;

import app.metadata.a_2;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import dh.c_2;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataCache {

    public final ConcurrentHashMap<String, PhoneMetadata> metadataByRegion = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Integer, PhoneMetadata> metadataByCountryCode = new ConcurrentHashMap<>();
    public final a_2 source;
    public final String metadataPath;

    public PhoneMetadataCache(c_2 loader) {
        // The path is fixed here; the loader argument only feeds the source.
        this.metadataPath = "/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto";
        this.source = new a_2(loader);
    }
}
