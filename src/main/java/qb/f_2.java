/*
 * A generic holder typed by i_2, declaring a nested callback that receives a Status.
 */
package qb;

import com.google.android.gms.common.api.Status;

public abstract class f_2<R extends i_2> {

    public interface a_2 {
        void a(Status status);
    }
}
