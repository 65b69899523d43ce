package c2;

/** The companion of a packed pair of ints, as R8 left it: a is the instance. */
public final class a_2 {
    public static final a_2 a = new a_2();
}
