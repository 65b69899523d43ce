package app.support;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * R8 merge of Kotlin collection helpers: only the members the project calls, handing on to the
 * Kotlin standard library.
 */
public final class f5_2 {
    private f5_2() {
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void M0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** ComparisonsKt.compareValues. */
    public static int I(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
