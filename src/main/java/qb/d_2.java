/*
 * Holds a shared weak-keyed set and two callback interfaces that extend their rb counterparts.
 */
package qb;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class d_2 {

    /**
     * Backed by a WeakHashMap, so an entry drops out once nothing else holds a strong reference to
     * it. The set is not synchronized.
     */
    public static final Set a = Collections.newSetFromMap(new WeakHashMap());

    @Deprecated
    public interface a_2 extends rb.c_2 {
    }

    @Deprecated
    public interface b_2 extends rb.j_2 {
    }
}
