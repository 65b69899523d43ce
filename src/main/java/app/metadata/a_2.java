package app.metadata;

import dh.c_2;

/** Where PhoneMetadataCache reads phone metadata from: the loader (asset holder) it was given. */
public final class a_2 {
    public final c_2 loader;

    public a_2(c_2 loader) {
        this.loader = loader;
    }
}
