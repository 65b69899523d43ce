package dh;

/**
 * Stand-in for a class R8 merged from several Google library holders under the obfuscated name dh.c_2: a
 * CameraUpdate or UiSettings holding its delegate, a Play Core context module holding its context, an asset
 * holder. d = what it holds; tag = which kind it was made as.
 */
public final class c_2 {
    public final int tag;
    public Object d;

    public c_2(Object d) {
        this(d, 0);
    }

    public c_2(Object d, int tag) {
        this.d = d;
        this.tag = tag;
    }

    public c_2(int tag, Object unused) {
        this.tag = tag;
    }
}
