/*
 * A b_2 subtype that adds nothing but its own type, so callers can catch it separately.
 */
package qb;

import com.google.android.gms.common.api.Status;

public class h_2 extends b_2 {

    public h_2(Status status) {
        super(status);
    }
}
