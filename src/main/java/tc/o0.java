package tc;

/** Holder of a flag's default, as R8 left it: c. */
public final class o0 {
    public static final n0_2 c = new n0_2();
}
