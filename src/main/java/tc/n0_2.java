package tc;

/** A flag's value type, as R8 left it. */
public final class n0_2 {
}
