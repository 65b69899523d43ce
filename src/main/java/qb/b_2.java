/*
 * An exception built from a Status, with a message formed from two of its fields.
 */
package qb;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {

    @Deprecated
    public final Status c;

    public b_2(Status status) {
        // Joins status.c and status.d with ": ". A null status.d gives an empty string after the
        // separator, never the word null.
        super(status.c + ": " + (status.d == null ? "" : status.d));
        this.c = status;
    }
}
