package xc;

/** Stand-in for Google Play services' TaskCompletionSource under its obfuscated name xc.j_2: field a = its task. */
public class j_2<T> {
    public final i_2<T> a = new i_2<>();

    public final void a(Exception e) {
        a.fail(e);
    }
}
