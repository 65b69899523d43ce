package ic;

/**
 * A Play services feature flag, as R8 left it: d is the flag's holder, a() its current flags, c() the flag's value.
 * No flag server is reached from here, so the flag keeps its default: off.
 */
public final class n9_2 {
    public static final n9_2 d = new n9_2();

    public n9_2 a() {
        return this;
    }

    public Object c() {
        return Boolean.FALSE;
    }
}
