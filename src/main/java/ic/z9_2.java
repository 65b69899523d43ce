package ic;

/**
 * A Play services feature flag, as R8 left it: d is the flag's holder, a() its current flags, d() the flag's value.
 * No flag server is reached from here, so the flag keeps its default: off.
 */
public final class z9_2 {
    public static final z9_2 d = new z9_2();

    public z9_2 a() {
        return this;
    }

    public Object d() {
        return Boolean.FALSE;
    }
}
